/*
 * Ends the usage-stats launch started by UsageStatsClickListener. Every outcome dismisses the
 * loading dialog, cancel also stops the runner's executor, and both success and error try to open
 * UsageStatsActivity in the system Settings package.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import task.TaskCallback;
import task.TaskRunner;
import common.LoadingDialog;

public class UsageStatsLaunchCallback extends TaskCallback {

	public final UsageStatsClickListener owner;
	public final TaskRunner task;
	public final LoadingDialog dialog;

	public UsageStatsLaunchCallback(UsageStatsClickListener owner,
			TaskRunner task, LoadingDialog dialog) {

		this.owner = owner;
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public void onCancel() {
		task.executor.cancel();
		dialog.dismiss();
	}

	@Override
	public void onSuccess() {
		dialog.dismiss();
		// The explicit class may be absent or not startable on a given device; startActivity then
		// throws, and the catch shows a toast instead.
		try {
			Intent i = new Intent("android.intent.action.MAIN");
			i.setClassName("com.android.settings",
					"com.android.settings.UsageStatsActivity");
			owner.activity.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(owner.activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(int errorCode) {
		dialog.dismiss();
		try {
			Intent i = new Intent("android.intent.action.MAIN");
			i.setClassName("com.android.settings",
					"com.android.settings.UsageStatsActivity");
			owner.activity.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(owner.activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}
}
