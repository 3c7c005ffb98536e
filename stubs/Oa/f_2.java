// Stand-in for the mobile-ads SDK's native ad: its text assets.
package Oa;

public abstract class f_2 {
	/** Body text. */
	public abstract CharSequence b();

	/** Call-to-action text. */
	public abstract CharSequence c();

	/** Headline. */
	public abstract CharSequence d();
}
