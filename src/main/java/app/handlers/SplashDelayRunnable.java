package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

public class SplashDelayRunnable implements Runnable {
  public final SplashConfigListener splashListener;

  public SplashDelayRunnable(SplashConfigListener splashListener) {
    this.splashListener = splashListener;
  }

  @Override
  public void run() {
    splashListener.activity.proceed();
  }
}
