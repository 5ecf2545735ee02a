/*
 * Handles the reply to target/setting/add for TargetEditPresenterImpl: on success it hides loading
 * and reports the save.
 */
package site.obdaza.efficiency.target;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.CodeError;

class TargetAddCallback implements ResponseCallback<String, String> {

    final TargetEditPresenterImpl presenter;

    TargetAddCallback(TargetEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.dismissLoading();
        presenter.view.onSaved();
    }

    @Override
    public void onError(String s) {
        // handleResponse may return null, which is checked first; error code 50005 also calls the
        // view's showLimitExceeded.
        CodeError error = presenter.handleResponse(s);
        if (error != null && error.getErrorCode() == 50005) {
            presenter.view.showLimitExceeded();
        }
    }
}
