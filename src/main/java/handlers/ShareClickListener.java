package handlers;

import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

/** Share asks for the permissions; request code 4 shares the poster once they are granted. */
public class ShareClickListener implements View.OnClickListener {
  public final BDR_MainActivity activity;

  public ShareClickListener(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.requestPermissions(4);
  }
}
