/*
 * Login screen for a mobile number with an SMS code, or for social sign-in.
 * LoginActivity_ViewBinding fills the view fields and routes taps to sendCode, login, qqClick,
 * wechatClick and the protocol links. LoginPresenter makes the requests and calls back
 * startCountdown and showUser. Social sign-in takes two steps: qqClick or wechatClick stores the
 * login type, then the SDK's later onOAuth sends that type with the account data. Any LoginIn
 * event, whether from here or from BindPhoneActivity, finishes this screen.
 */
package site.obdaza.efficiency.personal.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbbbird.android.socialsdk.SocialSDK;
import com.elbbbird.android.socialsdk.model.SocialUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.account.contract.LoginContract;
import site.obdaza.efficiency.account.presenter.LoginPresenter;
import site.obdaza.efficiency.base.config.ApiConstants;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.enums.LoginTypeEnum;
import site.obdaza.efficiency.base.mvp.BaseActivity;
import site.obdaza.efficiency.web.view.CommonWebActivity;

/**
 * Login with a mobile number and the SMS code sent to it, or with a QQ / WeChat account; the
 * protocol pages are served beside the API.
 */
@Route(path = "/efficiency/LoginActivity")
public class LoginActivity extends BaseActivity implements LoginContract.LoginView, SocialSDK.OAuthListener {

    /**
     * These paths are relative to the API base URL, so openPage yields the base URL followed by,
     * for example, files/user_protocol.html.
     */
    static final String USER_PROTOCOL_PAGE = "files/user_protocol.html";
    static final String PRIVACY_PAGE = "files/privacy.html";

    EditText mEtMobile;
    EditText mEtCode;
    TextView mTvCodeTips;
    /**
     * Counter used by LoginCountdownHandler, starting at 60.
     */
    int countdown = 60;

    private LoginContract.Presenter presenter;
    private LoginCountdownHandler handler;
    /**
     * Set just before each SDK call and read in onOAuth, so it matches the provider tapped last.
     */
    private int socialLoginType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.login));
        presenter = new LoginPresenter(this);
        handler = new LoginCountdownHandler(this);
        // Hears a login completed on the bind screen too; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginIn(Event.LoginIn loginIn) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    void sendCode() {
        presenter.sendSmsCode(mEtMobile.getText().toString());
    }

    void login() {
        // A mobile login sends no social fields and a gender of 0.
        presenter.login(mEtMobile.getText().toString(), mEtCode.getText().toString(),
                LoginTypeEnum.MOBILE.getDictValue(), null, null, null, 0);
    }

    void qqClick() {
        socialLoginType = LoginTypeEnum.QQ.getDictValue();
        SocialSDK.oauthQQ(this, this);
    }

    void wechatClick() {
        socialLoginType = LoginTypeEnum.WEIXIN.getDictValue();
        SocialSDK.oauthWeChat(this, this);
    }

    /** A cancelled sign-in (null) leaves the screen as it is. */
    @Override
    public void onOAuth(SocialUser user) {
        if (user != null) {
            // For a social login the mobile number and code are null, and the account details come
            // from the provider.
            presenter.login(null, null, socialLoginType, user.getOpenId(), user.getName(), user.getAvatar(), user.getGender());
        }
    }

    void onUserProtocolClick() {
        openPage(USER_PROTOCOL_PAGE);
    }

    void onYinSiProtocolClick() {
        openPage(PRIVACY_PAGE);
    }

    private void openPage(String page) {
        // The page opens in CommonWebActivity inside the app.
        startActivity(new Intent(this, CommonWebActivity.class).putExtra(CommonWebActivity.URL, ApiConstants.getBaseUrl() + page));
    }

    @Override
    public void startCountdown() {
        // Message 0 starts the handler's countdown.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showUser(UserApp userApp) {
        // The user is saved first, then announced; the LoginIn event reaches onLoginIn here and
        // any other subscriber.
        UserSession.saveUser(userApp);
        EventBus.getDefault().post(new Event.LoginIn(userApp));
        // onLoginIn finishes this screen.
        ARouter.getInstance().build("/efficiency/MainActivity").navigation();
    }
}
