/*
 * Ends the radio-info launch started by RadioInfoClickListener. Every outcome dismisses the
 * loading dialog, and cancel also stops the runner's executor. Both success and error try to open
 * the RadioInfo activity in the system Settings package, with a toast if that fails.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import task.TaskCallback;
import task.TaskRunner;
import common.LoadingDialog;

public class RadioInfoLaunchCallback extends TaskCallback {

    public final RadioInfoClickListener owner;
    public final TaskRunner task;
    public final LoadingDialog dialog;

    public RadioInfoLaunchCallback(RadioInfoClickListener owner, TaskRunner task, LoadingDialog dialog) {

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
        // The activity is addressed by explicit class name rather than a public action. If the
        // device lacks that class or refuses to start it, startActivity throws and the catch falls
        // back to a toast.
        try {
            Intent i = new Intent("android.intent.action.MAIN");
            i.setClassName("com.android.settings",
                    "com.android.settings.RadioInfo");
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
                    "com.android.settings.RadioInfo");
            owner.activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, "Not available in your device",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
