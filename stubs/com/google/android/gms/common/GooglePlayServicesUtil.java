// Stand-in for Google Play services' availability check. The location stand-in works on the
// device's own LocationManager, so it is available wherever that service is.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {
	private GooglePlayServicesUtil() {
	}

	/** 0 = available, 1 = service missing (no LocationManager on this device). */
	public static int isGooglePlayServicesAvailable(Context context) {
		return context.getSystemService(Context.LOCATION_SERVICE) != null ? 0 : 1;
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setMessage("Location services are unavailable (error " + errorCode + ").").create();
	}
}
