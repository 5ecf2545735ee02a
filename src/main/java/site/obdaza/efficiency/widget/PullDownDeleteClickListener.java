/*
 * Click handler for the delete entry of a PullDownPopupWindow. It forwards the click to the
 * window's deleteListener and then closes the window.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

class PullDownDeleteClickListener implements View.OnClickListener {
    final PullDownPopupWindow window;

    PullDownDeleteClickListener(final PullDownPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // Dismisses only after deleteListener runs; with no listener the popup remains shown.
        if (window.deleteListener != null) {
            window.deleteListener.onClick(view);
            // dismiss runs after the listener, so an exception thrown by the listener leaves the
            // popup on screen.
            window.dismiss();
        }
    }
}
