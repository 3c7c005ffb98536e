// Stand-in for Google Play services tasks: a failure listener queued on a task with its executor.
package tasks;

import java.util.concurrent.Executor;

public class ExecutorFailureListener implements TaskImpl.QueuedListener {
	public final Executor executor;
	public final OnFailureListener listener;

	public ExecutorFailureListener(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public void onComplete(TaskImpl<?> task) {
		final Exception e = task.getException();
		if (e != null) {
			executor.execute(() -> listener.onFailure(e));
		}
	}
}
