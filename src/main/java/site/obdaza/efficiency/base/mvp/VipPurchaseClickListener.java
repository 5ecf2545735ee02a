/*
 * Confirm-button listener for the non-VIP dialog; it opens the purchase route through ARouter and
 * does not read its stored presenter.
 */
package site.obdaza.efficiency.base.mvp;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

class VipPurchaseClickListener implements View.OnClickListener {

    final BasePresenter presenter;

    VipPurchaseClickListener(BasePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/efficiency/PurchaseVipActivity").navigation();
    }
}
