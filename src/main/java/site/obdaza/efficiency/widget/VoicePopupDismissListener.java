/*
 * Dismisses the voice popup on any click of the view it is attached to, with no debouncing.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

class VoicePopupDismissListener implements View.OnClickListener {
    final VoicePopupWindow window;

    VoicePopupDismissListener(VoicePopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        this.window.dismiss();
    }
}
