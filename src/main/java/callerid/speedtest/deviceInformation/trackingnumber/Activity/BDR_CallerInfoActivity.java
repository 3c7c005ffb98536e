/*
 * Reads the phone rows of the contacts provider once, in onCreate. It groups the numbers under
 * their display names and gives the ordered name list and the name-to-numbers map to an
 * ExpandableMenuAdapter.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ExpandableListView;

import app.handlers.ExpandableMenuAdapter;
import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The contacts as an expandable list: each name opens its numbers. */
public class BDR_CallerInfoActivity extends BaseActivity {

	public ExpandableListView contactList;
	public final List<String> names = new ArrayList<>();
	public final HashMap<String, List<String>> numbers = new HashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caller_info);

		try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
			// A null cursor leaves both collections empty. Rows arrive sorted by display name, so
			// names keeps that order.
			while (cursor != null && cursor.moveToNext()) {
				String name = cursor.getString(0);
				// A name seen again only adds its number, so two contacts sharing one display name
				// end up in one group.
				if (!numbers.containsKey(name)) {
					names.add(name);
					numbers.put(name, new ArrayList<>());
				}
				numbers.get(name).add(cursor.getString(1));
			}
		}

		contactList = findViewById(R.id.contact_list);
		contactList.setAdapter(new ExpandableMenuAdapter(this, names, numbers));
	}
}
