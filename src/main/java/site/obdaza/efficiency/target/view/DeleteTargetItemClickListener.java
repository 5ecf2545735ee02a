/*
 * Asks for confirmation before a target in the all-targets list is deleted. Each tap builds a new
 * confirm dialog from string resources and shows it in the fragment's child fragment manager.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.R;

class DeleteTargetItemClickListener implements OnRecyclerItemClickListener {
    final AllTargetFragment fragment;

    DeleteTargetItemClickListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        ConfirmDialog.newInstance()
                .setTitle(fragment.getString(R.string.warm_warn))
                .setContent(fragment.getString(R.string.confirm_delete))
                .setCancelText(fragment.getString(R.string.i_think_again))
                .setConfirmText(fragment.getString(R.string.delete_ba))
                .setConfirmListener(new DeleteTargetItemConfirmListener(this, adapterPosition))
                .show(fragment.getChildFragmentManager());
    }
}
