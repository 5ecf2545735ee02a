package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

/**
 * The response body is ignored. Success only triggers onReloaded.
 */
class TargetStatisticsReloadCallback implements ResponseCallback<String, String> {

    final TargetSettingPresenter presenter;

    TargetStatisticsReloadCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onReloaded();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
