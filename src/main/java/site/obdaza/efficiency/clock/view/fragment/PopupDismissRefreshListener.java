/*
 * On popup dismissal, shows the fragment's top actions again.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.widget.PopupWindow;

class PopupDismissRefreshListener implements PopupWindow.OnDismissListener {
    final ClockFragment meClockFragment;
    PopupDismissRefreshListener(ClockFragment clockFragment) {
        meClockFragment = clockFragment;
    }

    @Override
    public void onDismiss() {
        meClockFragment.setTopActionVisible(true);

        // The running flag is read on the fragment at dismissal time. A clock that is still
        // running keeps its state; a stopped one is reset to focus.
        if (!meClockFragment.running) {
            meClockFragment.resetToFocus();
        }
    }
}
