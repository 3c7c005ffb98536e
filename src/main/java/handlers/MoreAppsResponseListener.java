package handlers;

import adapters.MoreAppsAdapter;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import com.android.volley.Response;

import common.NativeAdItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fills home's more-apps list from the maker's reply. */
public class MoreAppsResponseListener implements Response.Listener {
  public final BDR_MainActivity activity;

  public MoreAppsResponseListener(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object result) {
    String response = (String) result;
    activity.moreAppItems = new ArrayList<NativeAdItem>();

    try {
      JSONArray moreapp = new JSONObject(response).getJSONArray("moreapp");
      // Every entry needs appname, appimage and applink; one missing key aborts the loop and no
      // adapter is attached.
      for (int i = 0; i < moreapp.length(); i++) {
        JSONObject o = moreapp.getJSONObject(i);
        activity.moreAppItems.add(new NativeAdItem(o.getString("appname"), o.getString("appimage"), o.getString("applink")));
      }
      activity.adapter = new MoreAppsAdapter(activity.moreAppItems, activity);
      activity.moreAppsRecycler.setAdapter(activity.adapter);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
