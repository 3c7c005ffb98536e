// Stand-in for the mobile-ads SDK's app-install native ad and its image type.
package Oa;

public abstract class b_2 extends f_2 {
	/** One image asset of a native ad. */
	public abstract static class b_3 {
	}
}
