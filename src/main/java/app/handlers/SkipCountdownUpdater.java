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
    // Only at exactly 0 does it switch the text, enable skipping and cancel the timer.
    if (fullScreen.secondsLeft == 0) {
      fullScreen.skipText.setText("Skip ads >>");
      timerTask.activity.skipText.setEnabled(true);
      timerTask.timer.cancel();
    }
  }
}
