// Stand-in for the mobile-ads SDK's native ad view: a frame that holds the asset views it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
	private View imageView, iconView, headlineView, bodyView, callToActionView;

	public NativeAppInstallAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageView(View view) { imageView = view; }
	public View getImageView() { return imageView; }
	public void setIconView(View view) { iconView = view; }
	public View getIconView() { return iconView; }
	public void setHeadlineView(View view) { headlineView = view; }
	public View getHeadlineView() { return headlineView; }
	public void setBodyView(View view) { bodyView = view; }
	public View getBodyView() { return bodyView; }
	public void setCallToActionView(View view) { callToActionView = view; }
	public View getCallToActionView() { return callToActionView; }

	/**
	 * In this stub the ad is ignored; the SDK registers it with the view to track impressions and
	 * clicks.
	 */
	public void setNativeAd(NativeAd nativeAd) {
	}
}
