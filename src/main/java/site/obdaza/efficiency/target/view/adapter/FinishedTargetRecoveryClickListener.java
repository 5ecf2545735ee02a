/*
 * Sends a tap on a finished-target row's recovery control to the holder's onRecoveryClick. The
 * debouncing base lets only one of several quick taps through, so one burst of taps asks for
 * recovery once rather than several times.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishedTargetRecoveryClickListener extends DebouncingOnClickListener {
  final FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding;

  final FinishedTargetAdapter.FinishedTargetViewHolder holder;

  FinishedTargetRecoveryClickListener(
      FinishedTargetAdapter$FinishedTargetViewHolder_ViewBinding binding,
      FinishedTargetAdapter.FinishedTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onRecoveryClick(p);
  }
}
