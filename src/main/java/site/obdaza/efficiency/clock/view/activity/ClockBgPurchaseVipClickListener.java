/*
 * Sends a tap on the background screen's purchase-VIP control to onPurchaseVipClick. The
 * ButterKnife debouncing base drops clicks that arrive before its posted re-enable runs.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockBgPurchaseVipClickListener extends DebouncingOnClickListener {
  final ClockBgListActivity_ViewBinding binding;

  final ClockBgListActivity activity;

  ClockBgPurchaseVipClickListener(ClockBgListActivity_ViewBinding binding,
      ClockBgListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPurchaseVipClick();
  }
}
