/*
 * Runnable whose run() only calls fetchMoreApps on the home activity it holds.
 */
package handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

public class MoreLayoutRunnable implements Runnable {
  public final BDR_MainActivity activity;

  public MoreLayoutRunnable(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.fetchMoreApps();
  }
}
