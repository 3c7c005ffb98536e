/*
 * Tests the speed test links screen and its web screen. One link opens a browser view intent; the
 * others open the web screen with the URL in the "key" extra. The web screen loads that URL, and
 * its back button finishes it.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.StartHomeExitTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreensTest {

	@Test
	public void linksOpenBrowserAndWebScreenWithTheirUrls() {
		BDR_InternetSpeedCheckActivity activity = Robolectric.buildActivity(BDR_InternetSpeedCheckActivity.class).setup().get();
		activity.fastComLink.performClick();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://fast.com", browser.getDataString());
		activity.googleFiberLink.performClick();
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(BDR_InternetSpeedActivity.class.getName(), web.getComponent().getClassName());
		// This URL uses plain http, so the app's flags must allow cleartext traffic.
		assertEquals("http://speedtest.googlefiber.net", web.getStringExtra("key"));
		assertTrue((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
		activity.speedOfMeLink.performClick();
		assertEquals("https://speedof.me/m/", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));
	}

	@Test
	public void webScreenLoadsTheKeyUrlAndBackCloses() {
		// The web screen reads the URL to load from the "key" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BDR_InternetSpeedActivity.class)
				.putExtra("key", "https://speedof.me/m/");
		BDR_InternetSpeedActivity activity = Robolectric.buildActivity(BDR_InternetSpeedActivity.class, intent).setup().get();

		assertEquals("https://speedof.me/m/", shadowOf(activity.webView).getLastLoadedUrl());
		assertEquals("Back", StartHomeExitTest.word(activity.backButton));
		activity.backButton.performClick();
		assertTrue(activity.isFinishing());
	}
}
