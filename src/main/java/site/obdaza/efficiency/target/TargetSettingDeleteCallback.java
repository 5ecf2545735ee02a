/*
 * Connects the delete request to TargetSettingPresenter: success hides the loading state and
 * reports the deletion to the view, while errors go to the presenter's handleResponse.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

/**
 * The response body is ignored. Success only triggers onTargetDeleted.
 */
class TargetSettingDeleteCallback implements ResponseCallback<String, String> {

    final TargetSettingPresenter presenter;

    TargetSettingDeleteCallback(TargetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onTargetDeleted();
    }

    @Override
    public void onError(String s) {
        // Loading is not dismissed in this method; handleResponse receives the error string as
        // given.
        presenter.handleResponse(s);
    }
}
