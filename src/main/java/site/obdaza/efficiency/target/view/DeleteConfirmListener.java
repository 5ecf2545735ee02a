/*
 * Runs when the delete dialog is confirmed, telling FinishedTargetActivity's presenter to delete
 * the target at the row position captured when the dialog opened.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {
    final ItemDeleteListener parent;
    final int position;

    DeleteConfirmListener(ItemDeleteListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.activity.presenter.deleteTarget(position);
    }
}
