package dialogs;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;
import callerid.speedtest.deviceInformation.trackingnumber.R;

/**
 * Picks the low battery alarm level, as FirstOptionDialog picks the high one.
 */
public class SecondOptionDialog extends FirstOptionDialog {

	public SecondOptionDialog(BDR_BatteryActivity activity) {
		super(activity, R.layout.dialog_low_alarm, "lowAlarmLevel");
	}
}
