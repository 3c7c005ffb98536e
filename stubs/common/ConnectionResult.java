// Stand-in for Google Play services: why an API client could not connect.
package common;

public final class ConnectionResult {
}
