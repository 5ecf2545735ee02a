/*
 * Click listener for the one-month buy button on the unpaid panel: the debouncing base drops rapid
 * repeat clicks, and each accepted click calls the activity's onPayOneMonthClick.
 */
package site.obdaza.efficiency.vip.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnpaidOneMonthBuyListener extends DebouncingOnClickListener {
    final PurchaseVipActivity_ViewBinding binding;

    final PurchaseVipActivity activity;

    UnpaidOneMonthBuyListener(PurchaseVipActivity_ViewBinding binding,final PurchaseVipActivity activity) {
                this.binding = binding;

        this.activity = activity;
        }

@Override
public void doClick(View v) {
        activity.onPayOneMonthClick();
        }
}
