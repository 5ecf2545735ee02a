/*
 * Routes clicks on a TargetFragment view to dispatchAction, passing the clicked view so the
 * fragment can tell which control fired; the base class filters rapid repeats.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispatchActionClickListener extends DebouncingOnClickListener {
  final TargetFragment_ViewBinding binding;

  final TargetFragment fragment;

  DispatchActionClickListener(TargetFragment_ViewBinding binding, TargetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.dispatchAction(view);
  }
}
