package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnItemClickListener;

/**
 * Removes the tapped target at once, with no confirm dialog, using its adapter position.
 */
class FinishedTargetDeleteListener implements OnItemClickListener {
    final FinishedTargetActivity activity;

    FinishedTargetDeleteListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        activity.presenter.removeTarget(adapterPosition);
    }
}
