package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import ads.TaskRunner;

import android.app.Activity;
import android.os.Bundle;

import app.handlers.AppPackageRequest;
import app.handlers.FullScreenAdLoadedListener;
import app.handlers.SplashAdCallback;
import app.handlers.SplashConfigListener;
import app.handlers.SplashErrorListener;
import app.handlers.SplashFinishRunnable;
import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import common.AdHelper;

import nativeads.NativeAd;

/**
 * App start. Posts this app's package to the maker's config URL; SplashConfigListener stores the
 * ad ids and calls proceed(), SplashErrorListener goes on to home.
 */
public class BDR_SplashActivity extends BaseActivity {

	public static TaskRunner interstitial;

	public String configUrl = "https://apps.example/moreapp/appconfig.php";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdr_splash);
		AppPackageRequest request = new AppPackageRequest(this, Request.Method.POST, configUrl,
				new SplashConfigListener(this), new SplashErrorListener(this));
		Volley.newRequestQueue(this).add(request);
	}

	public static TaskRunner getInterstitial(BDR_SplashActivity activity) {
		return interstitial;
	}

	/** Requests the native ad that BDR_FullScreenNativeActivity shows. */
	public static void prepareAds(Activity activity) {
		NativeAd.load(activity, AdHelper.nativeId, new FullScreenAdLoadedListener());
	}

	/** Shows the loaded interstitial (home follows when it closes), else goes home at once. */
	public void proceed() {
		if (interstitial.delegate.isLoaded()) {
			SplashAdCallback callback = new SplashAdCallback(this);
			interstitial.setListener(callback);
			callback.onLoaded();
		} else {
			new SplashFinishRunnable(this).run();
		}
	}
}
