/*
 * Shows two device-information fragments as swipeable pages with tabs. The adapter holds parallel
 * lists of fragments and titles filled in order, and the TabLayout takes its tab labels from the
 * adapter's page titles.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import app.fragments.DeviceInfoFragmentOne;
import app.fragments.DeviceInfoFragmentTwo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BDR_DeviceInfo_Activity extends BaseActivity implements DeviceInfoFragmentOne.HostListener, DeviceInfoFragmentTwo.HostListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_device_info);

		ViewPager firstViewPager = findViewById(R.id.viewpager);
		// The pager is set up only when the layout contains one.
		if (firstViewPager != null) {
			DeviceInfoPagerAdapter adapter = new DeviceInfoPagerAdapter(getSupportFragmentManager());
			adapter.addFragment(new DeviceInfoFragmentOne(), "Device Info 1");
			adapter.addFragment(new DeviceInfoFragmentTwo(), "Device Info 2");
			firstViewPager.setAdapter(adapter);
		}

		TabLayout tabLayout = findViewById(R.id.tabmain);
		// setupWithViewPager builds one tab per page from getPageTitle, so the tabs read "Device
		// Info 1" and "Device Info 2".
		tabLayout.setupWithViewPager(firstViewPager);

	}

	@Override
	public void onBackPressed() {
		backPressedDispatcher.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * addFragment keeps both lists in step, so index i gives a page's fragment and its title; a
	 * position past the end throws from List.get.
	 */
	static class DeviceInfoPagerAdapter extends FragmentPagerAdapter {

		public final List<String> titles = new ArrayList<>();
		public final List<Fragment> fragments = new ArrayList<>();

		public DeviceInfoPagerAdapter(FragmentManager manager) {
			super(manager);
		}

		// Number of pages
		@Override
		public int getCount() {
			// The page count follows the fragments list, two here.
			return fragments.size();
		}

		// Title of the page at the given position
		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		public void addFragment(Fragment fragment, String title) {
			fragments.add(fragment);
			titles.add(title);
		}

		// Fragment shown at the given position
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

	}
}
