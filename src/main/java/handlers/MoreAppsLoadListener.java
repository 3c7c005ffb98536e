/*
 * Interstitial callback for the home screen's location tile. A loaded ad is shown through the
 * runner's delegate, and both closing the ad and a failed load lead to openDashboard.
 */
package handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import util.ActivityLauncher;

/** After the interstitial (shown or failed), re-enables the location tile and opens the dashboard. */
public class MoreAppsLoadListener extends TaskCallback {
  public final BDR_MainActivity activity;
  public final TaskRunner runner;

  public MoreAppsLoadListener(BDR_MainActivity activity, TaskRunner runner) {
    this.activity = activity;
    this.runner = runner;
  }

  @Override
  public void onLoaded() {
    runner.delegate.show();
  }

  @Override
  public void onClosed() {
    openDashboard();
  }

  @Override
  public void onFailedToLoad(int reason) {
    openDashboard();
  }

  private void openDashboard() {
    // The tile is re-enabled before the dashboard starts, so it accepts taps again when the user
    // returns, on both the ad and the failure path.
    activity.locationLayout.setEnabled(true);
    ActivityLauncher.start(activity, BDR_DashboardActivity.class);
  }
}
