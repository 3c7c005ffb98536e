/*
 * Exit screen that shows a banner ad and wires three image buttons to FinishOnClickListener,
 * RateAppOnClickListener and HomeOnClickListener. It fills a horizontal list from a Volley request
 * whose response goes to MoreAppsListener and errors to ErrorToastListener. The static getAdapter
 * and setAdapter pair let code outside the activity reach the adapter field, which onCreate does
 * not set.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import com.android.volley.toolbox.Volley;

import app.handlers.DeviceDataCollectionRequest;
import app.handlers.ErrorToastListener;
import app.handlers.FinishOnClickListener;
import app.handlers.HomeOnClickListener;
import app.handlers.MoreAppsListener;
import app.handlers.RateAppOnClickListener;

import adapters.MoreAppsAdapter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.BaseActivity;

import common.AdHelper;
import common.NativeAdItem;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import java.util.ArrayList;

public class BDR_BackActivity extends BaseActivity {

	public String moreAppUrl = "https://apps.example/moreapp/moreapp.php";

	public ImageView firstButton;
	public ImageView secondButton;
	public ImageView thirdButton;

	public RecyclerView recyclerView;
	public MoreAppsAdapter adapter;
	public ArrayList<NativeAdItem> items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_back);

		firstButton = findViewById(R.id.back_home_button);
		secondButton = findViewById(R.id.back_rate_button);
		thirdButton = findViewById(R.id.back_exit_button);

		LinearLayout bannerLayout = findViewById(R.id.banner_ad);
		AdHelper.loadAd(this, bannerLayout);

		firstButton.setOnClickListener(new FinishOnClickListener(this));
		secondButton.setOnClickListener(new RateAppOnClickListener(this));
		thirdButton.setOnClickListener(new HomeOnClickListener(this));

		recyclerView = findViewById(R.id.recyclerview);
		// Horizontal, so the fetched items scroll sideways in a single row.
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Method 1 is a POST request
		DeviceDataCollectionRequest signInRequest = new DeviceDataCollectionRequest(this,
				1, moreAppUrl,
				new MoreAppsListener(this), new ErrorToastListener(this));
		// A new request queue is created for this one request; the response arrives after onCreate
		// has returned.
		Volley.newRequestQueue(this).add(signInRequest);
	}

	public static MoreAppsAdapter getAdapter(BDR_BackActivity activity) {
		return activity.adapter;
	}

	/**
	 * Returns the adapter it stores, so a caller can assign and use it in one expression.
	 */
	public static MoreAppsAdapter setAdapter(BDR_BackActivity activity, MoreAppsAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	/**
	 * Back is consumed and does nothing, so the screen is left only through its buttons.
	 */
	@Override
	public void onBackPressed() {

	}
}
