/*
 * Result listener taking a BDR_Sim_info_activity whose onResult has an empty body; nothing is
 * stored.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_Sim_info_activity;

import results.ResultEvent;
import results.ResultListener;

public class SimInfoListener implements ResultListener {
  public SimInfoListener(BDR_Sim_info_activity activity) {
  }

  @Override
  public void onResult(ResultEvent e) {
  }
}
