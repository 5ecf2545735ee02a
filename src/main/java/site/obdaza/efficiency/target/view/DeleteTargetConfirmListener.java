/*
 * Runs when the delete dialog is confirmed, handing the activity's targetSettingId to its
 * presenter's deleteTarget.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class DeleteTargetConfirmListener implements View.OnClickListener {
  final DeleteTargetClickListener owner;

  DeleteTargetConfirmListener(DeleteTargetClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.activity.presenter.deleteTarget(owner.activity.targetSettingId);
  }
}
