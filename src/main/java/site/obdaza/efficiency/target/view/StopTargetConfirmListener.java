/*
 * Stops the activity's current target setting once the stop dialog is confirmed. The presenter and
 * the id are both read through the owning click listener when the click happens.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class StopTargetConfirmListener implements View.OnClickListener {
    final StopTargetClickListener owner;

    StopTargetConfirmListener(StopTargetClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.presenter.stopTarget(owner.activity.targetSettingId);
    }
}
