package handlers;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

/** The menu button behaves like the system back press. */
public class MenuClickListener implements View.OnClickListener {
  public final BDR_MainActivity activity;

  public MenuClickListener(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
