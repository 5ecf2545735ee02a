/*
 * Debounced click listener on a built-in background image. ButterKnife's DebouncingOnClickListener
 * base filters clicks, and each accepted click is passed on to the natural background holder's
 * onBgClick.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NaturalBgClickListener extends DebouncingOnClickListener {
    final ClockBgSettingNaturalViewHolder_ViewBinding binding;
    final ClockBgSettingNaturalViewHolder holder;
    NaturalBgClickListener(ClockBgSettingNaturalViewHolder_ViewBinding clockBgSettingNaturalViewHolder_viewBinding, ClockBgSettingNaturalViewHolder clockBgSettingNaturalViewHolder) {
        binding = clockBgSettingNaturalViewHolder_viewBinding;
        holder = clockBgSettingNaturalViewHolder;
    }

    @Override
    public void doClick(View v) {
        // onBgClick ignores the click while the lock icon is showing.
        holder.onBgClick(v);
    }
}
