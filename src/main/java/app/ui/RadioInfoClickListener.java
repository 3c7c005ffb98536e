/*
 * On click, shows a non-cancelable loading dialog and starts a TaskRunner task in banner mode with
 * a default TaskConfig. It then passes a RadioInfoLaunchCallback that holds the runner and dialog
 * and later opens the radio info settings page.
 */
package app.ui;

import android.view.View;

import task.TaskConfig;
import task.TaskRunner;
import common.AdHelper;
import common.LoadingDialog;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

public class RadioInfoClickListener implements View.OnClickListener {

	public final BDR_MobileMainActivity activity;

	public RadioInfoClickListener(BDR_MobileMainActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadingDialog dlg = new LoadingDialog();
		// Only the callback, which receives this dialog, closes it.
		dlg.setCancelable(false);
		dlg.show(activity.getFragmentManager(), "");
		TaskRunner taskRunner = new TaskRunner(activity);
		taskRunner.setMode(AdHelper.BANNER);
		TaskConfig taskConfig = new TaskConfig.TaskConfigBuilder().build();
		taskRunner.executor.execute(taskConfig.taskId);
		taskRunner.run(new RadioInfoLaunchCallback(this, taskRunner, dlg));
	}
}
