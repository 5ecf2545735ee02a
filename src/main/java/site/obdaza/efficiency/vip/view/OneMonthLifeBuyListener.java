/*
 * Click listener for the lifetime buy button on the one-month member panel: ButterKnife's
 * debouncing base drops rapid repeat clicks, and doClick forwards to the activity's
 * onPayLifeClick.
 */
package site.obdaza.efficiency.vip.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneMonthLifeBuyListener extends DebouncingOnClickListener {
    final PurchaseVipActivity_ViewBinding binding;

    final PurchaseVipActivity activity;

    OneMonthLifeBuyListener(PurchaseVipActivity_ViewBinding binding,final PurchaseVipActivity activity) {
                this.binding = binding;

        this.activity = activity;
        }

@Override
public void doClick(View v) {
        activity.onPayLifeClick();
        }
}
