/*
 * Sends a tap on a finished-target row to that holder's onItemClick. The debouncing base stops
 * rapid repeat taps from reaching the holder: after one goes through, the rest are ignored until
 * the main thread re-enables the listener.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishedTargetItemClickListener extends DebouncingOnClickListener {
  final FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding;

  final FinishedTargetAdapter.FinishedTargetViewHolder holder;

  FinishedTargetItemClickListener(
      FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding,
      FinishedTargetAdapter.FinishedTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onItemClick(p);
  }
}
