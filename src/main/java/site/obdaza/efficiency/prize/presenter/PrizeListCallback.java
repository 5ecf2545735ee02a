/*
 * Receives the result of the prize/list request sent by PrizePresenterImpl: on success it hides
 * the loading indicator and gives the list to the view.
 */
package site.obdaza.efficiency.prize.presenter;

import app.network.callback.ResponseCallback;

import java.util.List;

import site.obdaza.efficiency.base.entity.UserPrizeVO;

class PrizeListCallback implements ResponseCallback<List<UserPrizeVO>, String> {

    final PrizePresenterImpl presenter;

    PrizeListCallback(PrizePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserPrizeVO> prizes) {
        presenter.view.dismissLoading();
        presenter.view.showPrizes(prizes);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
