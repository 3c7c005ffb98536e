/*
 * Shows the device's current position as coordinates plus a reverse-geocoded locality, country,
 * admin area and address, with an ad sized to the screen width underneath. A Play services client
 * is built in onCreate, connected in onStart and disconnected in onStop. While it is connected and
 * a location permission is held, fused updates are requested at one-minute intervals and removed
 * again in onPause. Each update stores the fix in lastLocation and starts a worker thread running
 * updateUi, which geocodes the fix and posts the text to the views on the main thread. The views
 * are looked up only in onResume while the GPS provider is on, so until then updates change
 * nothing on screen.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import ads.AdSize;
import ads.AdView;
import ads.TaskConfig;

import com.google.android.gms.ads.MobileAds;

import app.handlers.LocationListener;

import permissioncheck.PermissionCheck;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import common.AdHelper;

import util.ActivityLauncher;

import java.text.DateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class BDR_LocationInfoActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	public TextView adminAreaView;
	public TextView addressView;
	public FrameLayout adContainer;
	public AdView adView;

    public GoogleApiClient locationClient;
    public LocationRequest locationRequest;
    /**
     * Most recent fix, written by the update listener and read by updateUi on a worker thread;
     * null until the first update arrives.
     */
    public Location lastLocation;
    public TextView latitudeView;
    public TextView longitudeView;
    public TextView countryView;
    public TextView localityView;
    public LinearLayout mapLayout;
    public LocationManager locationManager;
    
    public Geocoder geocoder;
    /**
     * Result of the latest geocoder lookup; formatAddress reads this field, so it must be filled
     * before that call.
     */
    public List<Address> addresses;
    /**
     * Caps the geocoder at one address, and only the first address is ever shown.
     */
    public int maxResults = 1;
    /** The one listener that updates are requested for and removed from. */
    public LocationUpdateListener updateListener = new LocationUpdateListener();

    @Override
    public void onBackPressed()
	{
		backPressedDispatcher.onBackPressed();
	}

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdr_google_places_main);

        // The check runs once per creation; when it fails an error dialog is shown but the rest of
        // setup continues regardless.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        Log.d("BDR_LocationInfoActivity", "onStart fired .google play .............");

        // 0 means Google Play services are available
        if (status != ConnectionResult.SUCCESS)
        {
            GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
        }

        MobileAds.initialize(this, new LocationListener(this));
		adContainer = findViewById(R.id.ad_container);

		adView = new AdView(this);
		adView.setAdUnitId(AdHelper.bannerId);
        adContainer.addView(adView);

		TaskConfig.TaskConfigBuilder builder = new TaskConfig.TaskConfigBuilder();

		// Added before build() so the device id is part of the config later passed to loadAd.
		builder.settings.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");

		TaskConfig taskConfig = builder.build();
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();

		display.getMetrics(outMetrics);

		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;

		// Converts the screen width from pixels to density-independent pixels, truncating: 1080 px
		// at density 2.625 gives 411.4, so 411.
		int adWidth = (int)(adWidthPixels / density);
		AdSize adSize = AdSize.createAdaptiveSize(this, adWidth);

		adView.setAdSize(adSize);
		adView.loadAd(taskConfig);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
        clientBuilder.addApi(LocationServices.API);
        Preconditions.checkNotNull((Object) this, (Object) "Listener must not be null");
		// Registers this activity for connect and suspend callbacks by adding it to the builder's
		// callback list directly.
		List<GoogleApiClient.ConnectionCallbacks> connectionCallbacks = clientBuilder.connectionCallbacks;
        connectionCallbacks.add(this);
        clientBuilder.addConnectionFailedListener(this);
        // The client is only built here; connect() waits for onStart, so no updates can arrive
        // before then.
        locationClient = clientBuilder.build();
        createLocationRequest();

        // The button re-runs onResume by hand, which re-requests updates if connected and binds
        // the views if GPS has since been switched on.
        findViewById(R.id.btnResume).setOnClickListener(new ResumeClickListener());
    }
    
    /**
     * Returns null when no fix has arrived yet or the lookup throws. The result is also kept in
     * addresses. The geocoder call blocks until the lookup finishes, so it runs off the main thread.
     */
    public List<Address> geocodeLocation(Context context) {
        if(lastLocation!=null){
        try {

            // The English locale fixes the language of the returned place names whatever the
            // device language is.
            geocoder = new Geocoder(getApplicationContext(), Locale.ENGLISH);
            /*   We get the address from the latitude and longitude.
             * an Address object containing the address.*/
            addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), maxResults);
            Log.d("BDR_LocationInfoActivity", "Address in Geocoder" + addresses);
            return addresses;

        } catch (Throwable throwable) {
            Log.e("BDR_LocationInfoActivity", "Impossible to connect to Geocoder", throwable);
            return null;
        }
        }else{
            return null;
        }
    }
    
    
    public String formatAddress(Context context) {
        // Only the first address is used; with addresses null or empty the caller gets null.
        if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            LinkedHashMap<String, String> addressDetails = new LinkedHashMap<String, String>();
            addressDetails.put("Address Line 0", address.getAddressLine(0));
            addressDetails.put("Address Line 1", address.getAddressLine(1));
            addressDetails.put("Address Line 2", address.getAddressLine(2));
            addressDetails.put("Address Line 3", address.getAddressLine(3));
            // A geocoder often gives the whole address on line 0 alone: absent lines are left out.
            addressDetails.values().removeIf(line -> line == null);
            return TextUtils.join("\n", addressDetails.values());
        } else {
            return null;
        }
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
    	
    }

    @Override
    public void onConnectionFailed(ConnectionResult result)
    {
    	ActivityLauncher.newBuilder("Connection failed: ").append(result.toString());
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onConnected(Bundle dataBundle)
    {
        Log.d("BDR_LocationInfoActivity", ActivityLauncher.newBuilder("onConnected - isConnected ...............: ").append(locationClient.isConnected()).toString());
        // Runs once connect() from onStart completes, which on first launch is usually after
        // onResume, so updates normally begin here.
        startLocationUpdates();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Updates are only ever requested on a connected client, so removal is skipped otherwise;
        // onResume or onConnected requests them again.
        if (locationClient.isConnected())
        {
            stopLocationUpdates();
        }
    }
    
    @SuppressLint("LongLogTag")
    @Override
    public void onResume()
    {
        super.onResume();
        
        // On the first resume the connection begun in onStart is typically still pending, so
        // onConnected starts updates instead.
        if (locationClient.isConnected())
        {
            startLocationUpdates();
            Log.d("BDR_LocationInfoActivity", "Location update resumed .....................");
            
        }
        // Views are bound only while the GPS provider is on; otherwise the fields stay null and
        // updateUi drops its writes.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
        	latitudeView = findViewById(R.id.textLat);
        	longitudeView = findViewById(R.id.textLong);
        	localityView = findViewById(R.id.textLocality);
        	adminAreaView = findViewById(R.id.textAdminArea);
        	addressView = findViewById(R.id.textAddress);
        	countryView = findViewById(R.id.textCountryView);
        	mapLayout = findViewById(R.id.layoutMap);

			mapLayout.setOnClickListener(new MapOpenClickListener());
		}
    }
    
    @Override
    public void onStart()
    {
        super.onStart();
        Log.d("BDR_LocationInfoActivity", "onStart fired ..............");
        locationClient.connect();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Log.d("BDR_LocationInfoActivity", "onStop fired ..............");
        // Pairs with connect() in onStart; the next onStart connects again and onConnected
        // re-requests updates.
        locationClient.disconnect();
        Log.d("BDR_LocationInfoActivity", "isConnected ...............: " + locationClient.isConnected());
    }

    public void createLocationRequest()
    {
        locationRequest = new LocationRequest();
        // Interval and fastest interval are both 60000 ms, so fixes reach this listener at most
        // about once a minute even if faster ones exist; balanced power trades precision for
        // battery.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(60000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public void startLocationUpdates()
    {
        // Updates are requested if either location permission is granted. Otherwise nothing is
        // registered and the screen is never refreshed.
        if ((PermissionCheck.check(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))
        {
            // Requesting again with the same listener replaces its earlier request rather than
            // adding one, so repeated calls from onConnected, onResume and the resume button do
            // not stack.
            LocationServices.FusedLocationApi.requestLocationUpdates(locationClient, locationRequest, updateListener);
        }
        
    }
    
    public void stopLocationUpdates()
    {
        LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, updateListener);
        Log.d("BDR_LocationInfoActivity", "Location update stopped .......................");
    }

    class LocationUpdateListener implements com.google.android.gms.location.LocationListener
    {
    	// Define the callback method that receives location updates
        @Override
        public void onLocationChanged(Location location)
        {
        	// Stored before the worker starts so updateUi sees this fix.
        	lastLocation = location;
        	DateFormat.getTimeInstance().format(new Date());
            // A new thread per fix keeps the blocking geocoder off the main thread; with one fix a
            // minute, lookups rarely overlap.
            new Thread(BDR_LocationInfoActivity.this::updateUi).start();
        }
    }

    /**
     * Unlike LocationUpdateListener, calls updateUi on the delivering thread itself, so the
     * geocoder lookup blocks that thread.
     */
    class LocationStopListener implements com.google.android.gms.location.LocationListener
    {
        @Override
        public void onLocationChanged(Location location)
        {
        	lastLocation = location;
        	DateFormat.getTimeInstance().format(new Date());
            updateUi();
        }
    }

	class MapOpenClickListener implements View.OnClickListener
    {
		@Override
		public void onClick(View view)
        {
            // Opens the map screen; this listener is attached only when GPS was on at the last
            // resume.
            startActivity(new Intent(getApplicationContext(), BDR_MapDetailActivity.class));
        }
    }

    /**
     * Does nothing without a fix. Each call runs a fresh geocoder lookup, and sets the views on the
     * main thread.
     */
    public final void updateUi()
    {
        Log.d("BDR_LocationInfoActivity", "UI update initiated .............");
        if (null != lastLocation)
        {
        	String latitudeText = String.valueOf(lastLocation.getLatitude());
            String longitudeText = String.valueOf(lastLocation.getLongitude());
            // Also stores into the field, which formatAddress below depends on; a null result
            // skips the view update entirely.
            addresses = geocodeLocation(getApplicationContext());
            
            if (addresses != null && addresses.size() > 0)
            {
        		Address address = addresses.get(0);
            	final String localityView = address.getLocality();
	        	final String countryView = address.getCountryName();
            	final String adminAreaView = address.getAdminArea();
	            // All four strings are computed on the worker thread; only the setText calls are
	            // posted to the main thread.
	            final String addressView = formatAddress(this);
    

	            // Inside the lambda the bare names localityView, countryView, adminAreaView and
	            // addressView are the local strings above, while this. selects the TextView
	            // fields; longitudeView is not shadowed.
	            runOnUiThread(() -> {
	                // The fields are null when onResume ran with GPS off, in which case the whole
	                // update is dropped.
	                if ((this.latitudeView != null) && (longitudeView != null)&&(this.localityView != null)&&(this.countryView != null)&&(this.adminAreaView != null)&&(this.addressView != null))
	                {
	                	this.latitudeView.setText(latitudeText);
	                    longitudeView.setText(longitudeText);
	    				this.countryView.setText(countryView);
	    				this.localityView.setText(localityView);
	    				this.adminAreaView.setText(adminAreaView);
	    				this.addressView.setText(addressView);
	                }
	            });
        	}
            
       
        	LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        }

    }

	class ResumeClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            BDR_LocationInfoActivity.this.onResume();
        }
    }
}
