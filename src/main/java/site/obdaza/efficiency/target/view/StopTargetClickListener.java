package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;

import site.obdaza.efficiency.R;

class StopTargetClickListener implements View.OnClickListener {
  final TargetDetailActivity activity;

  StopTargetClickListener(TargetDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows a confirmation dialog only. Stopping is left to StopTargetConfirmListener, which receives
   * this listener and through it the activity.
   */
  @Override
  public void onClick(View view) {
    ConfirmDialog.newInstance()
            .setTitle(activity.getString(R.string.warm_warn))
            .setContent(activity.getString(R.string.confirm_stop))
            .setCancelText(activity.getString(R.string.i_think_again))
            .setConfirmText(activity.getString(R.string.stop_ba))
            .setConfirmListener(new StopTargetConfirmListener(this))
            .show(activity.getSupportFragmentManager());
  }
}
