/*
 * Drives the alarm screen under Robolectric and checks what each way of leaving it does to the
 * stored alarm flags and to the media player.
 */
package alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityTest {
	ActivityController<AlarmActivity> controller;
	AlarmActivity activity;
	SharedPreferences prefs;

	@Before
	public void setUp() {
		// The preferences holder is a shared singleton, and clearing it makes this test build a
		// fresh one for its own application.
		PrefsManager.instance = null;
		// Gives every data source default media info so the shadow player can prepare and start
		// the alarm sound.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(AlarmActivity.class).setup();
		activity = controller.get();
		prefs = PrefsManager.getInstance(activity).prefs;
		// Flags are seeded after the screen is up, and the tests check only what the buttons write
		// afterwards.
		prefs.edit().putBoolean("isDailogAppear", true).putBoolean("isHighAlaramSet", true)
				.putBoolean("isLowAlaramSet", true).putInt("lowAlarmLevel", 15).commit();
		assertTrue(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void snoozeClearsOnlyTheDialogFlag() {
		activity.snoozeButton.performClick();
		assertFalse(prefs.getBoolean("isDailogAppear", true));
		assertTrue(prefs.getBoolean("isHighAlaramSet", false));
		assertFalse(activity.mediaPlayer.isPlaying());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void stopClearsAllFlagsAndKeepsLevels() {
		activity.stopButton.performClick();
		assertFalse(prefs.getBoolean("isDailogAppear", true));
		assertFalse(prefs.getBoolean("isHighAlaramSet", true));
		assertFalse(prefs.getBoolean("isLowAlaramSet", true));
		assertEquals(15, prefs.getInt("lowAlarmLevel", 0));
		assertEquals("Alarm Stop reschedule it again", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backStopsTheSoundAndReleasesThePlayer() {
		activity.onBackPressed();
		// Running the rest of the lifecycle after back lets the test see the player reach END, the
		// state a released player is in.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
	}
}
