/*
 * Debounced click listener on a custom background image. ButterKnife's DebouncingOnClickListener
 * base filters clicks, and each accepted click is passed on to the custom background holder's
 * onBgClick.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomBgClickListener extends DebouncingOnClickListener {
    final ClockBgSettingCustomBgViewHolder_ViewBinding binding;
    final ClockBgSettingCustomBgViewHolder holder;

    CustomBgClickListener(ClockBgSettingCustomBgViewHolder_ViewBinding clockBgSettingCustomBgViewHolder_viewBinding, ClockBgSettingCustomBgViewHolder clockBgSettingCustomBgViewHolder) {
        binding = clockBgSettingCustomBgViewHolder_viewBinding;
        holder = clockBgSettingCustomBgViewHolder;
    }
    @Override
    public void doClick(View v) {
        // The holder passes the click to its click listener with no lock or selection check.
        holder.onBgClick(v);
    }
}
