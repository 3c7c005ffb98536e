/*
 * Click listener that finishes the full-screen native ad activity, closing that screen when the
 * view it is set on is tapped.
 */
package app.handlers;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_FullScreenNativeActivity;

public class FullScreenCloseListener implements View.OnClickListener {
  public final BDR_FullScreenNativeActivity activity;

  public FullScreenCloseListener(BDR_FullScreenNativeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
