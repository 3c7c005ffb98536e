// Stand-in for Google Play services tasks: hears a task's result.
package tasks;

public interface OnSuccessListener<T> {
	void onSuccess(T result);
}
