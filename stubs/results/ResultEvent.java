// Stand-in for the mobile-ads SDK's initialization status.
package results;

public class ResultEvent {
}
