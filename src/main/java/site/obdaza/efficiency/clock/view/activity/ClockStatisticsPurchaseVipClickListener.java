/*
 * Sends a tap on the statistics screen's purchase-VIP button to onPurchaseVipClick. The
 * ButterKnife debouncing base drops clicks that arrive before its posted re-enable runs.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockStatisticsPurchaseVipClickListener extends DebouncingOnClickListener {
  final ClockStatisticsActivity_ViewBinding binding;

  final ClockStatisticsActivity activity;

  ClockStatisticsPurchaseVipClickListener(ClockStatisticsActivity_ViewBinding binding,
      ClockStatisticsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPurchaseVipClick();
  }
}
