/*
 * Bridges a tap on a target's important control to the presenter: the view is ignored and the
 * adapter position goes to toggleImportant, which must index the same list the adapter shows.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

/**
 * Toggles the tapped target's important flag through the presenter, using its adapter position.
 */
class AllTargetImportantListener implements OnRecyclerItemClickListener {
    final AllTargetFragment fragment;

    AllTargetImportantListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // The presenter is looked up on each tap, so a replaced presenter is picked up without
        // re-registering this listener.
        fragment.presenter.toggleImportant(adapterPosition);
    }
}
