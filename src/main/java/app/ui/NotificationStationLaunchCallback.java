/*
 * Ends the notification-log launch started by NotificationStationClickListener. Every outcome
 * dismisses the loading dialog, cancel also stops the runner's executor, and both success and
 * error try to open an activity inside the system Settings app.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import task.TaskCallback;
import task.TaskRunner;
import common.LoadingDialog;

public class NotificationStationLaunchCallback extends TaskCallback {

	public final NotificationStationClickListener owner;
	public final TaskRunner task;
	public final LoadingDialog dialog;

	public NotificationStationLaunchCallback(
			NotificationStationClickListener owner, TaskRunner task,
			LoadingDialog dialog) {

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
		// The target is named by explicit class inside the system Settings package. Where that
		// class is absent or cannot be started, startActivity throws and the catch shows a toast
		// instead of crashing.
		try {
			Intent i = new Intent("android.intent.action.MAIN");
			i.setClassName("com.android.settings",
					"com.android.settings.Settings$NotificationStationActivity");
			owner.activity.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(owner.activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(int errorCode) {
		// errorCode is ignored; the error path tries the same settings page as success.
		dialog.dismiss();
		try {
			Intent i = new Intent("android.intent.action.MAIN");
			i.setClassName("com.android.settings",
					"com.android.settings.Settings$NotificationStationActivity");
			owner.activity.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(owner.activity, "Not available in your device",
					Toast.LENGTH_SHORT).show();
		}
	}
}
