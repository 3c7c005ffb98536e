/*
 * Ad callback for the dashboard's lookup click listener: a loaded interstitial is shown, and on
 * close or load failure the lookup button is enabled again and the device info screen starts.
 */
package app.handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DeviceInfo_Activity;

import util.ActivityLauncher;

public class DeviceInfoAdCallback extends TaskCallback {
  public final BDR_DashboardActivity.LookupClickListener parent;
  public final TaskRunner interstitial;

  public DeviceInfoAdCallback(BDR_DashboardActivity.LookupClickListener parent, TaskRunner interstitial) {
    this.parent = parent;
    this.interstitial = interstitial;
  }

  @Override
  public void onLoaded() {
    interstitial.delegate.show();
  }

  @Override
  public void onClosed() {
    // The dashboard is not finished here, so back from the device info screen returns to it.
    parent.dashboard.lookupButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_DeviceInfo_Activity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    parent.dashboard.lookupButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_DeviceInfo_Activity.class);
  }
}
