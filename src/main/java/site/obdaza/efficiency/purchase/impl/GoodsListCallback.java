/*
 * Receives the goods-list response for PurchasePresenterImpl.loadGoods, hides the loading
 * indicator and hands the list to the view; failures go to the presenter's shared response
 * handling.
 */
package site.obdaza.efficiency.purchase.impl;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.entity.GoodsListVO;

class GoodsListCallback implements ResponseCallback<GoodsListVO, String> {
    final PurchasePresenterImpl presenter;

    /**
     * Holds the presenter so it can reach the view that was current when the request started.
     */
    GoodsListCallback(PurchasePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodsListVO goodsListVO) {
        presenter.view.dismissLoading();
        presenter.view.showGoodsList(goodsListVO);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
