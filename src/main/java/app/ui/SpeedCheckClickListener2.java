/*
 * Forwards each click to BDR_InternetSpeedCheckActivity.onViewClicked with the clicked view, as
 * SpeedCheckClickListener does.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_InternetSpeedCheckActivity;

public class SpeedCheckClickListener2 implements View.OnClickListener {

	public final BDR_InternetSpeedCheckActivity activity;

	public SpeedCheckClickListener2(BDR_InternetSpeedCheckActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onViewClicked(view);
	}
}
