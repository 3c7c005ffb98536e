package common;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import ads.AdSize;
import ads.AdView;
import ads.TaskConfig;
import nativeads.NativeAd;

/**
 * Ad ids that the splash stores from the maker's config, the share texts, and the banner and
 * native-ad loaders that put the ad SDK's views into a given container.
 */
public final class AdHelper {
	/** Mode of the task-style interstitial loads. */
	public static final int BANNER = 1;

	public static String appId = "";
	public static String bannerId = "";
	public static String interstitialId = "";
	public static String nativeId = "";

	public static String shareText = "Caller ID, location, device tools and speed test in one app.";
	/** The maker's developer name on the store. */
	public static String creatorName = "Developer";

	private AdHelper() {
	}

	public static void loadAd(Activity activity, ViewGroup container) {
		AdView adView = new AdView(activity);
		adView.setAdUnitId(bannerId);
		adView.setAdSize(AdSize.createAdaptiveSize(activity, container.getWidth()));
		container.addView(adView);
		adView.loadAd(new TaskConfig.TaskConfigBuilder().build());
	}

	public static void loadNativeAd(Activity activity, LinearLayout container) {
		NativeAppInstallAdView adView = new NativeAppInstallAdView(activity, null);
		container.addView(adView);
		NativeAd.load(activity, nativeId, adView::setNativeAd);
	}
}
