/*
 * Runnable that moves from the splash to the main activity with a fade and finishes the splash.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import util.ActivityLauncher;

public class SplashFinishRunnable implements Runnable {
  public final BDR_SplashActivity activity;

  public SplashFinishRunnable(BDR_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ActivityLauncher.start(activity, BDR_MainActivity.class);
    // Called right after starting the activity so the fade applies to that transition.
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    activity.finish();
  }
}
