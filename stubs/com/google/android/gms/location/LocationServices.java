// Stand-in for Google Play services location's entry points.
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {
	/** The location API, for GoogleApiClient.Builder.addApi. */
	public static final GoogleApiClient.Api API = new GoogleApiClient.Api();
	/** The fused location provider. */
	public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

	private LocationServices() {
	}

	/** The settings client of an activity. */
	public static SettingsClient getSettingsClient(Activity activity) {
		return new SettingsClient(activity);
	}
}
