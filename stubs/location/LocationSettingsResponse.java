// Stand-in for Google Play services location: a passed settings check.
package location;

public final class LocationSettingsResponse {
}
