/*
 * Forwards each click to AlarmActivity.onViewClicked, which picks snooze or stop by the view's id.
 */
package alarm;

import android.view.View;

public class SnoozeButtonListener implements View.OnClickListener {
    public final AlarmActivity activity;

    public SnoozeButtonListener(AlarmActivity str) {
        activity = str;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
