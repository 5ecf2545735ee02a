/*
 * Handles the SMS-code reply for BindPhonePresenter. On success the view starts its countdown and
 * hides loading; on error the presenter's handleResponse processes the message and the view resets
 * the countdown.
 */
package site.obdaza.efficiency.account.presenter;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.UserApp;

class BindSmsCallback implements ResponseCallback<UserApp, String> {

    final BindPhonePresenter presenter;

    BindSmsCallback(BindPhonePresenter presenter) {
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

        presenter.view.resetCountdown();
    }
}
