/*
 * Reads the device's memory figures from the ActivityManager and the size of the data partition
 * from StatFs, once at creation. It shows them as four formatted lines.
 */
package callerid.speedtest.deviceInformation.trackingnumber.Activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.TextView;

import app.popup.BaseActivity;

import callerid.speedtest.deviceInformation.trackingnumber.R;

/** Memory (total, available) and internal storage (total, free). */
public class BDR_Systemusage_Activity extends BaseActivity {

	public TextView usageText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_usage);

		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
		// The data directory is the internal storage partition, so the storage totals describe it
		// and not removable storage.
		StatFs storage = new StatFs(Environment.getDataDirectory().getPath());

		usageText = findViewById(R.id.usage_text);
		// formatFileSize picks the unit from the byte count and formats it for the current locale.
		usageText.setText("Total memory: " + Formatter.formatFileSize(this, memoryInfo.totalMem)
				+ "\nAvailable memory: " + Formatter.formatFileSize(this, memoryInfo.availMem)
				+ "\nTotal storage: " + Formatter.formatFileSize(this, storage.getTotalBytes())
				+ "\nFree storage: " + Formatter.formatFileSize(this, storage.getFreeBytes()));
	}
}
