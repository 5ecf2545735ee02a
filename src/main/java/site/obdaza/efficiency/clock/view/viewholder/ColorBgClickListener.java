/*
 * Debounced click listener on a colour swatch. ButterKnife's DebouncingOnClickListener base
 * filters clicks, and each accepted click is passed on to the colour holder's onBgClick.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ColorBgClickListener extends DebouncingOnClickListener {
    final ClockBgSettingColorViewHolder_ViewBinding binding;
    final ClockBgSettingColorViewHolder holder;

    ColorBgClickListener(ClockBgSettingColorViewHolder_ViewBinding clockBgSettingColorViewHolder_viewBinding, ClockBgSettingColorViewHolder clockBgSettingColorViewHolder) {
        binding = clockBgSettingColorViewHolder_viewBinding;
        holder = clockBgSettingColorViewHolder;
    }

    @Override
    public void doClick(View v) {
        // The lock check and the position lookup happen inside onBgClick, not here.
        holder.onBgClick(v);
    }
}
