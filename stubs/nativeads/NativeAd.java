// Stand-in for the mobile-ads SDK's native ad loader (no ad network here): a load never fills.
// A loaded ad is an app-install ad holding its assets.
package nativeads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import java.util.List;

public class NativeAd extends NativeAppInstallAd {
	public interface LoadedListener {
		void onAdLoaded(NativeAd ad);
	}

	/** An image asset holding its drawable. */
	public static class DrawableImage extends Image {
		public final Drawable drawable;

		public DrawableImage(Drawable drawable) {
			this.drawable = drawable;
		}

		@Override
		public Drawable getDrawable() {
			return drawable;
		}
	}

	public final CharSequence headline;
	public final CharSequence body;
	public final CharSequence callToAction;
	public final Image icon;
	public final List<Image> images;

	public NativeAd(CharSequence headline, CharSequence body, CharSequence callToAction, Image icon, List<Image> images) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
		this.icon = icon;
		this.images = images;
	}

	@Override
	public CharSequence getBody() {
		return body;
	}

	@Override
	public CharSequence getCallToAction() {
		return callToAction;
	}

	@Override
	public CharSequence getHeadline() {
		return headline;
	}

	@Override
	public Image getIcon() {
		return icon;
	}

	@Override
	public List<Image> getImages() {
		return images;
	}

	/** Requests a native ad; with nothing to fill, the listener is never called. */
	public static void load(Context context, String adUnitId, LoadedListener listener) {
	}
}
