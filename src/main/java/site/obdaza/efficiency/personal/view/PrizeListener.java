/*
 * Forwards a debounced prize tap to PersonalFragment.onClick, whose id-based switch checks login
 * before opening the user prize screen.
 */
package site.obdaza.efficiency.personal.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeListener extends DebouncingOnClickListener {
  final PersonalFragment_ViewBinding binding;

  final PersonalFragment fragment;

  PrizeListener(PersonalFragment_ViewBinding binding, PersonalFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
