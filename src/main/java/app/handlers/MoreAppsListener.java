/*
 * Parses the more-apps JSON response into NativeAdItem entries on the back activity and shows them
 * in its RecyclerView through a new MoreAppsAdapter. Each element of the moreapp array needs
 * appname, appimage and applink strings.
 */
package app.handlers;

import adapters.MoreAppsAdapter;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_BackActivity;

import common.NativeAdItem;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsListener implements Response.Listener {
  public final BDR_BackActivity activity;

  public MoreAppsListener(BDR_BackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object result) {
    String response = (String) result;
    // The list is replaced before parsing, so a failed parse leaves items holding only the entries
    // read before the failure.
    activity.items = new ArrayList<NativeAdItem>();

    try {
      // Parsing json object response
      JSONObject obj = new JSONObject(response);
      JSONArray moreapp = obj.getJSONArray("moreapp");

      for (int i = 0; i < moreapp.length(); i++) {
        JSONObject o = moreapp.getJSONObject(i);
        String title = o.getString("appname");
        String image = o.getString("appimage");
        String link = o.getString("applink");
        activity.items.add(new NativeAdItem(title, image, link));
      }

      // Reached only when every entry parsed; three array elements give three items in array
      // order.
      BDR_BackActivity.setAdapter(activity, new MoreAppsAdapter(activity.items, activity));
      MoreAppsAdapter adapter = BDR_BackActivity.getAdapter(activity);
      activity.recyclerView.setAdapter(adapter);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
