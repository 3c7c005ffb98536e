package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MapDetailActivity;

import maps.MapClient;

/**
 * Stores the activity and callback, and hands the ready map on to the callback.
 */
public class MapDetailListener implements MapClient.Listener {
  public final BDR_MapDetailActivity activity;
  public final MapClient.Callback callback;

  public MapDetailListener(BDR_MapDetailActivity activity, MapClient.Callback callback) {
    super();
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onMapReady(MapClient map) {
    callback.onMapReady(map);
  }
}
