/*
 * Runnable posted by SplashConfigListener that calls proceed on that listener's splash activity
 * when run.
 */
package app.handlers;

public class SplashDelayRunnable implements Runnable {
  public final SplashConfigListener splashListener;

  public SplashDelayRunnable(SplashConfigListener splashListener) {
    this.splashListener = splashListener;
  }

  @Override
  public void run() {
    splashListener.activity.proceed();
  }
}
