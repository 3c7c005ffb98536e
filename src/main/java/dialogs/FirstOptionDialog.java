/*
 * Untitled dialog built from a given layout. When a button in its levelGroup radio group is
 * checked, it saves that button's level under the given preference key and closes. The short
 * constructor supplies the high-alarm layout and key; SecondOptionDialog passes the low-alarm
 * ones.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioGroup;

import app.prefs.PrefsManager;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;
import callerid.speedtest.deviceInformation.trackingnumber.R;

/**
 * Picks the high battery alarm level. The level of the checked radio button is its tag.
 */
public class FirstOptionDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {

	public final int layout;
	public final String prefKey;

	public FirstOptionDialog(BDR_BatteryActivity activity) {
		this(activity, R.layout.dialog_high_alarm, "highAlarmLevel");
	}

	public FirstOptionDialog(BDR_BatteryActivity activity, int layout, String prefKey) {
		super(activity);
		this.layout = layout;
		this.prefKey = prefKey;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		((RadioGroup) findViewById(R.id.levelGroup)).setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Each radio button's tag must be a decimal string; a tag of "90" becomes the int 90
		// stored under prefKey. commit writes synchronously before the dialog is dismissed.
		int level = Integer.parseInt((String) findViewById(checkedId).getTag());
		PrefsManager.getInstance(getContext()).prefs.edit().putInt(prefKey, level).commit();
		dismiss();
	}
}
