/*
 * Handles the SMS-code reply for LoginPresenter. On success it starts the view's countdown and
 * hides loading; on error it only passes the message to the presenter's handleResponse.
 */
package site.obdaza.efficiency.account.presenter;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.UserApp;

class LoginSmsCallback implements ResponseCallback<UserApp, String> {

    final LoginPresenter presenter;

    LoginSmsCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserApp userApp) {
        presenter.view.startCountdown();
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(String errorMessage) {
        presenter.handleResponse(errorMessage);
    }

}
