// Stand-in for Google Play services location: the requests a settings check is asked about.
package location;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationSettingsRequest {
	public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object config) {
	}
}
