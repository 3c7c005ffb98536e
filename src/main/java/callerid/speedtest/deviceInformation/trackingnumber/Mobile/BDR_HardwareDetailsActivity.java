/*
 * Shows a read-only page of device and build identifiers under an adaptive banner ad. onCreate
 * sets up the ad, then looks up one TextView per field. It reads each value once from Build,
 * Build.VERSION and the secure settings and writes it into its view. Nothing refreshes these views
 * later; a new instance of the activity reads the values again.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import ads.AdSize;
import ads.AdView;
import ads.TaskConfig;

import com.google.android.gms.ads.MobileAds;

import app.ui.EmptyHardwareDetailsCallback;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.popup.BaseActivity;

import common.AdHelper;

public class BDR_HardwareDetailsActivity extends BaseActivity {
    public TextView androidIdText;
    public TextView androidVersionText;
    public FrameLayout adContainer;
    public AdView adView;
    public TextView boardText;
    public TextView bootloaderText;
    public TextView brandText;
    public TextView buildIdText;
    public TextView buildTimeText;
    public TextView fingerprintText;
    public TextView hardwareText;
    public TextView hostText;
    public TextView manufacturerText;
    public TextView modelText;
    public TextView sdkVersionText;
    public TextView serialText;
    public TextView userText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bdr_hardwaredetailsactivity);
        // The SDK reports through the callback when initialization finishes; loading the ad below
        // does not wait for it.
        MobileAds.initialize(this, new EmptyHardwareDetailsCallback(this));
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdHelper.bannerId);
        this.adContainer.addView(this.adView);
        TaskConfig.TaskConfigBuilder builder = new TaskConfig.TaskConfigBuilder();
        // The test device is added to the request configuration before build() creates the request
        // that loadAd uses.
        builder.config.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        TaskConfig build = builder.build();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in density-independent pixels, truncated. For example, 720 px at density 2.0 gives
        // 360.
        this.adView.setAdSize(AdSize.createAdaptiveSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        this.adView.loadAd(build);
        // Every id looked up here must exist in the layout. A missing one leaves its field null,
        // and the matching setText call below throws.
        this.boardText = (TextView) findViewById(R.id.boardText);
        this.androidIdText = (TextView) findViewById(R.id.androidIdText);
        this.sdkVersionText = (TextView) findViewById(R.id.sdkVersionText);
        this.bootloaderText = (TextView) findViewById(R.id.bootloaderText);
        this.brandText = (TextView) findViewById(R.id.brandText);
        this.buildTimeText = (TextView) findViewById(R.id.buildTimeText);
        this.buildIdText = (TextView) findViewById(R.id.buildIdText);
        this.fingerprintText = (TextView) findViewById(R.id.fingerprintText);
        this.hardwareText = (TextView) findViewById(R.id.hardwareText);
        this.hostText = (TextView) findViewById(R.id.hostText);
        this.manufacturerText = (TextView) findViewById(R.id.manufacturerText);
        this.modelText = (TextView) findViewById(R.id.modelText);
        this.serialText = (TextView) findViewById(R.id.serialText);
        this.userText = (TextView) findViewById(R.id.userText);
        this.androidVersionText = (TextView) findViewById(R.id.androidVersionText);
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String board = Build.BOARD;
        String hardware = Build.HARDWARE;
        // For apps that target newer API levels, the platform sets Build.SERIAL to Build.UNKNOWN,
        // so this view may show that placeholder instead of a serial.
        String serial = Build.SERIAL;
        // The key equals Settings.Secure.ANDROID_ID. getString returns null if the setting is
        // absent, and setText(null) leaves the view empty.
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        String bootloader = Build.BOOTLOADER;
        String user = Build.USER;
        String host = Build.HOST;
        String androidVersion = Build.VERSION.RELEASE;
        // Joining with an empty string turns the int into decimal text, so SDK_INT 30 becomes
        // "30". Passing the int to setText directly would select setText(int), which treats the
        // number as a string resource id.
        String sdkVersion = "" + Build.VERSION.SDK_INT;
        String buildId = Build.ID;
        // Build.TIME is milliseconds since the epoch and is shown as that raw number, not
        // formatted.
        String buildTime = "" + Build.TIME;
        String fingerprint = Build.FINGERPRINT;
        // Each call uses the CharSequence overload, so any Build field that is null shows as an
        // empty view.
        this.manufacturerText.setText(manufacturer);
        this.brandText.setText(brand);
        this.modelText.setText(model);
        this.boardText.setText(board);
        this.hardwareText.setText(hardware);
        this.serialText.setText(serial);
        this.androidIdText.setText(androidId);
        this.bootloaderText.setText(bootloader);
        this.userText.setText(user);
        this.hostText.setText(host);
        this.androidVersionText.setText(androidVersion);
        this.sdkVersionText.setText(sdkVersion);
        this.buildIdText.setText(buildId);
        this.buildTimeText.setText(buildTime);
        this.fingerprintText.setText(fingerprint);
    }
}
