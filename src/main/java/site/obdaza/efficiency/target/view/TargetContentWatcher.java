/*
 * Keeps the target content field short while the user types and moves the cursor to the end after
 * each change.
 */
package site.obdaza.efficiency.target.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TargetContentWatcher implements TextWatcher {
    final EditTargetActivity activity;

    TargetContentWatcher(EditTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text returns early, so clearing the field leaves it and the cursor as they are.
        if (TextUtils.isEmpty(s)) return;
        String inputText = s.toString();
        // Keeps the input to at most 6 characters
        if (s.length() > 6) {
            String subText = inputText.substring(0, 6);
            // If this watcher is on the same field, setText calls it again. The cut text passes
            // the check, so it only moves the cursor. For example, pasting 8 characters keeps the
            // first 6.
            activity.mTargetContentAET.setText(subText);
            inputText = subText;
        }
        activity.mTargetContentAET.setSelection(inputText.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
