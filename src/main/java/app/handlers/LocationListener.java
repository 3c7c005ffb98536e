/*
 * Result listener for the location info activity; onResult has an empty body and the constructor
 * keeps no reference to its argument.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_LocationInfoActivity;

import results.ResultEvent;
import results.ResultListener;

public class LocationListener implements ResultListener {
  public LocationListener(BDR_LocationInfoActivity activity) {
  }

  @Override
  public void onResult(ResultEvent e) {
  }
}
