package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Removes the tapped target at once, with no confirm dialog, using its adapter position.
 */
class FinishedTargetDeleteListener implements OnRecyclerItemClickListener {
    final FinishedTargetActivity activity;

    FinishedTargetDeleteListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        activity.presenter.removeTarget(adapterPosition);
    }
}
