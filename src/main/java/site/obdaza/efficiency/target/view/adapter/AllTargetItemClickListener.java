/*
 * Sends a tap on an all-targets row to the holder's onItemClick. The DebouncingOnClickListener
 * base runs doClick for the first tap only and skips taps that arrive before the main thread
 * re-enables it.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllTargetItemClickListener extends DebouncingOnClickListener {
  final AllTargetAdapter$AllTargetViewHolder_ViewBinding binding;

  final AllTargetAdapter.AllTargetViewHolder holder;

  AllTargetItemClickListener(
      AllTargetAdapter$AllTargetViewHolder_ViewBinding binding,
      AllTargetAdapter.AllTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onItemClick(p);
  }
}
