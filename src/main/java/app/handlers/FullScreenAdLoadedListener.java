package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_FullScreenNativeActivity;

import nativeads.NativeAd;

/** Stores the loaded native ad for the full screen activity. */
public final class FullScreenAdLoadedListener implements NativeAd.LoadedListener {
  public FullScreenAdLoadedListener() {
    super();
  }

  @Override
  public void onAdLoaded(NativeAd ad) {
    BDR_FullScreenNativeActivity.nativeAd = ad;
  }
}
