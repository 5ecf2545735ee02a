/*
 * Forwards clicks on the view that ClockFragment_ViewBinding attaches it to, passing each one to
 * the fragment's fastSetting method. ButterKnife's DebouncingOnClickListener base decides which
 * clicks reach doClick.
 */
package site.obdaza.efficiency.clock.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastSettingClickListener extends DebouncingOnClickListener {
    final ClockFragment_ViewBinding binding;
    final ClockFragment meClockFragment;
    FastSettingClickListener(ClockFragment_ViewBinding clockFragment_viewBinding, ClockFragment clockFragment) {
        binding = clockFragment_viewBinding;
        meClockFragment = clockFragment;
    }
    @Override
    public void doClick(View v) {
        // Every click that gets past the debounce opens the fragment's fast setting, with nothing
        // checked first.
        meClockFragment.fastSetting();
    }
}
