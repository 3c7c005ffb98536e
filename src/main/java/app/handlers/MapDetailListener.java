package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MapDetailActivity;

import maps.MapClient;

/**
 * Only stores the activity and callback. No listener method is overridden here.
 */
public class MapDetailListener implements MapClient.Listener {
  public final BDR_MapDetailActivity activity;
  public final MapClient.Callback callback;

  public MapDetailListener(BDR_MapDetailActivity activity, MapClient.Callback callback) {
    super();
    this.activity = activity;
    this.callback = callback;
  }
}
