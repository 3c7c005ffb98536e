/*
 * Handles battery broadcast intents for the battery screen. It maps the health extra to a label,
 * records charging state in shared preferences and swaps the battery image, then shows temperature
 * and a time estimate. When the raw level equals the stored high or low alarm level, it raises a
 * non-cancelable dialog. All UI writes go through the BDR_BatteryActivity passed to the
 * constructor, and that activity's batteryInfoHelper dialog is shared state: the charging branch
 * closes it and the low-alarm branch replaces it.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.widget.Toast;

import alarm.AlarmActivity;
import alarm.AlarmDialog;
import app.prefs.PrefsManager;
import callerid.speedtest.deviceInformation.trackingnumber.R;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;

public class BatteryStatusReceiver extends BroadcastReceiver {

    /**
     * Activity whose views and batteryInfoHelper dialog this receiver updates; set once by the
     * constructor.
     */
    public final BDR_BatteryActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The literal keys equal the BatteryManager EXTRA_* values. A missing health extra gives
        // 0, which matches no health constant, so the label is cleared.
        int health = intent.getIntExtra("health", 0);
        String batteryHealth = "";
        if (health == BatteryManager.BATTERY_HEALTH_COLD) {
            batteryHealth = "COLD";
        } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
            batteryHealth = "DEAD";
        } else if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealth = "GOOD";
        } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            batteryHealth = "OVER HEAT";
        } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            batteryHealth = "OVER VOLTAGE";
        } else if (health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            batteryHealth = "UNKNOWN";
        } else if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
            batteryHealth = "UNSPECIFIED FAILURE";
        }
        // The health label goes to technologyText; below, temperature goes to voltageText and the
        // time estimate to temperatureText.
        activity.technologyText.setText(batteryHealth);

        // A missing status gives -1, which matches no branch, so no flag or image changes.
        int batteryStatus = intent.getIntExtra("status", -1);

        // Unknown status only clears the charging-dialog flag and leaves the image as it was.
        if (batteryStatus == BatteryManager.BATTERY_STATUS_UNKNOWN) {

            SharedPreferences.Editor editor = PrefsManager.getInstance(context)
                    .prefs.edit();
            editor.putBoolean("isChargingDailogDisplay", false);
            editor.commit();
        } else if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            // Plugging in clears the dialog-shown flag and both alarm-set flags, each with its own
            // editor and synchronous commit, then closes any alarm dialog.
            SharedPreferences.Editor dialogEditor = PrefsManager.getInstance(context)
                    .prefs.edit();
            dialogEditor.putBoolean("isDailogAppear", false);
            dialogEditor.commit();

            SharedPreferences.Editor highAlarmEditor = PrefsManager.getInstance(context)
                    .prefs.edit();
            highAlarmEditor.putBoolean("isHighAlaramSet", false);
            highAlarmEditor.commit();

            SharedPreferences.Editor lowAlarmEditor = PrefsManager.getInstance(context)
                    .prefs.edit();
            lowAlarmEditor.putBoolean("isLowAlaramSet", false);
            lowAlarmEditor.commit();

            activity.batteryInfoHelper.dismiss();
            activity.batteryInfoHelper.cancel();

            activity.batteryImage.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.battery_charging));

            // isChargingDailogDisplay makes this start step run once per charging session: it is
            // set true here and reset by the unknown, discharging, full and not-charging branches.
            // Null prefs count as not yet shown.
            SharedPreferences chargingPrefs = PrefsManager.getInstance(context).prefs;
            if (chargingPrefs == null || !chargingPrefs.getBoolean(
                    "isChargingDailogDisplay", false)) {
                SharedPreferences.Editor editor = PrefsManager.getInstance(context)
                        .prefs.edit();
                editor.putBoolean("isChargingDailogDisplay", true);
                editor.commit();

                BDR_BatteryActivity.startBatteryReceiver(activity);
            }

        } else
            if (batteryStatus == BatteryManager.BATTERY_STATUS_DISCHARGING
                    || batteryStatus == BatteryManager.BATTERY_STATUS_FULL
                    || batteryStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {

            // Full is grouped with discharging and not charging: each resets the charging flag and
            // shows the discharging image.
            SharedPreferences.Editor editor = PrefsManager.getInstance(context)
                    .prefs.edit();
            editor.putBoolean("isChargingDailogDisplay", false);
            editor.commit();
                activity.batteryImage.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.battery_discharging));

        }

        int temp = intent.getIntExtra("temperature", 0);

        // The extra is in tenths of a degree Celsius, and float division keeps the decimal: 312
        // gives 31.2 °C.
        float temperature = (temp / (float) 10);

        activity.voltageText.setText(temperature + " °C");

        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        int percentage = -1;
        // Requiring a positive scale avoids division by zero.
        if (level >= 0 && scale > 0) {
            percentage = level * 100 / scale;
        }
        // Estimated remaining time: 7 minutes per percent of charge
        percentage = percentage * 7;

        // Minutes are split into hours and remainder: level 50 of scale 100 gives 50 percent,
        // times 7 gives 350, shown as 5 H 50 M.
        activity.temperatureText
                .setText(percentage / 60 + " H " + percentage % 60 + " M");

        // Thresholds default to 99 and 10 when unset, or 0 if prefs are null. They are compared
        // with the raw level, not the percentage, and the two agree only on a scale of 100.
        int highlevel = 0;
        SharedPreferences highPrefs = PrefsManager.getInstance(context).prefs;
        if (highPrefs != null) {

            highlevel = highPrefs.getInt(
                    "highAlarmLevel", 99);
        }

        int lowlevel = 0;
        SharedPreferences lowPrefs = PrefsManager.getInstance(context).prefs;
        if (lowPrefs != null) {

            lowlevel = lowPrefs.getInt("lowAlarmLevel",
                    10);
        }

        // The test is exact equality, so a level that jumps past a threshold raises nothing. High
        // is checked first, so equal thresholds trigger only the high branch.
        if (level == highlevel) {

            SharedPreferences alarmPrefs = PrefsManager.getInstance(context).prefs;
            if (alarmPrefs != null) {
                alarmPrefs.getBoolean("isLowAlaramSet", true);
            }

            Toast.makeText(context, "high alram", Toast.LENGTH_SHORT).show();

            Intent alarmIntent = new Intent(context, AlarmActivity.class);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        } else if (level == lowlevel) {

            Toast.makeText(context, "low alram", Toast.LENGTH_SHORT).show();

            Intent alarmIntent = new Intent(context, AlarmActivity.class);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Only the low branch builds a new AlarmDialog, after closing the one it replaces. The
            // high branch shows whatever batteryInfoHelper already holds.
            activity.batteryInfoHelper.dismiss();
            activity.batteryInfoHelper = new AlarmDialog(activity);
        } else {
            // Any other level leaves here, so no dialog is shown.
            return;
        }

        // Both alarm branches reach this point and show whatever dialog batteryInfoHelper holds,
        // without a cancel option.
        activity.batteryInfoHelper.setCancelable(false);
        activity.batteryInfoHelper.show();

    }

	public BatteryStatusReceiver(BDR_BatteryActivity bdr_BatteryActivity) {
		super();
		this.activity = bdr_BatteryActivity;
	}
}
