/*
 * Tests the device tools screen: which screen or settings page each icon opens, the ad loading
 * dialog that delays some of them, the battery level popup, and the hardware details screen's
 * Build values.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import callerid.speedtest.deviceInformation.trackingnumber.Activity.StartHomeExitTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {
	/**
	 * JUnit makes a new test instance for each test, so each test gets a fresh screen.
	 */
	BDR_MobileMainActivity activity = Robolectric.buildActivity(BDR_MobileMainActivity.class).setup().get();

	/**
	 * For icons that open their screen at once, with no loading dialog.
	 */
	Intent click(android.view.View icon) {
		icon.performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * After the click the loading dialog is showing and nothing has started yet. Idling the looper
	 * closes the dialog and starts the screen.
	 */
	Intent clickAd(android.view.View icon) {
		icon.performClick();
		activity.getFragmentManager().executePendingTransactions();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void iconsOpenTheirScreens() {
		assertEquals(BDR_BatteryActivity.class.getName(), clickAd(activity.iconOne).getComponent().getClassName());
		assertEquals("com.android.settings.RadioInfo", clickAd(activity.iconTwo).getComponent().getClassName());
		assertEquals("com.android.settings.Settings$NotificationStationActivity", clickAd(activity.iconThree).getComponent().getClassName());
		assertEquals("com.android.settings.UsageStatsActivity", clickAd(activity.iconFour).getComponent().getClassName());
		assertEquals(BDR_HardwareDetailsActivity.class.getName(), clickAd(activity.iconSeven).getComponent().getClassName());
		assertEquals(BDR_InternetSpeedCheckActivity.class.getName(), click(activity.iconEight).getComponent().getClassName());

		ShadowApplication app = shadowOf(activity.getApplication());
		// With activity checking on, starting an intent that no activity can resolve fails. So a
		// device info settings activity with a matching filter is registered for icon nine, while
		// icon six's target stays unresolved and only a toast shows.
		app.checkActivities(true);
		ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.DeviceInfo");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
		IntentFilter filter = new IntentFilter(Settings.ACTION_DEVICE_INFO_SETTINGS);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, filter);
		assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, click(activity.iconNine).getAction());
		assertNull(click(activity.iconSix));
		assertEquals("Not available in your device", ShadowToast.getTextOfLatestToast());

		// The menu button is labelled Back and finishes the screen.
		assertEquals("Back", StartHomeExitTest.word(activity.menuButton));
		activity.menuButton.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void iconFiveShowsBatteryLevelPopupAndTapFadesItOut() {
		// Capacity 57 shows as "Battery level : 57 %".
		shadowOf((BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE))
				.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
		activity.iconFive.performClick();
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		ViewGroup content = (ViewGroup) popup.getContentView();
		assertTrue(popup.isShowing());
		assertEquals("Battery level : 57 %", ((TextView) content.getChildAt(0)).getText().toString());
		// After a second the popup is still fully opaque. A tap starts the fade, and a second
		// later the popup is dismissed and its content emptied.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1f, content.getAlpha(), 0f);

		content.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(popup.isShowing());
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void hardwareDetailsShowBuildValues() {
		// Each text shows the matching Build value as a string.
		BDR_HardwareDetailsActivity hw = Robolectric.buildActivity(BDR_HardwareDetailsActivity.class).setup().get();
		assertEquals(Build.MODEL, hw.modelText.getText().toString());
		assertEquals("" + Build.VERSION.SDK_INT, hw.sdkVersionText.getText().toString());
		assertEquals(Build.FINGERPRINT, hw.fingerprintText.getText().toString());
	}
}
