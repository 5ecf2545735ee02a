/*
 * Sends a tap on an all-targets row's stop control to the holder's onStopClick. Through its
 * debouncing base, only the first of several rapid taps reaches the holder; the rest are dropped
 * until the main thread re-enables it.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllTargetStopClickListener extends DebouncingOnClickListener {
  final AllTargetAdapter$AllTargetViewHolder_ViewBinding binding;

  final AllTargetAdapter.AllTargetViewHolder holder;

  AllTargetStopClickListener(
      AllTargetAdapter$AllTargetViewHolder_ViewBinding binding,
      AllTargetAdapter.AllTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onStopClick(p);
  }
}
