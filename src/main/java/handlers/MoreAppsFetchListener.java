/*
 * Interstitial callback for the more-apps tile. A loaded ad is shown through the runner's
 * delegate, and both closing the ad and a failed load lead to openStore.
 */
package handlers;

import ads.TaskCallback;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

/** After the interstitial (shown or failed), re-enables the more-apps tile and opens the maker's store page. */
public class MoreAppsFetchListener extends TaskCallback {
  public final BDR_MainActivity activity;
  public final TaskRunner runner;

  public MoreAppsFetchListener(BDR_MainActivity activity, TaskRunner runner) {
    this.activity = activity;
    this.runner = runner;
  }

  @Override
  public void onLoaded() {
    runner.delegate.show();
  }

  @Override
  public void onClosed() {
    openStore();
  }

  @Override
  public void onFailedToLoad(int reason) {
    openStore();
  }

  private void openStore() {
    // The tile is re-enabled here, so it responds to taps again whether the ad was shown or
    // failed. The store page is then opened by reusing TextClickListener.
    activity.moreLayout.setEnabled(true);
    new TextClickListener(activity).onClick(activity.moreLayout);
  }
}
