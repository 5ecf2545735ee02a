/*
 * Keeps the dialog's description box at no more than 20 characters and its counter in the form
 * length/20, reacting only in onTextChanged.
 */
package site.obdaza.efficiency.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TextCountWatcher implements TextWatcher {
	final AddTargetHistoryDialog dialog;

	TextCountWatcher(AddTargetHistoryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text only resets the counter to "0/20".
		if (TextUtils.isEmpty(s)) {
			dialog.mTextCountTV.setText("0/20");
			return;
		}

		String text = s.toString();
		// Longer input is cut to its first 20 characters and written back, so 23 typed characters
		// become 20 with 20/20. The write-back re-enters this method with 20 characters.
		if (s.length() > 20) {
			text = text.substring(0, 20);
			dialog.mTargetOtherDescAET.setText(text);
		}
		int length = text.length();
		dialog.mTargetOtherDescAET.setSelection(length);
		dialog.mTextCountTV.setText(length + "/20");
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
