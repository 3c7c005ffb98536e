package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_SIM_Info;

import results.ResultEvent;
import results.ResultListener;

/**
 * Ignores every result, and the activity argument is not kept.
 */
public class SimInfoListener implements ResultListener {
  public SimInfoListener(BDR_SIM_Info activity) {
  }

  @Override
  public void onResult(ResultEvent e) {
  }
}
