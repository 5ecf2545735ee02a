/*
 * Confirm-button handler of a target's delete dialog. It keeps the item click listener that opened
 * the dialog, so it can reach that listener's fragment and presenter, and forwards one click as a
 * delete call.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

/**
 * Runs deleteTarget for the position that was captured when the delete dialog opened.
 */
class DeleteTargetItemConfirmListener implements View.OnClickListener {
    final DeleteTargetItemClickListener parent;
    final int position;

    DeleteTargetItemConfirmListener(DeleteTargetItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction and not read again. If the list changes while the
        // dialog is open, the presenter still gets the old index.
        parent.fragment.presenter.deleteTarget(position);
    }
}
