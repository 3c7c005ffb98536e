/*
 * Volley string request that sends the fixed form pair data=collection, with method, URL and
 * listeners handed straight to StringRequest.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public class DataCollectionRequest extends StringRequest {
  public DataCollectionRequest(BDR_MainActivity activity, int method, String url,
                        Response.Listener listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
  }

  @Override
  public Map<String, String> getParams() {
    Map<String, String> m = new LinkedHashMap<>();
    // The same single pair on every call; Volley encodes it as data=collection in a POST or PUT
    // body.
    m.put("data", "collection");
    return m;
  }
}
