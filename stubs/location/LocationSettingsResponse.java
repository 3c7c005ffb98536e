// Stand-in for Google Play services location: a passed settings check and the providers it found on.
package location;

public final class LocationSettingsResponse {
	public final boolean gpsUsable;
	public final boolean networkUsable;

	public LocationSettingsResponse(boolean gpsUsable, boolean networkUsable) {
		this.gpsUsable = gpsUsable;
		this.networkUsable = networkUsable;
	}
}
