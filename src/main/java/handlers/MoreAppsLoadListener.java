package handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import util.ActivityLauncher;

/** After the interstitial (shown or failed), opens the dashboard. */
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
    ActivityLauncher.start(activity, BDR_DashboardActivity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    ActivityLauncher.start(activity, BDR_DashboardActivity.class);
  }
}
