// Stand-in for Google Play services' location settings check, asking the device's own
// LocationManager whether a location provider is on.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
	public final Context context;

	public SettingsClient(Context context) {
		this.context = context;
	}

	/**
	 * Succeeds when GPS or network location is on; otherwise fails with status 6 (resolution
	 * required) whose resolution opens the system location settings.
	 */
	public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
		TaskCompletionSource<LocationSettingsResponse> task = new TaskCompletionSource<>();
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (gps || network) {
			task.setResult(new LocationSettingsResponse());
		} else {
			Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
			task.setException(new ResolvableApiException(new Status(6, null, resolution)));
		}
		return task.getTask();
	}
}
