/*
 * Asks for confirmation before a target in the all-targets list is stopped. Each tap builds a
 * confirm dialog from string resources and shows it in the fragment's child fragment manager.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.R;

class StopTargetItemClickListener implements OnRecyclerItemClickListener {
    final AllTargetFragment fragment;

    StopTargetItemClickListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        ConfirmDialog.newInstance()
                .setTitle(fragment.getString(R.string.warm_warn))
                .setContent(fragment.getString(R.string.confirm_stop))
                .setCancelText(fragment.getString(R.string.i_think_again))
                .setConfirmText(fragment.getString(R.string.stop_ba))
                .setConfirmListener(new StopTargetItemConfirmListener(this, adapterPosition))
                .show(fragment.getChildFragmentManager());
    }
}
