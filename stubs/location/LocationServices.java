// Stand-in for Google Play services location's entry points.
package location;

import android.app.Activity;

import api.LocationApiClient;

public final class LocationServices {
	/** The location API, for LocationApiClient.ClientBuilder.addApi. */
	public static final LocationApiClient.Api c = new LocationApiClient.Api();
	/** The fused location provider. */
	public static final FusedLocationApi d = new FusedLocationApi();

	private LocationServices() {
	}

	/** The settings client of an activity. */
	public static SettingsClient a(Activity activity) {
		return new SettingsClient(activity);
	}
}
