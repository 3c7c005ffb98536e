/*
 * Click listener that opens the main activity from the back activity and then finishes the back
 * activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

public class HomeOnClickListener implements View.OnClickListener {
  public final BDR_BackActivity activity;

  public HomeOnClickListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(activity, BDR_MainActivity.class);
    activity.startActivity(i);
    // Finishing after the start removes this screen from the back stack, so back from main does
    // not return to it.
    activity.finish();
  }
}
