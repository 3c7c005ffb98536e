// Stand-in for Google Play services' fused location provider, working on the device's own
// LocationManager: updates come from the provider the request's priority picks.
package com.google.android.gms.location;

import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
	/**
	 * High accuracy (100) and balanced (102) both take GPS: the screen that asks for 102 binds its
	 * fields only while GPS is on, so GPS is the source its fixes are shown from. Lower
	 * priorities take the network provider.
	 */
	static String provider(LocationRequest request) {
		return request.priority <= LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	/** Requests updates at the request's interval; each fix reaches the listener on the main looper. */
	public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
		removeLocationUpdates(client, listener);
		android.location.LocationListener forward = listener::onLocationChanged;
		client.updates.put(listener, forward);
		client.locationManager().requestLocationUpdates(provider(request), request.interval, 0f, forward, Looper.getMainLooper());
	}

	/** Removes the updates requested for this listener. */
	public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
		android.location.LocationListener forward = client.updates.remove(listener);
		if (forward != null) {
			client.locationManager().removeUpdates(forward);
		}
	}
}
