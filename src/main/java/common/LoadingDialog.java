/*
 * DialogFragment that, on each onCreateDialog, builds a plain Dialog whose only content is a
 * padded text view with the loading message.
 */
package common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.TextView;

/** Plain "Loading ad..." dialog shown while an ad loads. */
public class LoadingDialog extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		TextView text = new TextView(getActivity());
		text.setText("Loading ad...");
		text.setPadding(48, 48, 48, 48);
		dialog.setContentView(text);
		return dialog;
	}
}
