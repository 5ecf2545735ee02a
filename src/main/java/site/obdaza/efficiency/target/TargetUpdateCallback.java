/*
 * Handles the reply to TargetEditPresenterImpl.updateTarget: on success it hides loading and calls
 * onSaved, and failures go only to handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

class TargetUpdateCallback implements ResponseCallback<String, String> {

    final TargetEditPresenterImpl presenter;

    TargetUpdateCallback(TargetEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onSaved();
    }

    @Override
    public void onError(String s) {
        presenter.handleResponse(s);
    }
}
