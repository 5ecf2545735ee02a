/*
 * Debounced click listener on the corner button of a custom background item. ButterKnife's
 * DebouncingOnClickListener base filters clicks, and each accepted click goes to the holder's
 * onDeleteClick.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomDeleteClickListener extends DebouncingOnClickListener {
    final ClockBgSettingCustomBgViewHolder_ViewBinding binding;
    final ClockBgSettingCustomBgViewHolder holder;
    CustomDeleteClickListener(ClockBgSettingCustomBgViewHolder_ViewBinding clockBgSettingCustomBgViewHolder_viewBinding, ClockBgSettingCustomBgViewHolder clockBgSettingCustomBgViewHolder) {
        binding = clockBgSettingCustomBgViewHolder_viewBinding;
        holder = clockBgSettingCustomBgViewHolder;
    }

    @Override
    public void doClick(View v) {
        // onDeleteClick decides whether the delete goes ahead; it refuses while the item's
        // selection overlay is visible.
        holder.onDeleteClick(v);
    }
}
