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
    BDR_SplashActivity splash = activity;
    BDR_SplashActivity.getInterstitial(splash).delegate.show();
  }

  @Override
  public void onClosed() {
    BDR_SplashActivity splash = activity;
    ActivityLauncher.start(splash, BDR_MainActivity.class);
    splash.finish();
  }

  @Override
  public void onFailedToLoad(int reason) {
    BDR_SplashActivity splash = activity;
    ActivityLauncher.start(splash, BDR_MainActivity.class);
    splash.finish();
  }
}
