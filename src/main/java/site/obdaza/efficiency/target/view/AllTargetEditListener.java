package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Opens the editor of the tapped target through the presenter, using its adapter position.
 */
class AllTargetEditListener implements OnRecyclerItemClickListener {
    final AllTargetFragment fragment;

    AllTargetEditListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        fragment.presenter.editTarget(adapterPosition);
    }
}
