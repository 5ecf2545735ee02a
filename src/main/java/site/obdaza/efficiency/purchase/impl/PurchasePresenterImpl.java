/*
 * Implements the purchase presenter by issuing two token-authenticated HTTP calls, one GET for the
 * goods list and one POST that creates an order. Each call shows the view's loading indicator
 * first and then hands the response to a dedicated callback. The callbacks read the presenter's
 * view to dismiss loading and display results, and send errors back to the presenter's
 * handleResponse.
 */
package site.obdaza.efficiency.purchase.impl;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.mvp.BasePresenter;
import site.obdaza.efficiency.purchase.PurchaseContract;

public class PurchasePresenterImpl extends BasePresenter<PurchaseContract.PurchaseView>
        implements PurchaseContract.PurchasePresenter {

    public PurchasePresenterImpl(PurchaseContract.PurchaseView view) {
        super(view);
    }

    @Override
    public void payOrder(long goodsId, int payType) {
        // Every request carries the session token in a "token" header, read from UserSession at
        // call time.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("payType", payType);
        // Loading is shown before the request is sent, and the callback's success path dismisses
        // it.
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("order/orderPay").addHeaders(headers)
            .addParams(params).post(new PayOrderCallback(this, payType));
    }

    @Override
    public void loadGoods() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", UserSession.getToken());
        view.showDefaultLoading();
        HttpRequestBuilder.create(view.getContext()).setBaseUrl(ApiConstants.getBaseUrl())
            .setUrl("goods/list").addHeaders(headers)
            .get(new GoodsListCallback(this));
    }

}
