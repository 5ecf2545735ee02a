/*
 * Sends a tap on a today-target row's mark background to that holder's onItemClick, which reports
 * the row position. The debouncing base drops extra taps until the main thread re-enables it.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayTargetItemClickListener extends DebouncingOnClickListener {
  final TodayTargetAdapter$ViewHolder_ViewBinding binding;

  final TodayTargetAdapter.ViewHolder holder;

  TodayTargetItemClickListener(
      TodayTargetAdapter$ViewHolder_ViewBinding binding,
      TodayTargetAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onItemClick(p);
  }
}
