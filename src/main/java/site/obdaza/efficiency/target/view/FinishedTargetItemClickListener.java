package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Opens the tapped finished target through the presenter, using its adapter position.
 */
class FinishedTargetItemClickListener implements OnRecyclerItemClickListener {
    final FinishedTargetActivity activity;

    FinishedTargetItemClickListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        activity.presenter.openTarget(adapterPosition);
    }
}
