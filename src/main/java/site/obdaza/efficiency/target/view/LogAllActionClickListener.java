/*
 * Forwards a debounced click on the detail screen to TargetDetailActivity.logAllAction; the view
 * argument is ignored, so whichever view carries this listener triggers the same call.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogAllActionClickListener extends DebouncingOnClickListener {
  final TargetDetailActivity_ViewBinding binding;

  final TargetDetailActivity activity;

  LogAllActionClickListener(TargetDetailActivity_ViewBinding binding,
      TargetDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.logAllAction();
  }
}
