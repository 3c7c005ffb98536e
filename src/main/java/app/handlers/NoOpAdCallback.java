/*
 * Ad callback that ignores load and load-failure events; onClosed keeps TaskCallback's behaviour.
 */
package app.handlers;

import ads.TaskCallback;

public final class NoOpAdCallback extends TaskCallback {
  @Override
  public void onLoaded() {
  }

  @Override
  public void onFailedToLoad(int reason) {
    // No-op.
  }
}
