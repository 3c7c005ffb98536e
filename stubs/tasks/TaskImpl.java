// Stand-in for Google Play services tasks: a task completed once, handing its outcome to the
// listeners queued on it.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskImpl<T> extends Task<T> {
	/** A listener waiting in the queue; it decides from the task's outcome whether it fires. */
	public interface QueuedListener {
		void onComplete(TaskImpl<?> task);
	}

	/** Listeners not yet told; notifyListeners hands the outcome to each one once. */
	public final Queue<QueuedListener> listenerQueue = new ConcurrentLinkedQueue<>();
	private volatile boolean complete;
	private T result;
	private Exception exception;

	public void setResult(T result) {
		this.result = result;
		complete = true;
		notifyListeners();
	}

	public void setException(Exception exception) {
		this.exception = exception;
		complete = true;
		notifyListeners();
	}

	public Exception getException() {
		return exception;
	}

	/** Once the task is complete, empties the queue into its listeners. */
	public void notifyListeners() {
		if (!complete) {
			return;
		}
		QueuedListener listener;
		while ((listener = listenerQueue.poll()) != null) {
			listener.onComplete(this);
		}
	}

	@Override
	public Task<T> a(final OnSuccessListener<? super T> listener) {
		listenerQueue.add(task -> {
			if (exception == null) {
				TaskExecutors.a.execute(() -> listener.onSuccess(result));
			}
		});
		notifyListeners();
		return this;
	}
}
