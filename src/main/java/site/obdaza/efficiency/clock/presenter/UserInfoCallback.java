/*
 * Handles the user info reply for ClockRemindPresenterImpl: it dismisses loading, replaces the
 * session user with the received record and then shows its VIP flag; errors go to handleResponse.
 */
package site.obdaza.efficiency.clock.presenter;

import app.network.callback.ResponseCallback;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.UserApp;

class UserInfoCallback implements ResponseCallback<UserApp, String> {
    final ClockRemindPresenterImpl presenter;

    UserInfoCallback(ClockRemindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserApp userApp) {
        presenter.view.dismissLoading();
        UserSession.saveUser(userApp);

        presenter.view.showVipState(userApp.isVip());
    }

    @Override
    public void onError(String error) {
        presenter.handleResponse(error);
    }
}
