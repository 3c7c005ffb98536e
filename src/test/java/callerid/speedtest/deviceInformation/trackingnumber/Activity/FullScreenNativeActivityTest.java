/*
 * Checks the full-screen native ad screen. The ad reaches the screen through a static field, set
 * here by the loaded-ad listener and read when the screen starts. Without an ad, the screen
 * finishes at once.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.handlers.FullScreenAdLoadedListener;
import callerid.speedtest.deviceInformation.trackingnumber.R;
import nativeads.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class FullScreenNativeActivityTest {

	@After
	public void clearAd() {
		// The ad lives in a static, so it is cleared to keep it out of later tests.
		BDR_FullScreenNativeActivity.nativeAd = null;
	}

	@Test
	public void showsTheLoadedAdCountsDownAndSkipCloses() throws Exception {
		ColorDrawable icon = new ColorDrawable(0xff00ff00);
		ColorDrawable image = new ColorDrawable(0xff0000ff);
		NativeAd ad = new NativeAd("Headline", "Body", "Install", new NativeAd.DrawableImage(icon),
				Arrays.<NativeAd.Image>asList(new NativeAd.DrawableImage(image), new NativeAd.DrawableImage(new ColorDrawable(0))));
		new FullScreenAdLoadedListener().onAdLoaded(ad);

		BDR_FullScreenNativeActivity activity = Robolectric.buildActivity(BDR_FullScreenNativeActivity.class).setup().get();

		assertEquals("Headline", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
		assertEquals("Body", ((TextView) activity.findViewById(R.id.ad_body)).getText().toString());
		assertEquals("Install", ((Button) activity.findViewById(R.id.ad_call_to_action)).getText().toString());
		assertSame(icon, ((ImageView) activity.findViewById(R.id.ad_app_icon)).getDrawable());
		assertSame(image, ((ImageView) activity.findViewById(R.id.ad_image)).getDrawable());

		// Waits up to ten seconds of wall time for the skip label, idling the main looper every
		// 100 ms so the countdown's queued steps run.
		long end = System.currentTimeMillis() + 10000;
		while (!"Skip ads >>".contentEquals(activity.skipText.getText()) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Skip ads >>", activity.skipText.getText().toString());
		// Once labelled, the skip text must be enabled and close the screen.
		assertTrue(activity.skipText.isEnabled());
		activity.skipText.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void finishesWithoutAnAd() {
		// No ad was loaded, so the screen finishes during setup.
		BDR_FullScreenNativeActivity activity = Robolectric.buildActivity(BDR_FullScreenNativeActivity.class).setup().get();
		assertTrue(activity.isFinishing());
	}
}
