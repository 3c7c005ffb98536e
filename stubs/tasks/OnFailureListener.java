// Stand-in for Google Play services tasks: hears a task's failure.
package tasks;

public interface OnFailureListener {
	void onFailure(Exception e);
}
