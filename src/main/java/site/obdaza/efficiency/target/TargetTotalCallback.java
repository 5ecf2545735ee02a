/*
 * Passes the total statistics reply to the view of TargetSettingPresenter after hiding loading,
 * and failures go to the presenter's handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.TargetStatisticsTotalVO;

class TargetTotalCallback implements ResponseCallback<TargetStatisticsTotalVO, String> {

    final TargetSettingPresenter presenter;

    TargetTotalCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TargetStatisticsTotalVO data) {
        presenter.view.dismissLoading();
        presenter.view.showTotal(data);
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
