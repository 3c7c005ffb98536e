/*
 * Opens each screen behind the dashboard under Robolectric with fake system data and checks what
 * it shows or writes. Contacts come from a small provider registered under the contacts authority.
 * Memory, storage and telephony values are set on Robolectric shadows before each screen is built,
 * since the screens read them while starting. The audio screen is driven through system settings
 * and the write-settings permission.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import callerid.speedtest.deviceInformation.trackingnumber.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

	/** Serves phone rows; a selection keeps the rows whose name or number holds the first argument. */
	public static class Contacts extends ContentProvider {
		/**
		 * Ann Lee has two numbers, so grouping by name gives two groups, with two children under
		 * the first.
		 */
		static final String[][] ROWS = {{"Ann Lee", "555-0101"}, {"Ann Lee", "555-0199"}, {"Bob Day", "555-0202"}};
		/**
		 * Static, so the count spans provider instances; a test resets it to count only its own
		 * queries.
		 */
		static int queries;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			queries++;
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String[] row : ROWS) {
				// The % signs are stripped, so a LIKE pattern such as %0202% becomes 0202; with no
				// arguments the empty text matches every row.
				String text = args == null ? "" : args[0].replace("%", "");
				// Each row has two values, so the caller's projection must name exactly two
				// columns or addRow throws.
				if (row[0].contains(text) || row[1].contains(text)) {
					cursor.addRow(row);
				}
			}
			return cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void callerInfoGroupsTheNumbersUnderEachName() {
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		BDR_CallerInfoActivity activity = Robolectric.buildActivity(BDR_CallerInfoActivity.class).setup().get();

		assertEquals(2, activity.contactList.getExpandableListAdapter().getGroupCount());
		assertEquals("Ann Lee", activity.contactList.getExpandableListAdapter().getGroup(0));
		assertEquals(2, activity.contactList.getExpandableListAdapter().getChildrenCount(0));
		assertEquals("555-0199", activity.contactList.getExpandableListAdapter().getChild(0, 1));
		// The default group indicator, whose width stands for the space the expand arrow takes at
		// the start of a row.
		TypedArray list = activity.obtainStyledAttributes(null, new int[] {android.R.attr.groupIndicator}, android.R.attr.expandableListViewStyle, 0);
		View row = activity.contactList.getExpandableListAdapter().getGroupView(0, false, null, activity.contactList);
		// The name must start past the arrow, so row padding plus label padding has to exceed the
		// indicator's intrinsic width.
		assertTrue(row.getPaddingStart() + row.findViewById(R.id.lblListHeader).getPaddingStart() > list.getDrawable(0).getIntrinsicWidth());
	}

	@Test
	public void searchListsMatchesByNameOrNumberAndAnEmptyFieldOnlyWarns() {
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		BDR_Search_user_activity activity = Robolectric.buildActivity(BDR_Search_user_activity.class).setup().get();
		// Queries made while the screen started don't count.
		Contacts.queries = 0;

		activity.searchButton.performClick();
		assertEquals("Enter a name or number", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Contacts.queries);

		// Only Bob Day's number contains 0202, so one result comes back, shown as name and number
		// on two lines.
		activity.searchField.setText("0202");
		activity.searchButton.performClick();
		assertEquals(1, activity.resultList.getAdapter().getCount());
		assertEquals("Bob Day\n555-0202", activity.resultList.getAdapter().getItem(0));
	}

	@Test
	public void systemUsageShowsMemoryAndStorage() {
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		// 4 GiB total and 1 GiB free, written as longs because 4 << 30 overflows an int.
		memory.totalMem = 4L << 30;
		memory.availMem = 1L << 30;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
		// Registers 1000 blocks, 300 free and 200 available. At the shadow's 4096-byte block size,
		// the expected text uses 1000 and 300 blocks, so free storage comes from the free count,
		// not the available one.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 200);

		BDR_Systemusage_Activity activity = Robolectric.buildActivity(BDR_Systemusage_Activity.class).setup().get();

		// Sizes go through the same Formatter, so the expected text follows the test locale's
		// units.
		assertEquals("Total memory: " + Formatter.formatFileSize(app, 4L << 30)
				+ "\nAvailable memory: " + Formatter.formatFileSize(app, 1L << 30)
				+ "\nTotal storage: " + Formatter.formatFileSize(app, 1000 * 4096L)
				+ "\nFree storage: " + Formatter.formatFileSize(app, 300 * 4096L), activity.usageText.getText().toString());
	}

	@Test
	public void simInfoShowsTheTelephonyFacts() {
		ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		telephony.setSimOperatorName("Test Mobile");
		telephony.setSimCountryIso("de");
		// The screen turns the state and phone type constants into the words Ready and GSM.
		telephony.setSimState(TelephonyManager.SIM_STATE_READY);
		telephony.setNetworkOperatorName("Test Net");
		telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);

		BDR_Sim_info_activity activity = Robolectric.buildActivity(BDR_Sim_info_activity.class).setup().get();

		assertEquals("SIM operator: Test Mobile\nSIM country: de\nSIM state: Ready\nNetwork operator: Test Net\nPhone type: GSM",
				activity.simInfoText.getText().toString());
	}

	@Test
	public void deviceInfoShowsTwoTabsWithTheirFacts() {
		BDR_DeviceInfo_Activity activity = Robolectric.buildActivity(BDR_DeviceInfo_Activity.class).setup().get();
		// Runs main-looper work still queued after start, before the tabs are read.
		shadowOf(Looper.getMainLooper()).idle();

		TabLayout tabs = activity.findViewById(R.id.tabmain);
		assertEquals(2, tabs.getTabCount());
		assertEquals("Device Info 1", tabs.getTabAt(0).getText());
		assertEquals("Device Info 2", tabs.getTabAt(1).getText());
		String one = ((TextView) activity.findViewById(R.id.device_info_one_text)).getText().toString();
		String two = ((TextView) activity.findViewById(R.id.device_info_two_text)).getText().toString();
		// Only one known line of each tab is checked, and the whole text is the failure message.
		assertTrue(one, one.contains("Model: " + Build.MODEL + "\n"));
		assertTrue(two, two.contains("Width: " + activity.getResources().getDisplayMetrics().widthPixels + " px"));
	}

	@Test
	public void audioBoxFollowsTheSettingAToggleWritesItWhereAllowedAndPickersSetTheDefaults() {
		ContentResolver resolver = app.getContentResolver();
		// Vibrate-when-ringing is on before the screen starts, so the box must come up checked.
		Settings.System.putInt(resolver, "vibrate_when_ringing", 1);
		BDR_AudioActivity activity = Robolectric.buildActivity(BDR_AudioActivity.class).setup().get();
		assertTrue(activity.vibrateCheckBox.isChecked());

		// Writing is allowed here, so the toggle writes 0 to the setting and false to the app's
		// own preferences.
		activity.vibrateCheckBox.performClick();
		assertEquals(0, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));
		assertFalse(activity.sharedPrefs.getBoolean("vibrate_when_ringing", true));
		// With the write-settings op refused, the toggle opens the permission panel and leaves the
		// setting at 0, while the preference follows the box back to true.
		shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
				.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
		activity.vibrateCheckBox.performClick();
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(0, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));
		assertTrue(activity.sharedPrefs.getBoolean("vibrate_when_ringing", false));
		// A tone picked without the permission opens its panel and leaves the default.
		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
		activity.ringtoneLayout.performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/internal/audio/media/9")));
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		// Granted, the next toggle writes the box's own state.
		shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
				.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
		activity.vibrateCheckBox.performClick();
		assertFalse(activity.vibrateCheckBox.isChecked());
		assertEquals(0, Settings.System.getInt(resolver, "vibrate_when_ringing", -1));

		// Each tone row opens a picker for a result, and an OK result with a picked URI must
		// become the default for that row's tone type.
		View[] rows = {activity.ringtoneLayout, activity.notificationToneLayout, activity.alarmToneLayout};
		int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
		for (int i = 0; i < 3; i++) {
			rows[i].performClick();
			Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
			Uri tone = Uri.parse("content://media/internal/audio/media/" + i);
			shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
			assertEquals(tone, RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
		}
	}
}
