/*
 * Each time the popup it is set on closes, the clock fragment's top actions become visible again;
 * no other fragment state changes.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ClockFragment meClockFragment;
    PopupDismissListener(ClockFragment clockFragment) {
        meClockFragment = clockFragment;
    }

    @Override
    public void onDismiss() {
        meClockFragment.setTopActionVisible(true);
    }
}
