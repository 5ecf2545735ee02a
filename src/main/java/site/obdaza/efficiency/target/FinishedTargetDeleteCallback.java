/*
 * Handles the reply to FinishedTargetPresenterImpl.deleteTarget: on success it hides loading and
 * tells the view the delete worked, and failures go to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class FinishedTargetDeleteCallback implements ResponseCallback<String, String> {

    final FinishedTargetPresenterImpl presenter;

    FinishedTargetDeleteCallback(FinishedTargetPresenterImpl presenter) {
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
