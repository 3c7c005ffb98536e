// Stand-in for the mobile-ads SDK's app-install native ad with its icon and images.
package nb;

import java.util.List;

import Oa.b_2;

public class Ba_2 extends b_2 {
	public final CharSequence headline;
	public final CharSequence body;
	public final CharSequence callToAction;
	/** Icon. */
	public final oa_2 c;
	/** Images. */
	public final List<b_2.b_3> b;

	public Ba_2(CharSequence headline, CharSequence body, CharSequence callToAction, oa_2 icon, List<b_2.b_3> images) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
		this.c = icon;
		this.b = images;
	}

	@Override
	public CharSequence b() {
		return body;
	}

	@Override
	public CharSequence c() {
		return callToAction;
	}

	@Override
	public CharSequence d() {
		return headline;
	}
}
