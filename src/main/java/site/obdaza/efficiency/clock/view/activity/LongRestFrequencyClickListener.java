/*
 * Sends a tap on the long-rest frequency control to onLongRestFrequencyClick. The ButterKnife
 * debouncing base drops clicks that arrive before its posted re-enable runs.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongRestFrequencyClickListener extends DebouncingOnClickListener {
  final ClockProSettingActivity_ViewBinding binding;

  final ClockProSettingActivity activity;

  LongRestFrequencyClickListener(ClockProSettingActivity_ViewBinding binding,
      ClockProSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLongRestFrequencyClick();
  }
}
