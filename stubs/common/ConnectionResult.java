// Stand-in for Google Play services: why an API client could not connect.
package common;

public final class ConnectionResult {
	public final int a;

	public ConnectionResult(int errorCode) {
		a = errorCode;
	}

	@Override
	public String toString() {
		return "ConnectionResult{statusCode=" + a + "}";
	}
}
