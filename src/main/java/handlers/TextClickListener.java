/*
 * Click handler that opens the developer page named by AdHelper.creatorName in whichever app
 * handles the link. MoreAppsFetchListener also calls it directly.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_MainActivity;

import common.AdHelper;

import util.ActivityLauncher;

/** Opens the maker's store page. */
public class TextClickListener implements View.OnClickListener {
  public final BDR_MainActivity activity;

  public TextClickListener(BDR_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // creatorName is read at each click, so a change to that static field applies to the next
    // click.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ActivityLauncher.newBuilder("https://play.google.com/store/apps/developer?id=").append(AdHelper.creatorName).toString())));
  }
}
