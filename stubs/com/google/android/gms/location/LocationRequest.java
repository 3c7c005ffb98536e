// Stand-in for Google Play services location: how precisely and how often updates are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;
	public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

	public int priority = PRIORITY_BALANCED_POWER_ACCURACY;
	public long interval = 3600000L;

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	/** The interval at which updates are wanted, in ms. */
	public LocationRequest setInterval(long millis) {
		interval = millis;
		return this;
	}

	/** The fastest interval the app can take updates at, in ms. */
	public LocationRequest setFastestInterval(long millis) {
		return this;
	}
}
