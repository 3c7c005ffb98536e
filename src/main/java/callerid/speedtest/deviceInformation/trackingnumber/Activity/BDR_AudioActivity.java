/*
 * Screen for the phone's sound settings: a checkbox mirrors the system vibrate-when-ringing value
 * and writes it back. Three rows open the system ringtone picker for ringtone, notification tone
 * and alarm tone, each with its own request code. onActivityResult maps that code back to a
 * RingtoneManager type before storing the picked URI as the new default. On API 23 and later,
 * writing either setting needs the write-settings permission; without it the grant panel opens and
 * nothing is written.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.popup.BaseActivity;

import common.AdHelper;

import util.ActivityLauncher;

import callerid.speedtest.deviceInformation.trackingnumber.R;

public class BDR_AudioActivity extends BaseActivity {

	/**
	 * Private file named after the setting; it records the last box state whatever happens to the
	 * system write.
	 */
	public SharedPreferences sharedPrefs;
	public SharedPreferences.Editor prefsEditor;

	public CheckBox vibrateCheckBox;

	public LinearLayout ringtoneLayout;
	public LinearLayout notificationToneLayout;
	public LinearLayout alarmToneLayout;

	public int vibrateSetting;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio);

		AdHelper.loadAd(this, findViewById(R.id.banner_ad));

		ringtoneLayout = findViewById(R.id.ringtone_layout);
		notificationToneLayout = findViewById(R.id.notification_tone_layout);
		alarmToneLayout = findViewById(R.id.alarm_tone_layout);

		sharedPrefs = getSharedPreferences("vibrate_when_ringing", Context.MODE_PRIVATE);
		prefsEditor = sharedPrefs.edit();

		vibrateCheckBox = findViewById(R.id.device_info);
		// Reads the system value with 0 when it is absent, so a missing setting shows as
		// unchecked.
		vibrateSetting = Settings.System.getInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing", 0);
		ActivityLauncher.newBuilder("sys vibrate value ").append(vibrateSetting);
		// Only 0 and 1 set the box; any other value leaves it at its layout default.
		if (vibrateSetting == 0) {
			vibrateCheckBox.setChecked(false);
		} else if (vibrateSetting == 1) {
			vibrateCheckBox.setChecked(true);
		}
		// The listener is attached after the initial setChecked, so loading the current value does
		// not trigger a write.
		vibrateCheckBox.setOnCheckedChangeListener(new VibrateCheckListener());
		ringtoneLayout.setOnClickListener(new RingtoneClickListener());
		notificationToneLayout.setOnClickListener(new NotificationToneClickListener());
		alarmToneLayout.setOnClickListener(new AlarmToneClickListener());
	}

	@Override
	public void onBackPressed() {
		backPressedDispatcher.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		new StringBuilder().append("result code ").append(resultCode).append("Activity.RESULT_OK").append(Activity.RESULT_OK)
				.append(" request code ").append(requestCode);
		// Only a confirmed pick is applied; a cancelled picker leaves the defaults as they were.
		if (resultCode == Activity.RESULT_OK) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			int type;
			// Maps the request code set by each row's listener back to its sound type; an unknown
			// code returns before anything is written.
			switch (requestCode) {
				case 1001:
					type = RingtoneManager.TYPE_RINGTONE;
					break;
				case 1002:
					type = RingtoneManager.TYPE_NOTIFICATION;
					break;
				case 1003:
					type = RingtoneManager.TYPE_ALARM;
					break;
				default:
					return;
			}
			// Without the write-settings permission the default can't be set: the panel that grants
			// it opens instead, as for the vibrate box.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
				startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
				return;
			}
			// Stores the URI as the system default for the chosen type, e.g. request 1002 sets the
			// default notification sound.
			RingtoneManager.setActualDefaultRingtoneUri(BDR_AudioActivity.this, type, uri);
		}
	}

	class VibrateCheckListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The box state is saved and committed synchronously before the permission check, so
			// the file holds it even when the system write is skipped.
			prefsEditor.putBoolean("vibrate_when_ringing", isChecked);
			prefsEditor.commit();
			// Below API 23 nothing is written to the system here; only the preference file
			// changes.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				boolean settingsCanWrite = Settings.System.canWrite(BDR_AudioActivity.this);

				if (!settingsCanWrite) {
					// If do not have write settings permission then open the Can modify system settings panel.
					Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
					startActivity(intent);
				} else {
					// Writes the box state, so the system value follows the box even after a toggle
					// that could not write it.
					if (isChecked) {
						Settings.System.putInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing", 1);
						vibrateSetting = 1;
					} else {
						Settings.System.putInt(getApplicationContext().getContentResolver(), "vibrate_when_ringing", 0);
						vibrateSetting = 0;
					}
				}
			}
		}
	}

	class RingtoneClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The current default is passed to the picker so it opens with that sound selected.
			Uri currentRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(BDR_AudioActivity.this, RingtoneManager.TYPE_RINGTONE);
			Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentRingtoneUri);
			// Only the ringtone picker sets these two options: a Silent entry is offered and the
			// Default entry is hidden.
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
			startActivityForResult(intent, 1001);
		}
	}

	class NotificationToneClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Uri currentNotificationToneUri = RingtoneManager.getActualDefaultRingtoneUri(BDR_AudioActivity.this, RingtoneManager.TYPE_NOTIFICATION);
			Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentNotificationToneUri);
			// Request code 1002 tells onActivityResult to store the result as the notification
			// default.
			startActivityForResult(intent, 1002);
		}
	}

	class AlarmToneClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Uri currentAlarmToneUri = RingtoneManager.getActualDefaultRingtoneUri(BDR_AudioActivity.this, RingtoneManager.TYPE_ALARM);
			Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Tone");
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentAlarmToneUri);
			startActivityForResult(intent, 1003);
		}
	}
}
