package site.obdaza.efficiency.target.view;

import android.view.View;

import com.github.lanvitec.dialog.ConfirmDialog;
import com.github.lanvitec.recyclerview.OnRecyclerItemClickListener;

import site.obdaza.efficiency.R;

/**
 * Handles row delete in FinishedTargetActivity. The delete runs only after the user confirms in
 * the dialog, through DeleteConfirmListener.
 */
class ItemDeleteListener implements OnRecyclerItemClickListener {
    final FinishedTargetActivity activity;

    ItemDeleteListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        // 弹出删除确认框，确认后删除该位置的目标
        ConfirmDialog.s().i(activity.getString(R.string.warm_warn))
                .h(activity.getString(R.string.confirm_delete))
                .f(activity.getString(R.string.i_think_again))
                .g(activity.getString(R.string.delete_ba))
                .b(new DeleteConfirmListener(this, position))
                .a(activity.getSupportFragmentManager());
    }
}
