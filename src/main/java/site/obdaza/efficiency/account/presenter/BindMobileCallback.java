/*
 * Handles the bind-mobile reply for BindPhonePresenter by driving the presenter's view. On success
 * it hides loading and shows the returned user; on error it shows the message and then hides
 * loading.
 */
package site.obdaza.efficiency.account.presenter;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.UserApp;

class BindMobileCallback implements ResponseCallback<UserApp, String> {

    final BindPhonePresenter presenter;

    BindMobileCallback(BindPhonePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserApp userApp) {
        presenter.view.dismissLoading();

        presenter.view.showUser(userApp);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.view.showError(errorMessage);
        presenter.view.dismissLoading();
    }
}
