/*
 * Forwards each click to AlarmActivity.onViewClicked, which picks the action from the clicked
 * view's id.
 */
package alarm;

import android.view.View;

public class StopButtonListener implements View.OnClickListener {
    public final AlarmActivity activity;

    public StopButtonListener(AlarmActivity str) {
        activity = str;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
