/*
 * Receives the payment method picked in PayDialog and passes it, with the goods id fixed at
 * construction, to the activity's presenter, doing nothing when the presenter is null.
 */
package site.obdaza.efficiency.vip.view;

import site.obdaza.efficiency.widget.PayDialog;

class PayChoiceListener implements PayDialog.OnPayConfirmListener {
    final PurchaseVipActivity activity;
    final long goodsId;

        PayChoiceListener(PurchaseVipActivity activity, long goodsId) {
                this.activity = activity;
        this.goodsId = goodsId;
        }

@Override
public void onPay(int choice) {
        if (activity.mPresenter != null) {
        activity.mPresenter.payOrder(goodsId, choice);
        }
}
}
