/*
 * Opens the system developer options screen from the main activity, or shows a toast when the
 * device cannot start it.
 */
package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

public class DeveloperSettingsClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public DeveloperSettingsClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Starting an action no activity handles throws ActivityNotFoundException; the catch turns
		// any failure into a toast. Request code is 0.
		try {
			Intent i = new Intent(
					Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
			activity.startActivityForResult(i, 0);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}
}
