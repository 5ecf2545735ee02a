/*
 * Sends a click on an all-targets row's delete control to that row holder's onDeleteClick. The
 * DebouncingOnClickListener base ignores further clicks until the main thread re-enables it, so a
 * quick double tap deletes once.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllTargetDeleteClickListener extends DebouncingOnClickListener {
  final AllTargetAdapter$AllTargetViewHolder_ViewBinding binding;

  final AllTargetAdapter.AllTargetViewHolder holder;

  AllTargetDeleteClickListener(
      AllTargetAdapter$AllTargetViewHolder_ViewBinding binding,
      AllTargetAdapter.AllTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onDeleteClick(p);
  }
}
