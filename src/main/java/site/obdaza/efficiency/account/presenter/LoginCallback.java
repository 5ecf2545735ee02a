/*
 * Handles the login reply for LoginPresenter. On success it hides loading and shows the user. On
 * error it passes the message to the presenter's handleResponse, which returns a CodeError used to
 * pick a follow-up route.
 */
package site.obdaza.efficiency.account.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import app.network.callback.ResponseCallback;

import site.obdaza.efficiency.base.entity.CodeError;
import site.obdaza.efficiency.base.entity.UserApp;

class LoginCallback implements ResponseCallback<UserApp, String> {

    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserApp userApp) {
        presenter.view.dismissLoading();
        presenter.view.showUser(userApp);
    }

    @Override
    public void onError(String errorMessage) {
        // For codes other than 50003, nothing happens here beyond the handleResponse call.
        CodeError codeError = presenter.handleResponse(errorMessage);
        // Error 50003 opens the bind-phone screen with the user data sent back
        if (codeError.getErrorCode() == 50003) {
            // The error data is JSON that Gson parses into a UserApp, passed to the bind-phone
            // screen as the USER_APP parcelable extra.
            String data = codeError.getErrorData();

            ARouter.getInstance()
                    .build("/efficiency/BindPhoneActivity")
                    .withParcelable("USER_APP", new Gson().fromJson(data, UserApp.class))
                    .navigation();

        }
    }

}
