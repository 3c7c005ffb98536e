/*
 * Ad callback for the dashboard's direct lookup click listener: a loaded interstitial is shown,
 * and on close or load failure the direct lookup button is enabled again and BDR_Sim_info_activity
 * starts, leaving the dashboard open beneath it.
 */
package app.handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_Sim_info_activity;

import util.ActivityLauncher;

public class SimInfoAdCallback extends TaskCallback {
  public final BDR_DashboardActivity.DirectLookupClickListener parent;
  public final TaskRunner interstitial;

  public SimInfoAdCallback(BDR_DashboardActivity.DirectLookupClickListener parent, TaskRunner interstitial) {
    this.parent = parent;
    this.interstitial = interstitial;
  }

  @Override
  public void onLoaded() {
    interstitial.delegate.show();
  }

  @Override
  public void onClosed() {
    // Re-enabled on both exits, so the button works again whether or not the ad appeared.
    parent.dashboard.directLookupButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_Sim_info_activity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    parent.dashboard.directLookupButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_Sim_info_activity.class);
  }
}
