/*
 * Asks for confirmation before deleting the target shown in TargetDetailActivity. A click opens a
 * ConfirmDialog whose confirm button is wired to DeleteTargetConfirmListener, which reaches the
 * activity through this listener's activity field.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;

import site.obdaza.efficiency.R;

class DeleteTargetClickListener implements View.OnClickListener {
  final TargetDetailActivity activity;

  DeleteTargetClickListener(TargetDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Nothing is deleted here; only the confirm listener triggers the delete.
    ConfirmDialog.newInstance()
            .setTitle(activity.getString(R.string.warm_warn))
            .setContent(activity.getString(R.string.confirm_delete))
            .setCancelText(activity.getString(R.string.i_think_again))
            .setConfirmText(activity.getString(R.string.delete_ba))
            .setConfirmListener(new DeleteTargetConfirmListener(this))
            .show(activity.getSupportFragmentManager());
  }
}
