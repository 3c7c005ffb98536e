/*
 * Result listener for the user search activity; onResult has an empty body and the constructor
 * keeps no reference to its argument.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_Search_user_activity;

import results.ResultEvent;
import results.ResultListener;

public class SearchUserListener implements ResultListener {
  public SearchUserListener(BDR_Search_user_activity activity) {
  }

  @Override
  public void onResult(ResultEvent e) {
  }
}
