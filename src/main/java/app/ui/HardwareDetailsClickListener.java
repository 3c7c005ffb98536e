/*
 * On click, shows a non-cancelable loading dialog and starts a TaskRunner task in banner mode with
 * a default TaskConfig. It then passes a HardwareDetailsLaunchCallback that holds the runner and
 * dialog and finally opens the hardware details screen.
 */
package app.ui;

import android.view.View;

import task.TaskConfig;
import task.TaskRunner;
import common.AdHelper;
import common.LoadingDialog;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_MobileMainActivity;

public class HardwareDetailsClickListener implements View.OnClickListener {

    public final BDR_MobileMainActivity activity;

    public HardwareDetailsClickListener(BDR_MobileMainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoadingDialog dlg = new LoadingDialog();
        // Only the callback, which receives this dialog, closes it; the user cannot.
        dlg.setCancelable(false);
        dlg.show(activity.getFragmentManager(), "");
        TaskRunner taskRunner = new TaskRunner(activity);
        taskRunner.setMode(AdHelper.BANNER);
        TaskConfig config = new TaskConfig.TaskConfigBuilder().build();
        taskRunner.executor.execute(config.taskId);
        taskRunner.run(new HardwareDetailsLaunchCallback(this, taskRunner, dlg));
    }
}
