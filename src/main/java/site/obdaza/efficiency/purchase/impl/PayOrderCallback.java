/*
 * Receives the order-pay response for PurchasePresenterImpl.payOrder and sends the order string to
 * the WeChat or the Alipay view method, depending on the pay type that was requested.
 */
package site.obdaza.efficiency.purchase.impl;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.entity.OrderStringVO;
import site.obdaza.efficiency.base.enums.PayTypeEnum;

class PayOrderCallback implements ResponseCallback<OrderStringVO, String> {
    final PurchasePresenterImpl presenter;
    /**
     * Kept from the request because the response body alone does not say which payment channel it
     * belongs to.
     */
    final int payType;

    PayOrderCallback(PurchasePresenterImpl presenter, int payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onSuccess(OrderStringVO orderString) {
        presenter.view.dismissLoading();
        // Only the WEIXIN dict value selects WeChat; every other payType, including values not in
        // PayTypeEnum, is routed to Alipay.
        if (payType == PayTypeEnum.WEIXIN.getDictValue()) {
            presenter.view.showWechatOrder(orderString);
        } else {
            presenter.view.showAlipayOrder(orderString);
        }
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
