// Stand-in for Google Play services location: the requests a settings check is asked about.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
	public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object config) {
	}
}
