/*
 * Forwards each click to AlarmDialog.onButtonClick, which decides by view id what the click does.
 */
package alarm;

import android.view.View;

public class DialogStopListener implements View.OnClickListener {
    public final AlarmDialog dialog;

    public DialogStopListener(AlarmDialog str) {
        dialog = str;
    }

    @Override
    public void onClick(View view) {
        dialog.onButtonClick(view);
    }
}
