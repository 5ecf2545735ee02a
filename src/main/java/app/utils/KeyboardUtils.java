/*
 * Closes the soft keyboard by asking the input method service to hide it for the window of the
 * focused view.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view; any other context does nothing.
     */
    public static void hideSoftInput(Context context) {
        // Only an Activity can report a focused view, and that view's window token is what
        // hideSoftInputFromWindow needs.
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 sets no restriction such as HIDE_IMPLICIT_ONLY.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
