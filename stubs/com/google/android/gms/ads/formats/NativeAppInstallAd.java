// Stand-in for the mobile-ads SDK's app-install native ad: a native ad with an icon and images.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeAppInstallAd extends NativeAd {
	public abstract NativeAd.Image getIcon();

	public abstract List<NativeAd.Image> getImages();
}
