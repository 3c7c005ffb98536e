/*
 * Checks where each dashboard button leads. Plain buttons start their screen at once. The ad-gated
 * buttons disable themselves, may show a dialog, and start their screen once the main looper runs
 * its pending work. Each test builds a fresh dashboard, and each loop pass builds another, so no
 * button state carries over.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

	private static BDR_DashboardActivity dashboard() {
		return Robolectric.buildActivity(BDR_DashboardActivity.class).setup().get();
	}

	private static String clickAndOpen(BDR_DashboardActivity dashboard, ImageView button) {
		button.performClick();
		// Takes a started intent off Robolectric's record, so each call sees only the launch from
		// the click just made.
		return shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void plainButtonsOpenTheirScreensAndBackCloses() {
		BDR_DashboardActivity dashboard = dashboard();
		assertEquals(BDR_LocationInfoActivity.class.getName(), clickAndOpen(dashboard, dashboard.locationButton));
		assertEquals(BDR_Search_user_activity.class.getName(), clickAndOpen(dashboard, dashboard.searchButton));
		assertEquals(BDR_AudioActivity.class.getName(), clickAndOpen(dashboard, dashboard.audioButton));
		assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", clickAndOpen(dashboard, dashboard.dataUsageButton));

		dashboard.extraButtonA.performClick();
		Intent rate = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rate button opens the store page for this app's own package name.
		assertEquals("https://play.google.com/store/apps/details?id=" + dashboard.getPackageName(), rate.getDataString());

		dashboard.extraButtonB.performClick();
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void dataUsageWithoutTheSettingsScreenShowsAToast() {
		// With activity checking on, starting an intent that no registered activity handles
		// throws, as on a device without the data usage screen.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		BDR_DashboardActivity dashboard = dashboard();
		dashboard.dataUsageButton.performClick();
		assertNull(shadowOf(dashboard).getNextStartedActivity());
		assertEquals("This Feature is not support in your device.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void adGatedButtonsShowTheDialogThenOpenTheirScreenOnNoFill() {
		Class<?>[] screens = {BDR_CallerInfoActivity.class, BDR_Systemusage_Activity.class, BDR_DeviceInfo_Activity.class, BDR_Sim_info_activity.class};
		// Only the first two buttons put up a dialog before their screen opens.
		boolean[] withDialog = {true, true, false, false};
		for (int i = 0; i < 4; i++) {
			BDR_DashboardActivity dashboard = dashboard();
			ImageView button = new ImageView[]{dashboard.trackingButton, dashboard.dialogButton, dashboard.lookupButton, dashboard.directLookupButton}[i];
			button.performClick();
			// The button stays off while its ad request is pending.
			assertFalse(button.isEnabled());
			dashboard.getFragmentManager().executePendingTransactions();
			DialogFragment dialog = (DialogFragment) dashboard.getFragmentManager().findFragmentByTag("");
			// The dialog is looked up by its empty tag, and the screen name is the failure message
			// for whichever button is off.
			assertEquals(screens[i].getName(), withDialog[i], dialog != null && dialog.getDialog().isShowing());

			// Runs the queued main-thread work; after that, per the test's name, no ad has filled
			// and the button's screen starts.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(button.isEnabled());
			assertTrue(dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing());
			assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
