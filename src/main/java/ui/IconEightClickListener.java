/*
 * Starts the internet speed check screen when the view it is set on is clicked, using
 * ActivityLauncher's explicit intent to that activity class.
 */
package ui;

import android.view.View;

import util.ActivityLauncher;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_InternetSpeedCheckActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

/**
 * Opens the speed test links screen.
 */
public class IconEightClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public IconEightClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ActivityLauncher.start(activity, BDR_InternetSpeedCheckActivity.class);
	}
}
