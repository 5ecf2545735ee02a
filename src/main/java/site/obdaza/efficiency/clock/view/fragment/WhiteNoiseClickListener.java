/*
 * Forwards clicks on the view that ClockFragment_ViewBinding attaches it to, passing each one to
 * the fragment's changeWhiteNoise. ButterKnife's DebouncingOnClickListener base decides which
 * clicks reach doClick.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WhiteNoiseClickListener extends DebouncingOnClickListener {
    final ClockFragment_ViewBinding binding;
    final ClockFragment meClockFragment;
    WhiteNoiseClickListener(ClockFragment_ViewBinding clockFragment_viewBinding, ClockFragment clockFragment) {
        binding = clockFragment_viewBinding;
        meClockFragment = clockFragment;
    }

    @Override
    public void doClick(View v) {
        // The next step of the white noise choice is decided inside the fragment; this listener
        // only forwards the click.
        meClockFragment.changeWhiteNoise();
    }
}
