/*
 * Shows a battery screen with an adaptive banner ad, three battery text views and two tappable
 * option rows. onCreate sets up the ad, binds the views, registers a receiver for battery-changed
 * broadcasts and starts BDR_BatteryService. onDestroy unregisters that receiver, so registration
 * and removal stay paired over the activity's lifetime. onViewClicked picks one of two dialogs
 * from the id of the view it gets. registerBatteryReceiver, also reachable through the static
 * startBatteryReceiver, registers an extra charging-time receiver on demand.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import ads.AdSize;
import ads.AdView;
import ads.TaskConfig;

import com.google.android.gms.ads.MobileAds;

import app.ui.BatteryStatusReceiver;
import app.ui.BatteryClickListener;
import app.ui.BatteryClickListener2;
import app.ui.ChargingTimeReceiver;
import app.ui.EmptyBatteryCallback;

import alarm.AlarmDialog;

import dialogs.FirstOptionDialog;
import dialogs.SecondOptionDialog;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.service.BDR_BatteryService;

import common.AdHelper;

public class BDR_BatteryActivity extends BaseActivity {
    /**
     * Built with this activity so it can reach its views. It is registered in onCreate and
     * unregistered in onDestroy, so it must not be reassigned in between: unregisterReceiver
     * throws for a receiver that was never registered.
     */
    public BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);
    public FrameLayout adContainer;
    public ImageView batteryImage;
    public LinearLayout firstOptionLayout;
    public AdView adView;
    public LinearLayout secondOptionLayout;
    public TextView technologyText;
    public TextView temperatureText;
    public TextView voltageText;
    public AlarmDialog batteryInfoHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bdr_batteryactivity);
        // The SDK reports through the callback when initialization finishes; the ad setup below
        // does not wait for it.
        MobileAds.initialize(this, new EmptyBatteryCallback(this));
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdHelper.bannerId);
        this.adContainer.addView(this.adView);
        TaskConfig.TaskConfigBuilder builder = new TaskConfig.TaskConfigBuilder();
        builder.config.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        TaskConfig build = builder.build();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Converts the screen width from pixels to density-independent pixels for the adaptive
        // size. For example, 1080 px at density 2.625 gives 411.43, which the cast truncates to
        // 411.
        this.adView.setAdSize(AdSize.createAdaptiveSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        this.adView.loadAd(build);
        this.batteryImage = (ImageView) findViewById(R.id.batteryImage);
        this.temperatureText = (TextView) findViewById(R.id.temperatureText);
        this.voltageText = (TextView) findViewById(R.id.voltageText);
        this.technologyText = (TextView) findViewById(R.id.technologyText);
        this.secondOptionLayout = (LinearLayout) findViewById(R.id.secondOptionLayout);
        this.firstOptionLayout = (LinearLayout) findViewById(R.id.firstOptionLayout);
        this.firstOptionLayout.setOnClickListener(new BatteryClickListener(this));
        this.secondOptionLayout.setOnClickListener(new BatteryClickListener2(this));
        this.batteryInfoHelper = new AlarmDialog(this);
        // BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest battery status as
        // soon as it is registered, without waiting for the next change.
        registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        // The service registers its own receiver, so it can keep getting battery updates after
        // this activity's receiver is removed.
        startService(new Intent(this, BDR_BatteryService.class));
    }

    /**
     * Static form that takes the activity explicitly and calls registerBatteryReceiver on it.
     */
    public static void startBatteryReceiver(BDR_BatteryActivity bDR_BatteryActivity) {
        bDR_BatteryActivity.registerBatteryReceiver();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the activity is still a usable context, and matches
        // the registration in onCreate.
        unregisterReceiver(this.batteryReceiver);
        super.onDestroy();
    }

    /**
     * Compares the clicked view's id with the two option rows; any other id opens nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.firstOptionLayout) {
            new FirstOptionDialog(this).show();
        } else if (id == R.id.secondOptionLayout) {
            new SecondOptionDialog(this).show();
        }
    }

    /**
     * Each call creates a new ChargingTimeReceiver and keeps no reference to it, so every call
     * adds one more registered battery-changed receiver.
     */
    public final void registerBatteryReceiver() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        BroadcastReceiver chargingTimeReceiver = new ChargingTimeReceiver(this);
        registerReceiver(chargingTimeReceiver, intentFilter);
    }
}
