/*
 * Forwards each click to AlarmDialog.onButtonClick, which picks the action by the clicked view's
 * id.
 */
package alarm;

import android.view.View;

public class DialogSnoozeListener implements View.OnClickListener {
    public final AlarmDialog dialog;

     public DialogSnoozeListener(AlarmDialog str) {
        dialog = str;
    }

    @Override
    public void onClick(View view) {
        dialog.onButtonClick(view);
    }
}
