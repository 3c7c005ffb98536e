/*
 * Home screen that loads an ad into its top container and wires ten image buttons. Three open
 * other activities directly, one opens the system data-usage screen and two use listeners from
 * app.handlers. The other four show an interstitial first: each disables its button, creates a
 * TaskRunner with the shared interstitial unit id and loads it with a default TaskConfig. It then
 * sets a callback class that receives the listener and the runner. Two of those four also show a
 * non-cancelable LoadingDialog that is passed to the callback.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import ads.TaskConfig;
import ads.TaskRunner;

import app.handlers.BackPressListener;
import app.handlers.CallerInfoAdCallback;
import app.handlers.DeviceInfoAdCallback;
import app.handlers.ExtraButtonClickListener;
import app.handlers.SimInfoAdCallback;
import app.handlers.SystemUsageAdCallback;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.popup.BaseActivity;

import common.AdHelper;
import common.LoadingDialog;

import util.ActivityLauncher;

import callerid.speedtest.deviceInformation.trackingnumber.R;

public class BDR_DashboardActivity extends BaseActivity {

	public ImageView locationButton;
	public ImageView searchButton;
	public ImageView trackingButton;
	public ImageView dialogButton;
	public ImageView dataUsageButton;
	public ImageView lookupButton;
	public ImageView audioButton;
	public ImageView directLookupButton;
	public ImageView extraButtonA;
	public ImageView extraButtonB;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dashboard);
		AdHelper.loadAd(this, findViewById(R.id.exclusive_ad));

		locationButton = findViewById(R.id.location_button);
		searchButton = findViewById(R.id.search_button);

		trackingButton = findViewById(R.id.caller_id_button);
		dataUsageButton = findViewById(R.id.data_usage_button);
		dialogButton = findViewById(R.id.dialog_lookup_button);
		lookupButton = findViewById(R.id.lookup_button);
		audioButton = findViewById(R.id.audio_button);
		directLookupButton = findViewById(R.id.direct_lookup_button);

		locationButton.setOnClickListener(new OpenLocationListener());
		searchButton.setOnClickListener(new OpenSearchListener());

		trackingButton.setOnClickListener(new TrackingClickListener());
		dataUsageButton.setOnClickListener(new DataUsageClickListener());
		dialogButton.setOnClickListener(new DialogLookupClickListener());
		lookupButton.setOnClickListener(new LookupClickListener());
		audioButton.setOnClickListener(new OpenAudioListener());

		directLookupButton.setOnClickListener(new DirectLookupClickListener());

		extraButtonA = findViewById(R.id.extra_a_button);
		extraButtonA.setOnClickListener(new ExtraButtonClickListener(this));

		extraButtonB = findViewById(R.id.extra_b_button);
		extraButtonB.setOnClickListener(new BackPressListener(this));
	}

	@Override
	public void onBackPressed() {
		// Back closes the dashboard directly rather than going through the back dispatcher that
		// other screens use.
		finish();
	}

	public class LookupClickListener implements View.OnClickListener {
		/**
		 * The callback receives this listener, not the activity; this public field is how the
		 * dashboard can be reached from it.
		 */
		public final BDR_DashboardActivity dashboard = BDR_DashboardActivity.this;

		@Override
		public void onClick(View v) {
			// Disabling the button first stops repeated taps from starting several loads; nothing
			// here enables it again.
			lookupButton.setEnabled(false);

			TaskRunner runner = new TaskRunner(BDR_DashboardActivity.this);
			// Every interstitial path uses the same unit id taken from AdHelper.
			runner.setUnitId(AdHelper.interstitialId);

			TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
			runner.loader.load(config.params);
			// DeviceInfoAdCallback gets the listener and runner; unlike the tracking and dialog
			// paths, no loading dialog is shown.
			runner.setListener(new DeviceInfoAdCallback(this, runner));
		}
	}

	public class TrackingClickListener implements View.OnClickListener {
		public final BDR_DashboardActivity dashboard = BDR_DashboardActivity.this;

		@Override
		public void onClick(View v) {
			trackingButton.setEnabled(false);
			LoadingDialog loadingDialog = new LoadingDialog();
			// Non-cancelable, so a tap outside or Back cannot dismiss it while the ad loads; it is
			// handed to the callback along with the runner.
			loadingDialog.setCancelable(false);
			loadingDialog.show(getFragmentManager(), "");

			TaskRunner runner = new TaskRunner(BDR_DashboardActivity.this);
			runner.setUnitId(AdHelper.interstitialId);

			TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
			runner.loader.load(config.params);
			runner.setListener(new CallerInfoAdCallback(this, runner, loadingDialog));
		}
	}

	public class DialogLookupClickListener implements View.OnClickListener {
		public final BDR_DashboardActivity dashboard = BDR_DashboardActivity.this;

		@Override
		public void onClick(View v) {
			dialogButton.setEnabled(false);
			LoadingDialog loadingDialog = new LoadingDialog();
			loadingDialog.setCancelable(false);
			loadingDialog.show(getFragmentManager(), "");

			TaskRunner runner = new TaskRunner(BDR_DashboardActivity.this);
			runner.setUnitId(AdHelper.interstitialId);

			TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
			runner.loader.load(config.params);
			// Same flow as tracking, with SystemUsageAdCallback taking the runner and the dialog.
			runner.setListener(new SystemUsageAdCallback(this, runner, loadingDialog));
		}
	}

	public class DirectLookupClickListener implements View.OnClickListener {
		public final BDR_DashboardActivity dashboard = BDR_DashboardActivity.this;

		@Override
		public void onClick(View v) {
			directLookupButton.setEnabled(false);

			TaskRunner runner = new TaskRunner(BDR_DashboardActivity.this);
			runner.setUnitId(AdHelper.interstitialId);

			TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
			runner.loader.load(config.params);
			// Same flow as the lookup button, ending in SimInfoAdCallback and with no dialog.
			runner.setListener(new SimInfoAdCallback(this, runner));
		}
	}

	class OpenAudioListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Opens BDR_AudioActivity directly, with no ad step.
			ActivityLauncher.start(BDR_DashboardActivity.this, BDR_AudioActivity.class);
		}
	}

	class OpenSearchListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.start(BDR_DashboardActivity.this, BDR_Search_user_activity.class);
		}
	}

	class OpenLocationListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			ActivityLauncher.start(BDR_DashboardActivity.this, BDR_LocationInfoActivity.class);
		}
	}

	class DataUsageClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			try {
				// The wireless-settings action is pinned to a named Settings component so the
				// data-usage summary opens; where that component is missing, startActivity throws
				// and the catch shows a toast instead.
				Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
				intent.setComponent(ComponentName.unflattenFromString("com.android.settings/com.android.settings" +
						".Settings$DataUsageSummaryActivity"));
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(BDR_DashboardActivity.this, "This Feature is not support in your device.",Toast.LENGTH_SHORT).show();
				Log.d("DB_HomeActivity", e.toString());
			}
		}
	}
}
