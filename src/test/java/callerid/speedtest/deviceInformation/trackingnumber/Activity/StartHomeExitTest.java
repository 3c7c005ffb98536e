/*
 * Drives the app's splash, home and exit screens under Robolectric against a local MakerServer
 * that serves the config and app-list JSON. One server is shared by the whole class, and some
 * tests start a second one from a temp file. Each builder helper sets the screen's URL field
 * before setup, so the activity's startup request goes to that server, to the temp-file server, or
 * to a port nobody listens on. The helpers then pump the main looper until a list fills, a toast
 * appears or a screen is started. The tests check the stored ad ids, list rows, started intents,
 * permission request codes and share intents.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;
import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.karumi.dexter.DexterActivity;

import common.AdHelper;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.MakerServer;

/** App start, home and exit screens against the maker's server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeExitTest {
	/**
	 * Shared by every test in the class: started before the first test and stopped after the last
	 * one.
	 */
	static MakerServer server;

	@BeforeClass
	public static void startServer() throws IOException {
		server = MakerServer.start(MakerServer.DATA);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/**
	 * Each round moves the paused main looper's clock on by 100 ms, then sleeps 20 ms of real time
	 * so other threads, such as a request in flight, can finish and post back. It stops as soon as
	 * done is true, so 100 rounds cap the wait at about 100 × (idle + 20 ms).
	 */
	static void pump(int rounds, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/**
	 * Starts a second server that answers with this JSON; the caller must stop it.
	 */
	static MakerServer serve(String json) throws IOException {
		Path file = Files.createTempFile("maker", ".json");
		Files.writeString(file, json);
		return MakerServer.start(file.toString());
	}

	/**
	 * The try-with-resources releases the ephemeral port on return, so nothing listens there and a
	 * request to this URL fails to connect; the exit test expects a ConnectException toast from
	 * it.
	 */
	static String closedUrl() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://127.0.0.1:" + socket.getLocalPort() + "/moreapp/moreapp.php";
		}
	}

	/**
	 * Waits up to 100 pump rounds for the activity to start another one, then pops that intent;
	 * returns null if none appears in time.
	 */
	static Intent next(android.app.Activity activity) throws InterruptedException {
		pump(100, () -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The word shown over an image button. */
	public static String word(View button) {
		// Expects the button's parent to hold the label TextView as its second child, index 1; any
		// other layout fails the cast.
		return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
	}

	/**
	 * First checks that the app's launch intent names the splash screen. The URL is set on the
	 * built instance before setup(), because setup() runs onCreate, which uses it.
	 */
	static BDR_SplashActivity splash(String url) {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(BDR_SplashActivity.class.getName(), launch.getComponent().getClassName());
		ActivityController<BDR_SplashActivity> controller = Robolectric.buildActivity(BDR_SplashActivity.class, launch);
		controller.get().configUrl = url;
		return controller.setup().get();
	}

	/**
	 * Waits for list rows or an error toast, then clears the started activities so that a test
	 * sees only the screens its own clicks open.
	 */
	static BDR_MainActivity home(String url) throws InterruptedException {
		ActivityController<BDR_MainActivity> controller = Robolectric.buildActivity(BDR_MainActivity.class);
		controller.get().moreAppsUrl = url;
		BDR_MainActivity home = controller.setup().get();
		pump(50, () -> home.moreAppsRecycler.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
		shadowOf(home).clearNextStartedActivities();
		return home;
	}

	/**
	 * Unlike home(), this does not clear the started activities.
	 */
	static BDR_BackActivity exit(String url) throws InterruptedException {
		ActivityController<BDR_BackActivity> controller = Robolectric.buildActivity(BDR_BackActivity.class);
		controller.get().moreAppUrl = url;
		BDR_BackActivity exit = controller.setup().get();
		pump(50, () -> exit.recyclerView.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
		return exit;
	}

	@Test
	public void splashStoresTheServersAdIdsAndOpensHome() throws Exception {
		// The four ids come from the shared server's config data.
		BDR_SplashActivity splash = splash(server.url("/moreapp/appconfig.php"));
		assertEquals(BDR_MainActivity.class.getName(), next(splash).getComponent().getClassName());
		assertEquals("local-app-id local-banner local-interstitial local-native",
				AdHelper.appId + " " + AdHelper.bannerId + " " + AdHelper.interstitialId + " " + AdHelper.nativeId);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashWithoutServerStillOpensHome() throws Exception {
		assertEquals(BDR_MainActivity.class.getName(), next(splash(closedUrl())).getComponent().getClassName());
	}

	@Test
	public void configWithMissingKeyStillOpensHome() throws Exception {
		// The entry carries an app id, but the test expects reading it to stop partway: the app id
		// stored before the stop is kept and home still opens.
		MakerServer broken = serve("{\"apps\":{\"" + RuntimeEnvironment.getApplication().getPackageName()
				+ "\":{\"admob_appid\":\"broken-app\",\"admob_banner\":\"b\",\"admob_ineterstitial\":\"i\",\"admob_native\":\"n\"}}}");
		BDR_SplashActivity splash = splash(broken.url("/moreapp/appconfig.php"));
		Intent home = next(splash);
		// Stopped only after next() has captured the started intent.
		broken.stop();
		assertEquals("broken-app", AdHelper.appId);
		assertEquals(BDR_MainActivity.class.getName(), home.getComponent().getClassName());
	}

	@Test
	public void homeListsTheServersAppsAndATapOpensTheLink() throws Exception {
		BDR_MainActivity home = home(server.url("/moreapp/moreapp.php"));
		// Home asks for permissions with request code 10 when it starts.
		assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
		assertEquals(2, home.moreAppsRecycler.getChildCount());
		// Row 1 is the second of the server's two apps.
		TextView name = home.moreAppsRecycler.getChildAt(1).findViewById(R.id.moreAppName);
		assertEquals("QR Scanner", name.getText().toString());
		home.moreAppsRecycler.getChildAt(1).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=example.qr", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void listEntryWithMissingKeyAttachesNoList() throws Exception {
		// The entry has a name and an image but no link, so home keeps no items and attaches no
		// adapter.
		MakerServer broken = serve("{\"moreapp\":[{\"appname\":\"A\",\"appimage\":\"x\"}]}");
		BDR_MainActivity home = home(broken.url("/moreapp/moreapp.php"));
		broken.stop();
		assertTrue(home.moreAppItems.isEmpty());
		assertNull(home.adapter);
	}

	@Test
	public void exitListsTheServersAppsAndAFailedRequestToasts() throws Exception {
		BDR_BackActivity exit = exit(server.url("/moreapp/moreapp.php"));
		TextView name = exit.recyclerView.getChildAt(0).findViewById(R.id.moreAppName);
		assertEquals("Compass Plus", name.getText().toString());
		// A successful load shows no toast; the second exit screen's failed request then shows one
		// holding the exception text.
		assertNull(ShadowToast.getLatestToast());
		exit(closedUrl());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
	}

	@Test
	public void exitButtonsFinishRateAndGoHome() throws Exception {
		// A closed URL is enough here: the buttons do not need the list.
		BDR_BackActivity exit = exit(closedUrl());
		exit.secondButton.performClick();
		// Rate opens the store page for this app's own package.
		assertEquals("https://play.google.com/store/apps/details?id=" + exit.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());
		exit.thirdButton.performClick();
		assertEquals(BDR_MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		exit.firstButton.performClick();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void menuAndBackOpenTheExitScreen() throws Exception {
		BDR_MainActivity home = home(closedUrl());
		assertEquals("Menu", word(home.menuButton));
		home.menuButton.performClick();
		assertEquals(BDR_BackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// Back on home opens the same exit screen as the menu button.
		home.onBackPressed();
		assertEquals(BDR_BackActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void locationTileChecksTheSettingsThenOpensTheDashboard() throws Exception {
		ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
		// The network provider stays off, and GPS is tried first off and then on.
		locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		for (boolean on : new boolean[] {false, true}) {
			locations.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
			BDR_MainActivity home = home(closedUrl());
			home.locationLayout.performClick();
			// Lets the settings check finish before the tile's started activities are read.
			shadowOf(Looper.getMainLooper()).idle();
			IntentForResult resolution = shadowOf(home).getNextStartedActivityForResult();
			// With GPS off, a resolution screen is started for result with request code 214. With
			// GPS on, none is started and the -1 sentinel stands in for its absence.
			assertEquals(on ? -1 : 214, resolution == null ? -1 : resolution.requestCode);
			shadowOf(home).clearNextStartedActivities();
			// In both cases the dashboard opens afterwards, and the tile is enabled again.
			assertEquals(BDR_DashboardActivity.class.getName(), next(home).getComponent().getClassName());
			assertTrue(home.locationLayout.isEnabled());
		}
	}

	@Test
	public void moreAppsTileAndTextOpenTheMakersStorePage() throws Exception {
		BDR_MainActivity home = home(closedUrl());
		// Both the tile and the text open the developer page named by AdHelper.creatorName.
		String store = "https://play.google.com/store/apps/developer?id=" + AdHelper.creatorName;
		home.moreLayout.performClick();
		assertEquals(store, next(home).getDataString());
		assertTrue(home.moreLayout.isEnabled());
		home.findViewById(R.id.moreAppText).performClick();
		assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void deviceToolsTileOpensAfterTheAdsLoadingDialog() throws Exception {
		BDR_MainActivity home = home(closedUrl());
		home.dialogLayout.performClick();
		// Runs the pending transaction so that the loading dialog fragment is attached and can be
		// found by its tag.
		home.getFragmentManager().executePendingTransactions();
		assertTrue(home.getFragmentManager().findFragmentByTag("") != null);
		// Once next() has pumped the looper, the dialog is gone and the device tools screen has
		// started.
		assertEquals(BDR_MobileMainActivity.class.getName(), next(home).getComponent().getClassName());
		assertNull(home.getFragmentManager().findFragmentByTag(""));
	}

	@Test
	public void shareAsksThePermissionsAndSendsThePoster() throws Exception {
		BDR_MainActivity home = home(closedUrl());
		assertEquals("Share", word(home.shareButton));
		home.shareButton.performClick();
		Intent ask = next(home);
		// Sharing first goes through Dexter's permission screen.
		assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
		String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};
		// The permissions are granted in the shadow app, and Dexter gets grant results of 0, which
		// is PERMISSION_GRANTED, for all five.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
		DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
		dexter.onRequestPermissionsResult(42, permissions, new int[] {0, 0, 0, 0, 0});
		Intent chooser = next(home);
		// The chooser wraps the send intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(AdHelper.shareText));
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);

		// An image store that gives no row for the poster: the text is shared alone.
		Robolectric.setupContentProvider(DashboardScreensTest.Contacts.class, MediaStore.AUTHORITY);
		// Called directly, without the permission flow, since the permissions were already granted
		// above.
		home.shareImage();
		share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(AdHelper.shareText));
		assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
