/*
 * Forwards clicks on the view that ClockFragment_ViewBinding attaches it to, passing each one to
 * the fragment's switchFullScreen method. ButterKnife's DebouncingOnClickListener base decides
 * which clicks reach doClick.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullScreenClickListener extends DebouncingOnClickListener {
    final ClockFragment_ViewBinding binding;
    final ClockFragment meClockFragment;
    FullScreenClickListener(ClockFragment_ViewBinding clockFragment_viewBinding, ClockFragment clockFragment) {
        binding = clockFragment_viewBinding;
        meClockFragment = clockFragment;
    }

    @Override
    public void doClick(View v) {
        // Each accepted click toggles the mode through the fragment, so two accepted clicks return
        // to the starting state.
        meClockFragment.switchFullScreen();
    }
}
