/*
 * Timer task that lowers the full-screen ad's secondsLeft by one on each run and hands the display
 * update to the UI thread.
 */
package app.handlers;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_FullScreenNativeActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SkipCountdownTask extends TimerTask {
  public final BDR_FullScreenNativeActivity activity;
  public final Timer timer;

  public SkipCountdownTask(BDR_FullScreenNativeActivity activity, Timer timer) {
    super();
    this.activity = activity;
    this.timer = timer;
  }

  @Override
  public void run() {
    activity.secondsLeft--;
    // Views may only change on the main thread; the updater also uses the stored timer to cancel
    // it.
    activity.runOnUiThread(new SkipCountdownUpdater(this));
  }
}
