// Stand-in for the mobile-ads SDK's task-style ad loader (no ad network here): a run never fills.
package task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** execute() reports "no fill" (code 3) through onError to the callback on the main looper. */
public class TaskRunner {
	public static final int ERROR_CODE_NO_FILL = 3;

	public TaskCallback callback;
	public final Executor executor = new Executor();

	public TaskRunner(Context context) {
	}

	public void setMode(int mode) {
	}

	public void run(TaskCallback callback) {
		this.callback = callback;
	}

	public class Executor {
		public boolean cancelled;

		public void execute(String taskId) {
			new Handler(Looper.getMainLooper()).post(() -> {
				if (callback != null && !cancelled) {
					callback.onError(ERROR_CODE_NO_FILL);
				}
			});
		}

		public void cancel() {
			cancelled = true;
		}
	}
}
