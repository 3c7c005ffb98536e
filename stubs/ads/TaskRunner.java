// Stand-in for the mobile-ads SDK's interstitial ad (no ad network here): a load never fills.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad: load() reports "no fill" (code 3) to the listener on the main looper. */
public class TaskRunner {
	public static final int ERROR_CODE_NO_FILL = 3;

	public final Context context;
	public String adUnitId;
	public TaskCallback listener;
	public boolean loaded;
	public final Loader loader = new Loader();
	public final Loader delegate = loader;

	public TaskRunner(Context context) {
		this.context = context;
	}

	public void setUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setListener(TaskCallback listener) {
		this.listener = listener;
	}

	public class Loader {
		public void load(Object request) {
			new Handler(Looper.getMainLooper()).post(() -> {
				if (listener != null) {
					listener.onFailedToLoad(ERROR_CODE_NO_FILL);
				}
			});
		}

		public boolean isLoaded() {
			return loaded;
		}

		/** Nothing is ever loaded, so there is nothing to show. */
		public void show() {
		}
	}
}
