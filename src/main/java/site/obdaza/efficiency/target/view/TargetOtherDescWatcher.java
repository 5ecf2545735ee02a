/*
 * Limits the extra-description field to sixteen characters while typing and keeps the cursor at
 * the end.
 */
package site.obdaza.efficiency.target.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TargetOtherDescWatcher implements TextWatcher {
    final EditTargetActivity activity;

    TargetOtherDescWatcher(EditTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text stops here, so clearing the field does nothing more.
        if (TextUtils.isEmpty(s)) return;
        String inputText = s.toString();
        // Keeps the input to at most 16 characters
        if (s.length() > 16) {
            String subText = inputText.substring(0, 16);
            // Setting the cut text calls any watcher on the field again. The 16-character text
            // then skips this branch, so it does not loop. For example, 20 pasted characters leave
            // the first 16.
            activity.mTargetOtherDescAET.setText(subText);
            inputText = subText;
        }
        activity.mTargetOtherDescAET.setSelection(inputText.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
