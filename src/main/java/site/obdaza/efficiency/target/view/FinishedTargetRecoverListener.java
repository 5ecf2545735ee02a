/*
 * Turns a tap on a row of the finished-target list straight into a recover call on the owning
 * activity's presenter.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Recovers the tapped target at once, with no confirm dialog, using its adapter position. It is
 * the adapter's recovery listener.
 */
class FinishedTargetRecoverListener implements OnRecyclerItemClickListener {
    final FinishedTargetActivity activity;

    FinishedTargetRecoverListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // The adapter position is passed through unchanged. The presenter's list and the adapter's
        // rows must therefore share one order for the tapped target to be the one recovered.
        activity.presenter.recoverTarget(adapterPosition);
    }
}
