// Stand-in for the mobile-ads SDK's entry point: initialization.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import results.ResultEvent;
import results.ResultListener;

public final class MobileAds {
	private MobileAds() {
	}

	/** Nothing to set up without an ad network: the listener hears "ready" on the main looper. */
	public static void initialize(Context context, ResultListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onResult(new ResultEvent()));
	}
}
