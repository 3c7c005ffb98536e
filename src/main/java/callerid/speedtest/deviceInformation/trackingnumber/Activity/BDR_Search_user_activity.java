/*
 * Search screen with a banner ad, a text field and a result list. Each press of the search button
 * runs a LIKE query over the phone rows of the contacts provider and refreshes the list with the
 * matches.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import app.handlers.SearchUserListener;
import app.popup.BaseActivity;

import common.AdHelper;

import com.google.android.gms.ads.MobileAds;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import java.util.ArrayList;
import java.util.List;

/** Finds the contacts whose name or number contains the typed text. */
public class BDR_Search_user_activity extends BaseActivity {

	public EditText searchField;
	public Button searchButton;
	public ListView resultList;
	/**
	 * Backing list of the ArrayAdapter. It is cleared and refilled in place so the adapter keeps
	 * seeing the same list.
	 */
	public final List<String> results = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_user);
		MobileAds.initialize(this, new SearchUserListener(this));
		AdHelper.loadAd(this, findViewById(R.id.banner_ad));

		searchField = findViewById(R.id.search_field);
		searchButton = findViewById(R.id.search_go);
		resultList = findViewById(R.id.search_results);
		resultList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results));
		searchButton.setOnClickListener(new SearchClickListener());
	}

	class SearchClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			String text = searchField.getText().toString().trim();
			// Blank or spaces-only input shows a toast and leaves the previous results on screen.
			if (text.isEmpty()) {
				Toast.makeText(BDR_Search_user_activity.this, "Enter a name or number", Toast.LENGTH_SHORT).show();
				return;
			}
			results.clear();
			// The surrounding % signs make it a substring match, so "ann" finds "Joanna". The text
			// is passed as a bound argument rather than spliced into the selection string.
			String pattern = "%" + text + "%";
			try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
					new String[]{Phone.DISPLAY_NAME, Phone.NUMBER},
					Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?",
					new String[]{pattern, pattern}, Phone.DISPLAY_NAME)) {
				while (cursor != null && cursor.moveToNext()) {
					// Each result is the name and the number on two lines. A contact with several
					// numbers appears once per number.
					results.add(cursor.getString(0) + "\n" + cursor.getString(1));
				}
			}
			((ArrayAdapter<?>) resultList.getAdapter()).notifyDataSetChanged();
		}
	}
}
