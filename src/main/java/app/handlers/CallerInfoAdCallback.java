/*
 * Ad callback for the dashboard's tracking click listener: a loaded interstitial is shown, and on
 * close or load failure the loading dialog is dismissed, the tracking button is enabled again and
 * the caller info screen starts. Both exits run the same steps, so the next screen opens whether
 * or not an ad appeared.
 */
package app.handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_CallerInfoActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;

import common.LoadingDialog;

import util.ActivityLauncher;

public class CallerInfoAdCallback extends TaskCallback {
  public final BDR_DashboardActivity.TrackingClickListener parent;
  public final TaskRunner interstitial;
  public final LoadingDialog dialog;

  public CallerInfoAdCallback(BDR_DashboardActivity.TrackingClickListener parent, TaskRunner interstitial, LoadingDialog dialog) {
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
    parent.dashboard.trackingButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_CallerInfoActivity.class);
    // Finishing the dashboard takes it off the back stack, so back from the caller info screen
    // does not return here.
    parent.dashboard.finish();
  }

  @Override
  public void onFailedToLoad(int reason) {
    dialog.dismiss();
    parent.dashboard.trackingButton.setEnabled(true);
    ActivityLauncher.start(parent.dashboard, BDR_CallerInfoActivity.class);
    parent.dashboard.finish();
  }
}
