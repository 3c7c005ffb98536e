/*
 * Volley string request that posts the splash activity's package name as the form field
 * app_package; the response and any error go to the listeners given to the constructor.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public class AppPackageRequest extends StringRequest {
  public final BDR_SplashActivity activity;

  public AppPackageRequest(BDR_SplashActivity activity, int requestMethod, String URL,
                    Response.Listener listener, Response.ErrorListener errorListener) {
    super(requestMethod, URL, listener, errorListener);
    this.activity = activity;
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    // Volley asks for params only when it builds a POST or PUT body, so the package name is read
    // then, not at construction.
    params.put("app_package", activity.getPackageName());
    return params;
  }
}
