/*
 * Passes the circle view's action callbacks on to the clock fragment. When the circle's action
 * finishes, the fragment is reset to its focus state; cancelling leaves the fragment unchanged.
 */
package site.obdaza.efficiency.clock.view.fragment;

import com.github.lanvitec.circle.CircleView;

class CircleDismissListener implements CircleView.CircleViewActionListener {
    final ClockFragment meClockFragment;
    CircleDismissListener(ClockFragment clockFragment) {
        meClockFragment = clockFragment;
    }

    @Override
    public void onFinished() {
        meClockFragment.resetToFocus();
    }

    @Override
    public void onCancelled() {

    }
}
