/*
 * Volley listener for the splash config response. It copies ad unit ids from each element of the
 * result array into AdHelper's static fields, initializes the ad SDK, creates the interstitial in
 * the splash activity's static field and starts its load, prepares other ads, then schedules
 * proceed on the splash after 500 ms.
 */
package app.handlers;

import android.os.Handler;

import ads.TaskConfig;
import ads.TaskRunner;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SplashActivity;

import common.AdHelper;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.SdkInitializer;

/** Reads the ad configuration, initializes the ad SDK and loads the interstitial. */
public class SplashConfigListener implements Response.Listener {
  public final BDR_SplashActivity activity;

  public SplashConfigListener(BDR_SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object result) {
    String response = (String) result;
    try{
      // A missing "result" or any missing key throws JSONException. That skips the interstitial
      // load and the delayed proceed below, and the catch goes home without the ad.
      JSONArray jsonarray = new JSONObject(response).getJSONArray("result");
      // Each element overwrites the same AdHelper fields, so with two elements the second one's
      // ids win; an empty array sets none and leaves earlier values in place.
      for(int i=0; i < jsonarray.length(); i++){
        JSONObject jsonobject = jsonarray.getJSONObject(i);

        AdHelper.appId = jsonobject.getString("admob_appid");
        AdHelper.bannerId = jsonobject.getString("admob_banner");
        AdHelper.interstitialId = jsonobject.getString("admob_ineterstitial");
        AdHelper.nativeId = jsonobject.getString("admob_native");

        jsonobject.getString("fb_interstitial");
        Boolean.parseBoolean(jsonobject.getString("ads"));

        // Initialization runs once per element, with the app id just read.
        SdkInitializer.getInstance().initialize(activity, AdHelper.appId, null, null);

      }
      // Assigned to the static field before the load starts, so code reading
      // BDR_SplashActivity.interstitial gets this runner.
      BDR_SplashActivity.interstitial = new TaskRunner(activity.getApplicationContext());

      TaskRunner taskRunner = BDR_SplashActivity.interstitial;
      taskRunner.setAdUnitId(AdHelper.interstitialId);
      TaskConfig taskConfig = new TaskConfig.TaskConfigBuilder().build();
      taskRunner.delegate.load(taskConfig.request);

      BDR_SplashActivity.prepareAds(activity);

      Handler handlers = new Handler();
      // Handler() binds to the calling thread's looper, the main thread for Volley responses;
      // after 500 ms SplashDelayRunnable calls proceed.
      handlers.postDelayed(new SplashDelayRunnable(this), 500);
    }
    catch (JSONException e) {
      e.printStackTrace();
      // Runs synchronously on this thread rather than being posted.
      new SplashFinishRunnable(activity).run();
    }
  }
}
