/*
 * Bridges an adapter tap to the presenter: it ignores the tapped view and passes only the adapter
 * position to openDetail, so that position must index the presenter's own list.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Opens the detail of the tapped target through the presenter, using its adapter position.
 */
class AllTargetDetailListener implements OnRecyclerItemClickListener {
    final AllTargetFragment fragment;

    AllTargetDetailListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // The presenter is read through the fragment on every tap, so the field must be set before
        // the first tap.
        fragment.presenter.openDetail(adapterPosition);
    }
}
