// Stand-in for Google Play services: the status of a call, with an optional way to resolve it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
	/** Status code, e.g. 6 = resolution required. */
	public final int g;
	/** Opens what can resolve the status, or null. */
	public final PendingIntent i;

	public Status(int statusCode, PendingIntent resolution) {
		g = statusCode;
		i = resolution;
	}

	/** Whether there is a resolution to start. */
	public boolean b() {
		return i != null;
	}

	@Override
	public String toString() {
		return "Status{statusCode=" + g + ", resolution=" + i + "}";
	}
}
