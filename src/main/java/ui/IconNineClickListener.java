/*
 * Sends an implicit intent for the system's device info settings when clicked.
 */
package ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

/**
 * Opens the system device info settings, as DeveloperSettingsClickListener does for development.
 */
public class IconNineClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public IconNineClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// On devices with no screen for this action startActivity throws, and the click then logs
		// the error and shows a short toast instead of crashing.
		try {
			activity.startActivity(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}
}
