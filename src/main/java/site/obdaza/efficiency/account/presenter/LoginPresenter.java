/*
 * Sends the login screen's requests. login posts the mobile, SMS code and social profile fields to
 * user/login, and sendSmsCode posts the mobile to user/sendSmscode. Each method shows the view's
 * loading first and hands the reply to LoginCallback or LoginSmsCallback, which read this
 * presenter's view field.
 */
package site.obdaza.efficiency.account.presenter;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import site.obdaza.efficiency.account.contract.LoginContract;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.LoginView view) {
        super(view);
    }

    @Override
    public void login(String mobile, String smsCode, int loginType, String openid, String nickname, String avatar, int gender) {
        // The field names match those BindPhonePresenter.bindMobile sends, so both screens submit
        // the same parameter set to different endpoints.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("loginType", loginType);
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("gender", gender);

        // Loading is shown before posting; LoginCallback hides it when the login succeeds.
        view.showDefaultLoading();

        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/login")
                .addParams(params)
                .post(new LoginCallback(this));
    }

    @Override
    public void sendSmsCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // LoginSmsCallback hides this loading indicator on success, and starts the countdown at
        // the same time.
        view.showDefaultLoading();

        // Uses the same endpoint as the bind-phone screen's sendSmsCode, but with a different
        // callback.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/sendSmscode")
                .addParams(params)
                .post(new LoginSmsCallback(this));
    }

}
