/*
 * Sends a tap on an all-targets row's important flag to the holder's onImportantFlagClick. Because
 * the debouncing base drops repeat taps delivered before its re-enable step runs, the flag is not
 * toggled twice by one quick double tap.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllTargetImportantFlagListener extends DebouncingOnClickListener {
  final AllTargetAdapter$AllTargetViewHolder_ViewBinding binding;

  final AllTargetAdapter.AllTargetViewHolder holder;

  AllTargetImportantFlagListener(
      AllTargetAdapter$AllTargetViewHolder_ViewBinding binding,
      AllTargetAdapter.AllTargetViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p) {
    holder.onImportantFlagClick(p);
  }
}
