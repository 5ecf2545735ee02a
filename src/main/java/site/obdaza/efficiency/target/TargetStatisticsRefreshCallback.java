package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

/**
 * The response body is ignored. Success only triggers onRefreshed.
 */
class TargetStatisticsRefreshCallback implements ResponseCallback<String, String> {

    final TargetSettingPresenter presenter;

    TargetStatisticsRefreshCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onRefreshed();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
