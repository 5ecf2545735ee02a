/*
 * Passes the target loaded by TargetEditPresenterImpl.loadTargetDetail to the view's showTarget
 * after hiding loading, and failures go to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.TargetAllVO;

class TargetDetailCallback implements ResponseCallback<TargetAllVO, String> {

    final TargetEditPresenterImpl presenter;

    TargetDetailCallback(TargetEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TargetAllVO data) {
        presenter.view.dismissLoading();
        presenter.view.showTarget(data);
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
