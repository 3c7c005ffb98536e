/*
 * Sends any click to the main activity's onBackPressed, so the view acts like the system back
 * button.
 */
package app.ui;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

public class MainBackClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public MainBackClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
