/*
 * Click handler held by the dashboard that opens the store listing of the running app itself.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_DashboardActivity;

import util.ActivityLauncher;

/** Opens this app's store page. */
public class ExtraButtonClickListener implements View.OnClickListener {
  public final BDR_DashboardActivity activity;

  public ExtraButtonClickListener(BDR_DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The details URL ends with getPackageName(), so it follows the installed package id.
    // ACTION_VIEW hands it to whichever app handles the link.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ActivityLauncher.newBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
  }
}
