/*
 * Click listener that forwards every click to the dashboard activity's onBackPressed, so the view
 * it is set on acts like the system back button.
 */
package app.handlers;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;

public class BackPressListener implements View.OnClickListener {
  public final BDR_DashboardActivity activity;

  public BackPressListener(BDR_DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
