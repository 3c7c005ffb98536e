package app.handlers;

import android.content.Intent;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import network.NetworkError;
import network.NoConnectionError;
import network.RequestError;
import network.ResponseCallbacks;
import network.TimeoutError;

public class SplashErrorListener implements ResponseCallbacks.ErrorListener {
  public final BDR_SplashActivity activity;

  public SplashErrorListener(BDR_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(RequestError error) {
    if (error instanceof TimeoutError) {
      Intent i = new Intent(activity, BDR_MainActivity.class);
      activity.startActivity(i);
      activity.finish();
    }
    else if(error instanceof NoConnectionError){
      Intent i = new Intent(activity, BDR_MainActivity.class);
      activity.startActivity(i);
      activity.finish();
    }
    else if(error instanceof NetworkError){
      Intent i = new Intent(activity, BDR_MainActivity.class);
      activity.startActivity(i);
      activity.finish();
    }
  }
}
