/*
 * Sends a debounced click to TargetFragment.dispatchAction with the clicked view, which lets one
 * fragment method serve several controls bound through the view binding.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispatchActionPressListener extends DebouncingOnClickListener {
  final TargetFragment_ViewBinding binding;

  final TargetFragment fragment;

  DispatchActionPressListener(TargetFragment_ViewBinding binding, TargetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dispatchAction(view);
  }
}
