/*
 * Tests the battery screen, its alarm dialog and the battery service by sending sticky
 * ACTION_BATTERY_CHANGED broadcasts and then reading the views, toasts, dialog, stored preferences
 * and posted notifications. setUp clears the PrefsManager singleton so that each test reads its
 * own preferences. It also lets ShadowMediaPlayer accept any source, so alarm sounds can load.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import alarm.AlarmDialog;
import app.prefs.PrefsManager;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.service.BDR_BatteryService;

@RunWith(RobolectricTestRunner.class)
public class BatteryScreenTest {
	BDR_BatteryActivity activity;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// Without this reset the singleton would keep the preferences it was built with in an
		// earlier test.
		PrefsManager.instance = null;
		// ShadowMediaPlayer needs media info for a source before it can be set; this gives empty
		// info for every source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication()).prefs;
	}

	void open() {
		activity = Robolectric.buildActivity(BDR_BatteryActivity.class).setup().get();
	}

	/**
	 * Sticky, so a screen that registers after the send still gets the latest values. Health,
	 * temperature (312 tenths of a degree) and scale 100 are fixed; only status and level vary.
	 * Idling the looper delivers the broadcast.
	 */
	void send(int status, int level) {
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD)
				.putExtra("status", status).putExtra("temperature", 312).putExtra("level", level).putExtra("scale", 100));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The resource id the battery image's drawable was created from.
	 */
	int image() {
		return shadowOf(activity.batteryImage.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsBatteryValuesAndChargingToastOncePerSession() {
		send(BatteryManager.BATTERY_STATUS_CHARGING, 70);
		open();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GOOD", activity.technologyText.getText().toString());
		// 312 tenths of a degree shows as 31.2 °C.
		assertEquals("31.2 \u00b0C", activity.voltageText.getText().toString());
		assertEquals("8 H 10 M", activity.temperatureText.getText().toString());
		assertEquals(R.drawable.battery_charging, image());
		assertEquals("Remaining Chargin Time : 1 H 0 M", ShadowToast.getTextOfLatestToast());
		// A second charging update does not toast again. After a discharging update, charging
		// toasts once more, making two in all.
		send(BatteryManager.BATTERY_STATUS_CHARGING, 71);
		assertEquals(1, ShadowToast.shownToastCount());
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 71);
		assertEquals(R.drawable.battery_discharging, image());
		send(BatteryManager.BATTERY_STATUS_CHARGING, 72);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void alarmDialogAtStoredLevelsSnoozesAndStops() {
		// Levels 15 and 90, with the flag that allows the dialog to appear.
		prefs.edit().putInt("lowAlarmLevel", 15).putInt("highAlarmLevel", 90).putBoolean("isDailogAppear", true).commit();
		// Level 90 equals the stored high level, so opening the screen raises the high alarm.
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 90);
		open();
		assertEquals("high alram", ShadowToast.getTextOfLatestToast());
		AlarmDialog dialog = activity.batteryInfoHelper;
		assertTrue(dialog.isShowing());
		MediaPlayer player = dialog.mediaPlayer;
		// Snooze closes the dialog, releases its player (END state) and clears the flag, so level
		// 16 brings no dialog.
		dialog.snoozeButton.performClick();
		assertFalse(dialog.isShowing());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertFalse(prefs.getBoolean("isDailogAppear", true));
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 16);
		assertFalse(dialog.isShowing());

		// Level 15 equals the stored low level, so the low alarm opens a new dialog.
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 15);
		assertEquals("low alram", ShadowToast.getTextOfLatestToast());
		assertNotSame(dialog, activity.batteryInfoHelper);
		assertTrue(activity.batteryInfoHelper.isShowing());
		// The same level again replaces the dialog: one stays on screen.
		dialog = activity.batteryInfoHelper;
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 15);
		assertFalse(dialog.isShowing());
		assertTrue(activity.batteryInfoHelper.isShowing());
		// Stop raises both stored levels by 2 (15 to 17, 90 to 92) and finishes the screen.
		activity.batteryInfoHelper.stopButton.performClick();
		assertEquals(17, prefs.getInt("lowAlarmLevel", 0));
		assertEquals(92, prefs.getInt("highAlarmLevel", 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void optionDialogsStoreThePickedLevels() {
		open();
		// The first option sets the high level and the second sets the low level; picking a level
		// closes its dialog.
		activity.firstOptionLayout.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.level95).performClick();
		activity.secondOptionLayout.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.level20).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(95, prefs.getInt("highAlarmLevel", 0));
		assertEquals(20, prefs.getInt("lowAlarmLevel", 0));
	}

	@Test
	public void serviceNotifiesOncePerStoredLevel() {
		open();
		// The screen starts the service when it opens, and the service is built from that same
		// intent.
		Intent started = shadowOf(activity).getNextStartedService();
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 99);
		// At level 99 the start command posts one notification, whose content intent is the
		// service's own, and starts the alarm sound.
		BDR_BatteryService service = Robolectric.buildService(BDR_BatteryService.class, started).create().startCommand(0, 1).get();
		ShadowNotificationManager notifications = shadowOf(service.notificationManager);
		assertEquals(1, notifications.size());
		assertSame(service.contentIntent, notifications.getAllNotifications().get(0).contentIntent);
		assertTrue(BDR_BatteryService.getAlarmPlayer(service).isPlaying());
		service.notificationManager.cancelAll();
		// After the cancel, level 99 again and level 50 post nothing, while level 10 posts again.
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 99);
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
		assertEquals(0, notifications.size());
		send(BatteryManager.BATTERY_STATUS_DISCHARGING, 10);
		assertEquals(1, notifications.size());
	}
}
