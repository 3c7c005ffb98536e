// Stand-in for the mobile-ads SDK's banner view: with no ad network it stays empty.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public String adUnitId;
	public AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** No ad fills, so the view shows nothing. */
	public void loadAd(TaskConfig request) {
	}
}
