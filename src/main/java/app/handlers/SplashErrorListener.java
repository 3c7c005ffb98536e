/*
 * Volley error listener for the splash request that opens the main activity and finishes the
 * splash on timeout, no-connection and network errors.
 */
package app.handlers;

import android.content.Intent;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;

public class SplashErrorListener implements Response.ErrorListener {
  public final BDR_SplashActivity activity;

  public SplashErrorListener(BDR_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // All three branches do the same thing; in Volley NoConnectionError extends NetworkError, so
    // it would also match the last check.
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
