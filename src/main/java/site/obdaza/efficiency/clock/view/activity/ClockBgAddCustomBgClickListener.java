/*
 * Sends a tap on the add-custom-background control to ClockBgListActivity.onAddCustomBgClick; the
 * ButterKnife debouncing base drops clicks that arrive before its posted re-enable runs.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClockBgAddCustomBgClickListener extends DebouncingOnClickListener {
  final ClockBgListActivity_ViewBinding binding;

  final ClockBgListActivity activity;

  ClockBgAddCustomBgClickListener(ClockBgListActivity_ViewBinding binding,
      ClockBgListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAddCustomBgClick();
  }
}
