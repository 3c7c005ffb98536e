/*
 * Drives the app's home screen: at creation it asks for a set of runtime permissions, wires three
 * tappable layouts, a menu button, a share button and a horizontal more-apps list, and loads a
 * banner. Tapping the location entry checks that device location settings allow high-accuracy
 * fixes; when they do not but can be resolved, the system settings dialog is started under request
 * code 214 and its outcome returns to onActivityResult. The location and more-apps entries are
 * disabled on tap and a runnable is posted one second later. The third entry shows a
 * non-cancelable loading dialog and loads an ad unit through a TaskRunner whose listener receives
 * that dialog.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import ads.TaskRunner;
import ads.TaskConfig;

import com.android.volley.toolbox.Volley;

import app.handlers.DataCollectionRequest;
import app.handlers.MainActivityRunnable;
import app.handlers.MobileMainAdCallback;
import handlers.MenuClickListener;
import handlers.MoreAppsErrorListener;
import handlers.MoreAppsFetchListener;
import handlers.MoreAppsLoadListener;
import handlers.MoreAppsResponseListener;
import handlers.MoreLayoutRunnable;
import app.handlers.MultiplePermissionsHandler;
import handlers.ShareClickListener;
import handlers.TextClickListener;

import permissioncheck.PermissionCheck;
import permissionrequest.PermissionRequester;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.karumi.dexter.Dexter;

import common.AdHelper;
import common.LoadingDialog;
import common.NativeAdItem;

import util.ActivityLauncher;

import adapters.MoreAppsAdapter;

import java.util.ArrayList;

public class BDR_MainActivity extends BaseActivity implements View.OnClickListener
{
	public ImageView menuButton;
	public ImageView shareButton;
	public RelativeLayout locationLayout;
    public RelativeLayout dialogLayout;
    public RelativeLayout moreLayout;
    public RecyclerView moreAppsRecycler;
    public MoreAppsAdapter adapter;
    public ArrayList<NativeAdItem> moreAppItems;
    public LocationSettingsRequest settingsRequest;
    public SettingsClient settingsClient;
    //More Apps
    public String moreAppsUrl = "https://apps.example/moreapp/moreapp.php";

    /**
     * Asks for five permissions through Dexter; the handler receives activity_id, so what follows
     * a grant depends on the caller's id.
     */
    public void requestPermissions(int activity_id)
    {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE };
        Dexter.withActivity(this).withPermissions(permissions).withListener(new MultiplePermissionsHandler(this, activity_id)).check();
    }

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.bdr_google_maps_main);

        // Runtime permission prompts exist only from Android 6.0 (API 23); on older versions this
        // block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // If any one of the eight checked is missing, all nine are requested again under request
            // code 10. WRITE_SETTINGS is not checked: it is never granted at run time.
            if ((PermissionCheck.check(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (PermissionCheck.check(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(getApplicationContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                || (PermissionCheck.check(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) || (PermissionCheck.check(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED))
            {
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_SETTINGS, Manifest.permission.ACCESS_FINE_LOCATION };
                // Code 10 is the request code the answer is reported under; setup below continues
                // without waiting for it.
                PermissionRequester.request(this, permissions, 10);
            }
        }

		dialogLayout = findViewById(R.id.mainLayout4);
		locationLayout = findViewById(R.id.mainLayout1);
		moreLayout = findViewById(R.id.mainLayout5);

		dialogLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		moreLayout.setOnClickListener(this);
		// The banner loads into adsLayout independently of the permission prompt above.
		AdHelper.loadAd(this, findViewById(R.id.adsLayout));

        TextView textView = findViewById(R.id.moreAppText);
		
		textView.setOnClickListener(new TextClickListener(this));

        moreAppsRecycler = findViewById(R.id.recyclerView);
        // Horizontal orientation makes the more-apps items scroll sideways; no adapter is set at
        // this point.
        moreAppsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The list is fetched on every creation through a fresh Volley queue; both listeners get
        // this activity and run when the request finishes.
        DataCollectionRequest request = new DataCollectionRequest(this, 1, moreAppsUrl, new MoreAppsResponseListener(this), new MoreAppsErrorListener(this));
        Volley.newRequestQueue(this).add(request);
        menuButton = findViewById(R.id.menuButton);
        menuButton.setOnClickListener(new MenuClickListener(this));

        shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new ShareClickListener(this));
	}

    public void enableMoreApps()
    {
        // Each call makes a new runner; moreLayout, disabled when tapped, is re-enabled right
        // after the load starts, without waiting for it to finish.
        TaskRunner runner = new TaskRunner(this);
        runner.setUnitId(AdHelper.interstitialId);
        TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
        runner.loader.load(config.params);
        moreLayout.setEnabled(true);
        runner.setListener(new MoreAppsLoadListener(this, runner));
    }

    /**
     * Same load as enableMoreApps, but moreLayout is left as it is and the runner goes to
     * MoreAppsFetchListener.
     */
    public void fetchMoreApps()
    {
        TaskRunner runner = new TaskRunner(this);
        runner.setUnitId(AdHelper.interstitialId);
        TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
        runner.loader.load(config.params);
        runner.setListener(new MoreAppsFetchListener(this, runner));
    }

	@Override public void onClick(View view)
	{
        switch (view.getId())
        {
            case R.id.mainLayout1:
                ArrayList<LocationRequest> locationRequests = new ArrayList<>();
                // A single high-accuracy request is what the device location settings are checked
                // against.
                LocationRequest request = new LocationRequest();
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequests.add(request);
                settingsRequest = new LocationSettingsRequest(locationRequests, true, false, null);
                settingsClient = LocationServices.getSettingsClient(this);
                // The check is asynchronous; success needs no action and failure goes to
                // ResolutionFailureListener.
                Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);

                task.addOnSuccessListener(new LocationSettingsSuccessListener());
                ResolutionFailureListener failureListener = new ResolutionFailureListener();
                // The failure listener runs on the main thread.
                task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                // Disabled views ignore clicks, so further taps are dead until something enables
                // the layout again; MainActivityRunnable runs 1000 ms later on the main thread.
                locationLayout.setEnabled(false);
                new Handler().postDelayed(new MainActivityRunnable(this), 1000);
                break;
            case R.id.mainLayout5:
                // Same pattern for the more-apps entry: disabled now, MoreLayoutRunnable posted
                // for one second later.
                moreLayout.setEnabled(false);
                new Handler().postDelayed(new MoreLayoutRunnable(this), 1000);
                break;
            case R.id.mainLayout4:
                LoadingDialog dialog = new LoadingDialog();
                // Back and outside touches cannot dismiss the dialog, so it stays up until code
                // holding it closes it; MobileMainAdCallback is handed it.
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "");
                TaskRunner runner = new TaskRunner(this);
                runner.setUnitId(AdHelper.interstitialId);
                TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
                runner.loader.load(config.params);
                runner.setListener(new MobileMainAdCallback(this, runner, dialog));
                break;
        }
	}

    public class ResolutionFailureListener implements OnFailureListener
    {
        @Override
        public void onFailure(Exception e)
        {
            // The status code picks the path. Example: code 6 (RESOLUTION_REQUIRED) with a
            // resolution starts the dialog and returns without logging; 8502 logs its message; any
            // other code returns silently.
            int statusCode = ((ApiException)e).getStatusCode();
            String message;
            switch(statusCode)
            {
                // resolution required
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                    message = "Unable to execute request.";
                    try
                    {
                        ApiException resolvable = (ResolvableApiException)e;
                        Activity activity = BDR_MainActivity.this;
                        Status status = resolvable.getStatus();
                        if (status.hasResolution())
                        {
                            // Request code 214 routes the user's answer to onActivityResult; no
                            // fill-in intent and zero flags are passed.
                            activity.startIntentSenderForResult(status.getResolution().getIntentSender(), 214, null, 0, 0, 0);
                        }
                        // Returns whether or not a resolution existed, so the message is logged
                        // only when sending the intent throws.
                        return;
                    }
                    catch (IntentSender.SendIntentException ignored)
                    {

                    }
                    break;

                // settings change unavailable
                case 8502:
                    message = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                    break;

                default:
                    return;
            }
            Log.e("GPS",message);
        }
    }

    /**
     * Runs when settings already satisfy the request; nothing more is done here, and the runnable
     * posted in onClick runs either way.
     */
    public class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse>
    {
        @Override
        public void onSuccess(LocationSettingsResponse response)
        {
        }
    }

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only request codes 214 and 516 are acted on; any other result falls through unhandled.
		switch (requestCode)
		{
		case 214:
			// Accepting the settings dialog needs no action here; a cancel is only logged.
			switch (resultCode)
			{
			case RESULT_OK:
				break;

			case RESULT_CANCELED:
				Log.e("GPS","User denied to access location");
				break;
			}
			break;
		case 516:
                // GPS is checked afresh on return; the dashboard opens only if the provider is now
                // on, otherwise the user stays here.
                LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
				{
                    ActivityLauncher.start(BDR_MainActivity.this, BDR_DashboardActivity.class);
                }
				break;

		}
	}

	@Override public void onBackPressed()
	{
		// NEW_TASK with CLEAR_TASK clears every activity in the task before the back screen
		// starts, so back never returns here; finish() ends this one at once as well.
		startActivity(new Intent(this, BDR_BackActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		finish();
	}

    public void shareImage()
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The text carries the share text and a creator line after a newline, and is sent whether
        // or not an image is attached below.
        intent.putExtra(Intent.EXTRA_TEXT, (AdHelper.shareText + "\nCreated By :" + AdHelper.creatorName));
        // insertImage adds a new copy of the poster to the shared image store on every share. Its
        // returned string becomes the stream URI; where the store rejects the poster it is null,
        // and the text is shared alone.
        String stored = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource ( getResources(), R.drawable.poster), null, null);
        if (stored != null)
        {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stored));
        }
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }
}
