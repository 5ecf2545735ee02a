/*
 * Result handler for stopping a target. On success it dismisses the view's loading state, then
 * calls onTargetStopped; on error it passes the message string to the presenter's handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

/**
 * The response body is ignored. Success only triggers onTargetStopped.
 */
class TargetSettingStopCallback implements ResponseCallback<String, String> {

    final TargetSettingPresenter presenter;

    TargetSettingStopCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        // Loading is cleared before the view reacts to the stop.
        presenter.view.dismissLoading();
        presenter.view.onTargetStopped();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
