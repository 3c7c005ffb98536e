/*
 * Ad callback for the splash screen: shows the splash interstitial once it loads, and after it
 * closes or fails to load starts the main activity and finishes the splash.
 */
package app.handlers;

import ads.TaskCallback;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import util.ActivityLauncher;

public class SplashAdCallback extends TaskCallback {
  public final BDR_SplashActivity activity;

  public SplashAdCallback(BDR_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoaded() {
    BDR_SplashActivity.getInterstitial(activity).delegate.show();
  }

  @Override
  public void onClosed() {
    ActivityLauncher.start(activity, BDR_MainActivity.class);
    // Finishing keeps the splash out of the back stack.
    activity.finish();
  }

  @Override
  public void onFailedToLoad(int reason) {
    ActivityLauncher.start(activity, BDR_MainActivity.class);
    activity.finish();
  }
}
