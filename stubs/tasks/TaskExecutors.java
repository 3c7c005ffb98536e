// Stand-in for Google Play services tasks: the executor that runs listeners on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
	/** Posts each command to the main looper. */
	public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

	private TaskExecutors() {
	}
}
