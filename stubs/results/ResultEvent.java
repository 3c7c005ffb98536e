// Stand-in for the mobile-ads SDK's initialization status.
package results;

public class ResultEvent {
	public final boolean ready;

	public ResultEvent(boolean ready) {
		this.ready = ready;
	}
}
