/*
 * Tests the location screen against a simulated GPS provider and a shadowed Geocoder. Each fix
 * reaches the screen through the shadow location manager. The screen looks up the address off the
 * main thread and posts the result back, so fix waits for the lookup thread and then idles the
 * main looper before fields are read. Other tests cover GPS off, no permission, and opening the
 * map.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import callerid.speedtest.deviceInformation.trackingnumber.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationInfoActivityTest.AddressBook.class)
public class LocationInfoActivityTest {
	/** The screen makes a new Geocoder for each lookup, so the address is kept for every instance. */
	@Implements(Geocoder.class)
	public static class AddressBook {
		/**
		 * Replaced with each fix, and setUp empties it so every test starts with no address.
		 */
		static List<Address> addresses = Collections.emptyList();
		/**
		 * Volatile because the lookup thread writes it and the test thread polls it.
		 */
		static volatile Thread lookupThread;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			lookupThread = Thread.currentThread();
			// Caps the answer at maxResults; with no address set, the result is empty.
			return addresses.subList(0, Math.min(maxResults, addresses.size()));
		}
	}

	private Application app;
	private ShadowLocationManager locations;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		locations = shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE));
		// GPS is on unless a test turns it off.
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		AddressBook.addresses = Collections.emptyList();
	}

	private BDR_LocationInfoActivity start() {
		BDR_LocationInfoActivity activity = Robolectric.buildActivity(BDR_LocationInfoActivity.class).setup().get();
		// Runs whatever the screen queued on the main looper while starting.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * A GPS fix taken seconds after the last one, and the address the geocoder gives for it. Waits
	 * for the lookup, if one starts, and for the screen update it posts.
	 */
	private void fix(double lat, double lng, long seconds, String locality, String country, String admin, String... lines) throws InterruptedException {
		Address address = new Address(Locale.ENGLISH);
		address.setLatitude(lat);
		address.setLongitude(lng);
		address.setLocality(locality);
		address.setCountryName(country);
		address.setAdminArea(admin);
		for (int i = 0; i < lines.length; i++) {
			address.setAddressLine(i, lines[i]);
		}
		AddressBook.addresses = Collections.singletonList(address);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		// Both clocks move the same number of seconds ahead, so a fix at 61 seconds is newer than
		// one at 0 by wall time and by elapsed time. Elapsed time is in nanoseconds, hence the
		// millisecond value times 1000000.
		location.setTime(System.currentTimeMillis() + seconds * 1000);
		location.setElapsedRealtimeNanos((SystemClock.elapsedRealtime() + seconds * 1000) * 1000000L);
		// Cleared first so a thread left from an earlier fix isn't mistaken for this fix's lookup.
		AddressBook.lookupThread = null;
		locations.simulateLocation(location);
		shadowOf(Looper.getMainLooper()).idle();
		// Polls up to 50 times at 10 ms, half a second in all, for a lookup to begin; none may
		// come, as when GPS is off.
		for (int i = 0; i < 50 && AddressBook.lookupThread == null; i++) {
			Thread.sleep(10);
		}
		// Joining the current thread would never return, so a lookup that ran on the test thread
		// itself is not waited for.
		if (AddressBook.lookupThread != null && AddressBook.lookupThread != Thread.currentThread()) {
			AddressBook.lookupThread.join();
		}
		// Runs the screen update the lookup posted back to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(BDR_LocationInfoActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void assertShown(BDR_LocationInfoActivity activity, String... expected) {
		// Order of the expected values: latitude, longitude, locality, country, admin area,
		// address.
		int[] ids = {R.id.textLat, R.id.textLong, R.id.textLocality, R.id.textCountryView, R.id.textAdminArea, R.id.textAddress};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], text(activity, ids[i]));
		}
	}

	@Test
	public void showsFixAndAddressAndFollowsTheNextFix() throws InterruptedException {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		BDR_LocationInfoActivity activity = start();

		fix(48.8584, 2.2945, 0, "Paris", "France", "Ile-de-France", "5 Avenue Anatole France", "75007 Paris", "France");
		// The address lines are joined with newlines into one field.
		assertShown(activity, "48.8584", "2.2945", "Paris", "France", "Ile-de-France", "5 Avenue Anatole France\n75007 Paris\nFrance");
		// The lookup may wait on the network, so it runs off the main thread.
		assertNotSame(Looper.getMainLooper().getThread(), AddressBook.lookupThread);

		// The usual geocoder answer: the whole address on line 0.
		fix(51.5007, -0.1246, 61, "London", "United Kingdom", "England", "Westminster, London SW1A 0AA, UK");
		// The sign is kept for a western longitude.
		assertShown(activity, "51.5007", "-0.1246", "London", "United Kingdom", "England", "Westminster, London SW1A 0AA, UK");

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withGpsOffTheFieldsStayEmpty() throws InterruptedException {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		BDR_LocationInfoActivity activity = start();

		fix(48.8584, 2.2945, 0, "Paris", "France", "Ile-de-France");
		// Even after resume, no fix reaches the screen while GPS is off.
		activity.findViewById(R.id.btnResume).performClick();
		assertShown(activity, "", "", "", "", "", "");
	}

	@Test
	public void withoutPermissionNoUpdatesAreRequested() throws InterruptedException {
		// Granted at install, as every normal permission is; it gives no location.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
		BDR_LocationInfoActivity activity = start();

		// Without the fine location grant, the screen registers no update listener, so the
		// simulated fix has nowhere to go.
		assertTrue(locations.getLocationUpdateListeners().isEmpty());
		fix(48.8584, 2.2945, 0, "Paris", "France", "Ile-de-France");
		assertShown(activity, "", "", "", "", "", "");
	}

	@Test
	public void mapLayoutOpensTheMapCentredOnTheFix() throws InterruptedException {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		BDR_LocationInfoActivity activity = start();
		fix(48.8584, 2.2945, 0, "Paris", "France", "Ile-de-France");

		activity.findViewById(R.id.layoutMap).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BDR_MapDetailActivity.class.getName(), started.getComponent().getClassName());

		// The map screen is built from the very intent the click started, so the coordinates
		// travel in that intent.
		BDR_MapDetailActivity detail = Robolectric.buildActivity(BDR_MapDetailActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Camera and marker both sit on the fix, to within 1e-9 degrees.
		assertEquals(48.8584, detail.map.cameraPosition.latitude, 1e-9);
		assertEquals(2.2945, detail.map.cameraPosition.longitude, 1e-9);
		assertEquals(48.8584, detail.map.markerPosition.latitude, 1e-9);
		assertEquals(2.2945, detail.map.markerPosition.longitude, 1e-9);
	}
}
