/*
 * On click, shows a non-cancelable loading dialog and starts a TaskRunner task in banner mode with
 * a default TaskConfig. It then hands the runner a BatteryActivityLaunchCallback that holds the
 * runner and dialog and later opens the battery screen.
 */
package app.ui;

import android.view.View;

import task.TaskConfig;
import task.TaskRunner;
import common.AdHelper;
import common.LoadingDialog;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

public class BatteryActivityClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public BatteryActivityClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadingDialog dlg = new LoadingDialog();
		// The user cannot dismiss it; only the callback, which gets the dialog reference, closes
		// it.
		dlg.setCancelable(false);
		dlg.show(activity.getFragmentManager(), "");
		TaskRunner taskRunner = new TaskRunner(activity);
		taskRunner.setMode(AdHelper.BANNER);
		TaskConfig taskConfig = new TaskConfig.TaskConfigBuilder().build();
		taskRunner.executor.execute(taskConfig.taskId);
		taskRunner.run(new BatteryActivityLaunchCallback(this, taskRunner, dlg));
	}
}
