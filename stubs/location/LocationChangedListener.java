// Stand-in for Google Play services location: hears each new fix.
package location;

import android.location.Location;

public interface LocationChangedListener {
	void onLocationChanged(Location location);
}
