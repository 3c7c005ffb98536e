/*
 * Full-screen display of the native app-install ad held in the static nativeAd field. onCreate
 * binds its headline, body, call to action, icon and first image to a NativeAppInstallAdView,
 * registers the ad with that view and starts a once-per-second timer task. Back presses are
 * consumed, so the skip text's close listener is the way out.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import app.handlers.FullScreenCloseListener;
import app.handlers.SkipCountdownTask;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;
import java.util.Timer;

public class BDR_FullScreenNativeActivity extends BaseActivity {

	/**
	 * Nothing here sets it, so it must be set before this activity starts; the casts below treat
	 * it as a NativeAppInstallAd.
	 */
	public static NativeAd nativeAd;

	public TextView skipText;

	public int secondsLeft = 6;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_fullscreen);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Lays content under the status bar and makes its icons dark against the white bar set
			// next; the light-bar flag exists from API 23.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.WHITE);
		}

		try {
			NativeAppInstallAdView adView = findViewById(R.id.ad_view);
			skipText = findViewById(R.id.skip_text);
			skipText.setOnClickListener(new FullScreenCloseListener(this));

			ImageView iconView = findViewById(R.id.ad_app_icon);
			TextView headlineView = findViewById(R.id.ad_headline);
			TextView bodyView = findViewById(R.id.ad_body);
			Button callToActionView = findViewById(R.id.ad_call_to_action);

			adView.setImageView(findViewById(R.id.ad_image));
			adView.setIconView(iconView);
			adView.setHeadlineView(headlineView);
			adView.setBodyView(bodyView);
			adView.setCallToActionView(callToActionView);

			// Each asset is applied only when present, so an ad without a body or icon leaves that
			// view at its layout default.
			if (nativeAd != null) {

				if (nativeAd.getHeadline() != null) {
					((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline().toString());
				}
				if (nativeAd.getBody() != null) {
					((TextView)adView.getBodyView()).setText(nativeAd.getBody().toString());
				}
				if (nativeAd.getCallToAction() != null) {
					((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction().toString());
				}
				if (((NativeAppInstallAd)nativeAd).getIcon() != null) {
					((ImageView) adView.getIconView()).setImageDrawable(((NativeAppInstallAd) nativeAd).getIcon().getDrawable());
				}
				if (((NativeAppInstallAd)nativeAd).getImages() != null) {
					List<NativeAd.Image> images = ((NativeAppInstallAd) nativeAd).getImages();
					// Only the first image is shown, e.g. an ad with three images displays
					// images.get(0).
					if (images.size() > 0) {
						((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
					}
				}

				// Assign native ad object to the native view.
				adView.setNativeAd(nativeAd);

			} else {
				finish();
			}

			Timer timer = new Timer();
			// Runs at once and then every 1000 ms; the task receives this activity and the timer.
			timer.schedule(new SkipCountdownTask(this, timer), 0, 1000);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {

	}
}
