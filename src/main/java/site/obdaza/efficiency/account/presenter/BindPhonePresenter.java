/*
 * Sends the bind-phone requests to the server. sendSmsCode posts the mobile to user/sendSmscode,
 * and bindMobile posts the mobile, code and social login fields to user/bindMobile. Each method
 * shows the view's loading indicator first and hands the reply to a callback, BindSmsCallback or
 * BindMobileCallback, which reaches the view through this presenter.
 */
package site.obdaza.efficiency.account.presenter;

import com.github.lanvitec.network.http.support.HttpRequestBuilder;

import java.util.HashMap;
import java.util.Map;

import site.obdaza.efficiency.account.contract.BindPhoneContract;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.mvp.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.BindPhoneView> implements BindPhoneContract.Presenter {

    public BindPhonePresenter(BindPhoneContract.BindPhoneView view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String mobile) {

        // Parameters travel as a map keyed by the server's field names, and a null mobile is put
        // into the map as is.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);

        view.showDefaultLoading();

        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/sendSmscode")
                .addParams(params)
                .post(new BindSmsCallback(this));
    }

    @Override
    public void bindMobile(String mobile, String smsCode, int loginType, String openid, String nickname, String avatar, int gender) {

        // Builds the same seven keys that LoginPresenter.login sends; loginType and gender are
        // boxed to Integer in the Object map.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("loginType", loginType);
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("gender", gender);

        view.showDefaultLoading();

        // The request is tied to the view's context, and the base URL is read from ApiConstants on
        // each call.
        HttpRequestBuilder.create(view.getContext())
                .setBaseUrl(ApiConstants.getBaseUrl())
                .setUrl("user/bindMobile")
                .addParams(params)
                .post(new BindMobileCallback(this));
    }

}
