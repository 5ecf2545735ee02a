/*
 * Handles the reply to AllTargetsPresenterImpl.deleteTarget: on success it hides loading and calls
 * onTargetDeleted, and failures go to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class TargetDeleteCallback implements ResponseCallback<String, String> {

    final AllTargetsPresenterImpl presenter;

    TargetDeleteCallback(AllTargetsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onTargetDeleted();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
