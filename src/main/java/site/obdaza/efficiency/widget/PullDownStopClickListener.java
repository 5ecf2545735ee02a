/*
 * Click handler for the stop entry of a PullDownPopupWindow. It hands the click to stopListener,
 * then closes the window.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

class PullDownStopClickListener implements View.OnClickListener {
    final PullDownPopupWindow window;

    PullDownStopClickListener(PullDownPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // With no stopListener set, the click does nothing and the popup stays open.
        if (window.stopListener != null) {
            window.stopListener.onClick(view);
            // The listener runs before dismiss, so an exception from it leaves the popup open.
            window.dismiss();
        }
    }
}
