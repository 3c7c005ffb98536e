// Stand-in for the mobile-ads SDK's task listener.
package task;

public abstract class TaskCallback {
	public void onCancel() {
	}

	public void onSuccess() {
	}

	public void onError(int errorCode) {
	}
}
