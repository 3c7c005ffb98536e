// Stand-in for Google Play services tasks: the outcome of an asynchronous call.
package tasks;

public abstract class Task<T> {
	/** The listener hears the result on the main thread once the task has succeeded. */
	public abstract Task<T> a(OnSuccessListener<? super T> listener);
}
