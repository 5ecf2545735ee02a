/*
 * Handles the reply to AllTargetsPresenterImpl.stopTarget: on success it hides loading and calls
 * onTargetStopped, and failures go to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class TargetStopCallback implements ResponseCallback<String, String> {

    final AllTargetsPresenterImpl presenter;

    TargetStopCallback(AllTargetsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onTargetStopped();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
