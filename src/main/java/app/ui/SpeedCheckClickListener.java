/*
 * Forwards each click to the speed check activity's onViewClicked, passing the view so that method
 * can tell which control fired.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_InternetSpeedCheckActivity;

public class SpeedCheckClickListener implements View.OnClickListener {

	public final BDR_InternetSpeedCheckActivity activity;

	public SpeedCheckClickListener(BDR_InternetSpeedCheckActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onViewClicked(view);
	}
}
