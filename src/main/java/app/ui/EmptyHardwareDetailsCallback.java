/*
 * Result listener for the hardware details screen that ignores every event; the constructor keeps
 * no reference to its activity.
 */
package app.ui;

import results.ResultEvent;
import results.ResultListener;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_HardwareDetailsActivity;

public class EmptyHardwareDetailsCallback implements ResultListener {

	public EmptyHardwareDetailsCallback(BDR_HardwareDetailsActivity activity) {

	}

	@Override
	public void onResult(ResultEvent rse) {
	}
}
