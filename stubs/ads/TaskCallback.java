// Stand-in for the mobile-ads SDK's ad listener.
package ads;

public abstract class TaskCallback {
	public void onLoaded() {
	}

	public void onClosed() {
	}

	public void onFailedToLoad(int reason) {
	}
}
