/*
 * Forwards each click to the battery activity's onViewClicked, passing the view so that method can
 * tell which control fired.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;

public class BatteryClickListener implements View.OnClickListener {

	public final BDR_BatteryActivity activity;

	public BatteryClickListener(BDR_BatteryActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onViewClicked(view);
	}
}
