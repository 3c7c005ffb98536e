package app.handlers;

import android.annotation.SuppressLint;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.BDR_FullScreenNativeActivity;

import util.ActivityLauncher;

/** Shows the remaining seconds on the skip button and enables it when the countdown ends. */
public class SkipCountdownUpdater implements Runnable {
  public final SkipCountdownTask timerTask;

  public SkipCountdownUpdater(SkipCountdownTask timerTask) {
    this.timerTask = timerTask;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void run() {
    timerTask.activity.skipText.setText(ActivityLauncher.newBuilder("Skip ").append(timerTask.activity.secondsLeft).append("s").toString());

    timerTask.activity.skipText.setEnabled(false);

    BDR_FullScreenNativeActivity fullScreen = timerTask.activity;
    // At 0 it switches the text, enables skipping and cancels the timer; below 0 too, where the
    // timer thread counted down again before this ran.
    if (fullScreen.secondsLeft <= 0) {
      fullScreen.skipText.setText("Skip ads >>");
      timerTask.activity.skipText.setEnabled(true);
      timerTask.timer.cancel();
    }
  }
}
