/*
 * Click listener that finishes the stored back activity, closing that screen and returning to
 * whatever lies beneath it on the back stack.
 */
package app.handlers;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;

public class FinishOnClickListener implements View.OnClickListener {
  public final BDR_BackActivity activity;

  public FinishOnClickListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
