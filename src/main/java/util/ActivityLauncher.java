/*
 * Static helpers: one starts an activity by class with an explicit intent, the other wraps text in
 * a new StringBuilder.
 */
package util;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {
	private ActivityLauncher() {
	}

	public static void start(Activity activity, Class<?> screen) {
		activity.startActivity(new Intent(activity, screen));
	}

	public static StringBuilder newBuilder(String text) {
		return new StringBuilder(text);
	}
}
