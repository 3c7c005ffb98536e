/*
 * Volley error callback for the more-apps request. It shows the error's message in a short toast
 * on the application context.
 */
package handlers;

import android.widget.Toast;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MoreAppsErrorListener implements Response.ErrorListener {
  public final BDR_MainActivity activity;

  public MoreAppsErrorListener(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
  }
}
