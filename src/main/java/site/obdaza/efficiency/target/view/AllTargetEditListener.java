package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnItemClickListener;

/**
 * Opens the tapped target through the presenter, using its adapter position.
 */
class AllTargetEditListener implements OnItemClickListener {
    final AllTargetFragment fragment;

    AllTargetEditListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        fragment.presenter.openTarget(adapterPosition);
    }
}
