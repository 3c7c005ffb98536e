// Stand-in for the mobile-ads SDK's native ad: its text assets and its image type.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
	/** One image asset of a native ad. */
	public abstract static class Image {
		public abstract Drawable getDrawable();
	}

	public abstract CharSequence getBody();

	public abstract CharSequence getCallToAction();

	public abstract CharSequence getHeadline();
}
