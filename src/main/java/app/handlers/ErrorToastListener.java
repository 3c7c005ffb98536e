/*
 * Volley error listener that shows the error's message as a short toast over the back activity.
 */
package app.handlers;

import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public class ErrorToastListener implements Response.ErrorListener {
  public final BDR_BackActivity activity;

  public ErrorToastListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The application context is used, so the toast does not depend on the activity staying alive.
    Toast.makeText(activity.getApplicationContext(), error.getMessage(),
        Toast.LENGTH_SHORT).show();
  }

}
