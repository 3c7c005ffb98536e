/*
 * Ends the battery-screen launch started by BatteryActivityClickListener. Every outcome dismisses
 * the loading dialog, cancel also stops the runner's executor, and both success and error open
 * BDR_BatteryActivity.
 */
package app.ui;

import task.TaskCallback;
import task.TaskRunner;
import util.ActivityLauncher;
import callerid.speedtest.deviceInformation.trackingnumber.Mobile.BDR_BatteryActivity;
import common.LoadingDialog;

public class BatteryActivityLaunchCallback extends TaskCallback {

    /**
     * Its activity is the context that launches the new screen.
     */
    public final BatteryActivityClickListener owner;
    public final TaskRunner task;
    public final LoadingDialog dialog;

    public BatteryActivityLaunchCallback(BatteryActivityClickListener owner, TaskRunner task, LoadingDialog dialog) {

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
        ActivityLauncher.start(owner.activity, BDR_BatteryActivity.class);
    }

    @Override
    public void onError(int errorCode) {
        dialog.dismiss();
        ActivityLauncher.start(owner.activity, BDR_BatteryActivity.class);
    }
}
