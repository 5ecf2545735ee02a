package site.obdaza.efficiency.target.view;

import android.view.View;

class StopTargetClickListener implements View.OnClickListener {
    final StopTargetClickListener2 owner;

    StopTargetClickListener(StopTargetClickListener2 owner) {
        this.owner = owner;
    }

    /**
     * Stops the target the activity is showing, identified by targetSettingId.
     */
    @Override
    public void onClick(View v) {
        owner.activity.presenter.stopTarget(owner.activity.targetSettingId);
    }
}
