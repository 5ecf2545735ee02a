/*
 * Opens the VIP purchase screen by ARouter path lookup when tapped. The route is a fixed string,
 * so it must match the path that screen registers.
 */
package site.obdaza.efficiency.target.view;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class EditTargetVipClickListener implements View.OnClickListener {
    final EditTargetActivity activity;

    EditTargetVipClickListener(EditTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
    }
}
