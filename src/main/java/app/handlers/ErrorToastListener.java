package app.handlers;

import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;

import network.RequestError;
import network.ResponseCallbacks;

public class ErrorToastListener implements ResponseCallbacks.ErrorListener {
  public final BDR_BackActivity activity;

  public ErrorToastListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(RequestError error) {
    Toast.makeText(activity.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_SHORT).show();
  }

}
