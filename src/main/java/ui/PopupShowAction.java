/*
 * On click, reads the battery charge percentage from BatteryManager and hands it to a
 * PopupController for the activity.
 */
package ui;

import android.content.Context;
import android.os.BatteryManager;
import android.view.View;

import app.popup.PopupController;
import app.popup.ShowPopupTask;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

/**
 * Shows the battery level in the popup across the top of the screen.
 */
public class PopupShowAction implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public PopupShowAction(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		BatteryManager batteryManager = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
		int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
		// The task is run at once on the click's thread rather than posted, so the popup work
		// happens inside this click.
		new ShowPopupTask(new PopupController(activity, level)).run();
	}
}
