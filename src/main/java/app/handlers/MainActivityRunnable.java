/*
 * Runnable that calls enableMoreApps on the stored main activity, so that call can be scheduled or
 * posted like any other task.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

public class MainActivityRunnable implements Runnable {
  public final BDR_MainActivity activity;

  public MainActivityRunnable(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.enableMoreApps();
  }
}
