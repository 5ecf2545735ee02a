/*
 * Confirm-button handler of a target's stop dialog. It reaches the presenter through the item
 * listener that built the dialog and sends it one stop call.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

/**
 * Runs stopTarget for the position that was captured when the confirm dialog opened.
 */
class StopTargetItemConfirmListener implements View.OnClickListener {
    final StopTargetItemClickListener parent;
    final int position;

    StopTargetItemConfirmListener(StopTargetItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The index was captured when the dialog was built. A list that changes underneath the
        // dialog still receives the old position.
        parent.fragment.presenter.stopTarget(position);
    }
}
