/*
 * Handles the reply to FinishedTargetPresenterImpl.recoverTarget: on success it hides loading and
 * tells the view the target was recovered, and failures go to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class FinishedTargetRecoverCallback implements ResponseCallback<String, String> {

    final FinishedTargetPresenterImpl presenter;

    FinishedTargetRecoverCallback(FinishedTargetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onTargetRecovered();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
