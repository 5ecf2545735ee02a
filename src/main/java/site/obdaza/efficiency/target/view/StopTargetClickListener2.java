package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;

import site.obdaza.efficiency.R;

class StopTargetClickListener2 implements View.OnClickListener {
  final TargetDetailActivity activity;

  StopTargetClickListener2(TargetDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows a confirmation dialog only. Stopping is left to StopTargetClickListener, which receives
   * this listener and through it the activity.
   */
  @Override
  public void onClick(View view) {
    ConfirmDialog.s()
            .i(activity.getString(R.string.warm_warn))
            .h(activity.getString(R.string.confirm_stop))
            .f(activity.getString(R.string.i_think_again))
            .g(activity.getString(R.string.stop_ba))
            .b(new StopTargetClickListener(this))
            .a(activity.getSupportFragmentManager());
  }
}
