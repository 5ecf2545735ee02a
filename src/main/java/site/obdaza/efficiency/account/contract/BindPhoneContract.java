/*
 * Declares the presenter and view contract for binding a phone number. The presenter sends an SMS
 * code and submits the binding, and the view runs the code countdown, resets it, and shows the
 * resulting user.
 */
package site.obdaza.efficiency.account.contract;

import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.mvp.MvpView;

public interface BindPhoneContract {

    interface Presenter {

        void sendSmsCode(String mobile);

        void bindMobile(String mobile,
                       String smsCode,
                       int loginType,
                       String openid,
                       String nickname,
                       String avatar,
                       int gender);
    }

    interface BindPhoneView extends MvpView {

        void startCountdown();

        void resetCountdown();

        void showUser(UserApp userApp);
    }
}
