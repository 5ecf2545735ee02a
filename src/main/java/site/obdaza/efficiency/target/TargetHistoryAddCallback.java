/*
 * Handles the response to adding a target history record: it stores the returned history id on the
 * item that was submitted and shows that updated item in the today view.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.entity.TargetHistoryIdVO;
import site.obdaza.efficiency.base.entity.TargetTodayItemVO;

class TargetHistoryAddCallback implements ResponseCallback<TargetHistoryIdVO, String> {
    final TargetTodayPresenter presenter;
    final TargetTodayItemVO item;

    TargetHistoryAddCallback(TargetTodayPresenter presenter, TargetTodayItemVO item) {
        this.presenter = presenter;
        // This is the same object the caller passed to updateTodayItem, so setting the id below
        // changes it in place.
        this.item = item;
    }

    @Override
    public void onSuccess(TargetHistoryIdVO historyId) {
        presenter.view.dismissLoading();
        // After this line the item carries a target history id, which completeTarget takes as its
        // key.
        item.setTargetHistoryId(historyId.getId());
        presenter.view.showTodayItem(item);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }
}
