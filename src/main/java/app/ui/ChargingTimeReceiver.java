/*
 * A one-shot receiver that turns the battery level in the first broadcast it gets into a toast
 * estimating the remaining charging time.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;

public class ChargingTimeReceiver extends BroadcastReceiver {

	public ChargingTimeReceiver(BDR_BatteryActivity bdr_BatteryActivity) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Unregisters before reading the intent, so only the first delivered broadcast is handled;
		// another estimate needs a fresh registration.
		context.unregisterReceiver(this);

		int level = intent.getIntExtra("level", -1);
		int scale = intent.getIntExtra("scale", -1);
		int percentage = -1;
		if (level >= 0 && scale > 0) {
			// Level is scaled to 0–100 only when both extras are present and scale is positive.
			percentage = level * 100 / scale;
		}
		// Estimated charging time: 2 minutes per missing percent
		percentage = ((100 - percentage) * 2);
		// 70 percent leaves 30 missing, giving 60 minutes, shown as "1 H 0 M".
		Toast.makeText(
				context,
				"Remaining Chargin Time : " + percentage / 60 + " H "+percentage % 60 + " M",
				Toast.LENGTH_SHORT).show();
	}

}
