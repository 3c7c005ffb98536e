// Stand-in for the mobile-ads SDK's banner size.
package ads;

import android.content.Context;

public class AdSize {
	public final int widthDp;

	public AdSize(int widthDp) {
		this.widthDp = widthDp;
	}

	/** Adaptive banner size for the given width in dp. */
	public static AdSize createAdaptiveSize(Context context, int widthDp) {
		return new AdSize(widthDp);
	}
}
