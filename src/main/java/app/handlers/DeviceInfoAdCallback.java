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
    BDR_DashboardActivity buttonOwner = parent.dashboard;
    buttonOwner.lookupButton.setEnabled(true);
    BDR_DashboardActivity origin = parent.dashboard;
    ActivityLauncher.start(origin, BDR_DeviceInfo_Activity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    BDR_DashboardActivity buttonOwner = parent.dashboard;
    buttonOwner.lookupButton.setEnabled(true);
    BDR_DashboardActivity origin = parent.dashboard;
    ActivityLauncher.start(origin, BDR_DeviceInfo_Activity.class);
  }
}
