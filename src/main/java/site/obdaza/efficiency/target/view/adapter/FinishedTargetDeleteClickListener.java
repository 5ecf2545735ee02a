/*
 * Sends a tap on a finished-target row's delete control to that holder's onDeleteClick.
 * ButterKnife's DebouncingOnClickListener base runs doClick once per burst, ignoring taps that
 * come in before the main thread re-enables the listener.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishedTargetDeleteClickListener extends DebouncingOnClickListener {
  final FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding;

  final FinishedTargetAdapter.FinishedTargetViewHolder holder;

  FinishedTargetDeleteClickListener(
      FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding,
      FinishedTargetAdapter.FinishedTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onDeleteClick(p);
  }
}
