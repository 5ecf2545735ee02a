/*
 * Sends a debounced click to TargetDetailActivity.onTargetEditClick, ignoring which view was
 * clicked; the base class drops repeat clicks that arrive too quickly.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TargetEditClickListener extends DebouncingOnClickListener {
  final TargetDetailActivity_ViewBinding binding;

  final TargetDetailActivity activity;

  TargetEditClickListener(TargetDetailActivity_ViewBinding binding,
      TargetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onTargetEditClick();
  }
}
