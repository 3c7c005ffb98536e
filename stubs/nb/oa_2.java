// Stand-in for the mobile-ads SDK's native ad image: a drawable.
package nb;

import android.graphics.drawable.Drawable;

import Oa.b_2;

public class oa_2 extends b_2.b_3 {
	public final Drawable b;

	public oa_2(Drawable drawable) {
		this.b = drawable;
	}
}
