/*
 * Result listener for the battery screen that ignores every event; the constructor keeps no
 * reference to its activity.
 */
package app.ui;

import results.ResultEvent;
import results.ResultListener;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;

public class EmptyBatteryCallback implements ResultListener {

	public EmptyBatteryCallback(BDR_BatteryActivity activity) {

	}

	@Override
	public void onResult(ResultEvent rse) {
	}
}
