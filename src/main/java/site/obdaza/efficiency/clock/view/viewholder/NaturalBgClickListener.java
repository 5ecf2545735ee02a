package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards iv_bg taps to the natural holder's onBgClick, where the lock check
 * happens.
 */
class NaturalBgClickListener extends DebouncingOnClickListener {
    final ClockBgSettingNaturalViewHolder_ViewBinding mePresenter;
    final ClockBgSettingNaturalViewHolder meClockFragment;
    NaturalBgClickListener(ClockBgSettingNaturalViewHolder_ViewBinding clockBgSettingNaturalViewHolder_viewBinding, ClockBgSettingNaturalViewHolder clockBgSettingNaturalViewHolder) {
        mePresenter = clockBgSettingNaturalViewHolder_viewBinding;
        meClockFragment = clockBgSettingNaturalViewHolder;
    }

    @Override
    public void doClick(View v) {
        meClockFragment.onBgClick(v);
    }
}
