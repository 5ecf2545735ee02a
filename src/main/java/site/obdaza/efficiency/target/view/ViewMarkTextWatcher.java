/*
 * Limits the mark text field to one character while the user types and keeps the cursor at the
 * end.
 */
package site.obdaza.efficiency.target.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ViewMarkTextWatcher implements TextWatcher {
    final EditTargetActivity activity;

    ViewMarkTextWatcher(EditTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty input returns at once, so clearing the field changes neither view.
        if (TextUtils.isEmpty(s)) return;
        String inputText = s.toString();
        // The mark text is a single character, mirrored into the preview
        if (s.length() > 1) {
            String subText = inputText.substring(0, 1);
            activity.mViewMarkText.setText(subText);
            // For example, pasting "ab" sets both the field and the preview label to "a". The
            // field's watcher then runs again and passes the length check.
            activity.mMarkChooseTV.setText(subText);
            inputText = subText;
        }
        // The cursor always ends up after the text, which is at most one character long.
        activity.mViewMarkText.setSelection(inputText.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
