/*
 * Forwards debounced clicks to TargetFragment.dispatchAction, passing the view itself; the base
 * class drops repeat clicks arriving too quickly before calling doClick.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispatchActionTapListener extends DebouncingOnClickListener {
  final TargetFragment_ViewBinding binding;

  final TargetFragment fragment;

  DispatchActionTapListener(TargetFragment_ViewBinding binding, TargetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dispatchAction(view);
  }
}
