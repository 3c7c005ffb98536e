// Stand-in for the mobile-ads SDK's native ad loader (no ad network here): a load never fills.
package nativeads;

import android.content.Context;

import java.util.List;

import Oa.b_2;
import nb.Ba_2;
import nb.oa_2;

public class NativeAd extends Ba_2 {
	public interface LoadedListener {
		void onAdLoaded(NativeAd ad);
	}

	public NativeAd(CharSequence headline, CharSequence body, CharSequence callToAction, oa_2 icon, List<b_2.b_3> images) {
		super(headline, body, callToAction, icon, images);
	}

	/** Requests a native ad; with nothing to fill, the listener is never called. */
	public static void load(Context context, String adUnitId, LoadedListener listener) {
	}
}
