package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnItemClickListener;

/**
 * Opens the tapped finished target through the presenter, using its adapter position.
 */
class FinishedTargetItemClickListener implements OnItemClickListener {
    final FinishedTargetActivity activity;

    FinishedTargetItemClickListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        activity.presenter.openTarget(adapterPosition);
    }
}
