/*
 * Shows the interstitial once it loads; when it closes or fails to load, dismisses the loading
 * dialog and starts the mobile main screen from the main activity. Both exits run the same steps,
 * so the next screen opens with or without an ad, and the main activity stays open underneath.
 */
package app.handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

import common.LoadingDialog;

import util.ActivityLauncher;

/** Callback for mobile main ad callbacks. */
public class MobileMainAdCallback extends TaskCallback {
  public final BDR_MainActivity activity;
  public final TaskRunner interstitial;
  public final LoadingDialog dialog;

  public MobileMainAdCallback(BDR_MainActivity activity, TaskRunner interstitial, LoadingDialog dialog) {
    this.activity = activity;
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
    ActivityLauncher.start(activity, BDR_MobileMainActivity.class);
  }

  @Override
  public void onFailedToLoad(int reason) {
    dialog.dismiss();
    ActivityLauncher.start(activity, BDR_MobileMainActivity.class);
  }
}
