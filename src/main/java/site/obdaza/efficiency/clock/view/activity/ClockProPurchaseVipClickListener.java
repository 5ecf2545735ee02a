/*
 * Sends a tap on the pro settings screen's purchase-VIP control to onPurchaseVipClick. The
 * ButterKnife debouncing base drops clicks that arrive before its posted re-enable runs.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockProPurchaseVipClickListener extends DebouncingOnClickListener {
  final ClockProSettingActivity_ViewBinding binding;

  final ClockProSettingActivity activity;

  ClockProPurchaseVipClickListener(ClockProSettingActivity_ViewBinding binding,
      ClockProSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPurchaseVipClick();
  }
}
