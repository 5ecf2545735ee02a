/*
 * Declares the presenter and view contract for logging in with a mobile number and SMS code. The
 * view starts a send-code countdown and shows the logged-in user.
 */
package site.obdaza.efficiency.account.contract;

import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface LoginContract {

    interface Presenter {

        void sendSmsCode(String mobile);

        /**
         * Takes the same parameters as BindPhoneContract's bindMobile, so both screens can pass
         * the same social profile fields.
         */
        void login(String mobile,
                   String smsCode,
                   int loginType,
                   String openid,
                   String nickname,
                   String avatar,
                   int gender);
    }

    interface LoginView extends MvpView {

        void startCountdown();

        void showUser(UserApp userApp);
    }
}
