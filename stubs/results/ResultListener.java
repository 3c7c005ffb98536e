// Stand-in for the mobile-ads SDK's initialization listener.
package results;

public interface ResultListener {
	void onResult(ResultEvent event);
}
