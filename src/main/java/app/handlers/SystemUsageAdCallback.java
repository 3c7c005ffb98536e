/*
 * Ad callback for the dashboard's dialog lookup click listener: a loaded interstitial is shown,
 * and on close or load failure the loading dialog is dismissed, the dialog button is enabled again
 * and BDR_Systemusage_Activity starts.
 */
package app.handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_Systemusage_Activity;

import common.LoadingDialog;

import util.ActivityLauncher;

public class SystemUsageAdCallback extends TaskCallback {
  public final BDR_DashboardActivity.DialogLookupClickListener parent;
  public final TaskRunner interstitial;
  public final LoadingDialog dialog;

  public SystemUsageAdCallback(BDR_DashboardActivity.DialogLookupClickListener parent, TaskRunner interstitial, LoadingDialog dialog) {
    this.parent = parent;
    this.interstitial = interstitial;
    this.dialog = dialog;
  }

  @Override
  public void onLoaded() {
    interstitial.delegate.show();
  }

  @Override
  public void onClosed() {
    dialog.dismiss();
    parent.dashboard.dialogButton.setEnabled(true);
    // The dashboard is not finished, so back from the next screen returns to it.
    ActivityLauncher.start(parent.dashboard, BDR_Systemusage_Activity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    dialog.dismiss();
    parent.dashboard.dialogButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_Systemusage_Activity.class);
  }
}
