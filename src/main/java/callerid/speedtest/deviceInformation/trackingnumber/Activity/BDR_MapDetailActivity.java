/*
 * Map screen. The MapClient view loads asynchronously, and MapDetailListener passes readiness back
 * to onMapReady. That method checks location permission, reads the last GPS fix and centres the
 * map there, or shows a message on the map instead.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import app.handlers.MapDetailListener;
import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.google.android.gms.maps.model.LatLng;

import maps.MapClient;

import permissioncheck.PermissionCheck;

/**
 * The current location on the map: once the map is ready it is centred on the last GPS fix,
 * with a marker there.
 */
public class BDR_MapDetailActivity extends BaseActivity implements MapClient.Callback
{
	public MapClient map;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdr_map_detail);
		map = findViewById(R.id.mapView);
		map.getMapAsync(new MapDetailListener(this, this));
	}

	@Override
	public void onMapReady(MapClient map)
	{
		// Either fine or coarse permission is enough to continue; the message appears only when
		// both are denied.
		if ((PermissionCheck.check(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (PermissionCheck.check(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED))
		{
			map.setText("Location permission not granted");
			return;
		}
		// getLastKnownLocation returns a cached fix without requesting a new one. On a device
		// whose GPS has not produced a fix it gives null, which the next check handles.
		Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null)
		{
			map.setText("No location yet");
			return;
		}
		LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
		map.moveCamera(here, 15f);
		map.addMarker(here, "You are here");
	}
}
