package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnItemClickListener;

/**
 * Marks the tapped target complete through the presenter, using its adapter position.
 */
class AllTargetCompleteListener implements OnItemClickListener {
    final AllTargetFragment fragment;

    AllTargetCompleteListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        fragment.presenter.completeTarget(adapterPosition);
    }
}
