/*
 * BindPhoneActivity_ViewBinding fills the view fields, and its listeners call sendCode and login.
 * BindPhonePresenter makes the requests and calls back startCountdown, resetCountdown and
 * showUser. The countdown runs through BindPhoneCountdownHandler using message 0 and the countdown
 * field. On success the user is saved, a LoginIn event is posted, MainActivity opens and this
 * screen closes.
 */
package site.obdaza.efficiency.personal.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.account.contract.BindPhoneContract;
import site.obdaza.efficiency.account.presenter.BindPhonePresenter;
import site.obdaza.efficiency.base.config.UserSession;
import site.obdaza.efficiency.base.entity.Event;
import site.obdaza.efficiency.base.entity.UserApp;
import site.obdaza.efficiency.base.mvp.BaseActivity;

/**
 * Binds a mobile number to the QQ / WeChat account of USER_APP (a social login with no phone),
 * which logs the user in.
 */
@Route(path = "/efficiency/BindPhoneActivity")
public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.BindPhoneView {

    EditText mEtMobile;
    EditText mEtCode;
    TextView mTvCodeTips;
    /**
     * Counter used by BindPhoneCountdownHandler; resetCountdown sets it back to 60.
     */
    int countdown = 60;

    private BindPhoneContract.Presenter presenter;
    private BindPhoneCountdownHandler handler;
    private UserApp user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.bind_phone));
        // The caller must pass USER_APP: login dereferences it, so a missing extra makes login
        // throw.
        user = getIntent().getParcelableExtra("USER_APP");
        presenter = new BindPhonePresenter(this);
        handler = new BindPhoneCountdownHandler(this);
    }

    void sendCode() {
        presenter.sendSmsCode(mEtMobile.getText().toString());
    }

    void login() {
        // Sends the typed mobile number and code together with the social account's login type,
        // openid, nickname, avatar and gender.
        presenter.bindMobile(mEtMobile.getText().toString(), mEtCode.getText().toString(), user.getLoginType(),
                user.getOpenid(), user.getNickname(), user.getAvatar(), user.getGender());
    }

    @Override
    public void startCountdown() {
        // Message 0 starts the handler's countdown.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void resetCountdown() {
        // Removing the pending message 0 stops the countdown before the counter and the code
        // button are restored.
        handler.removeMessages(0);
        countdown = 60;
        mTvCodeTips.setEnabled(true);
        mTvCodeTips.setText(getString(R.string.send_code));
    }

    @Override
    public void showUser(UserApp userApp) {
        UserSession.saveUser(userApp);
        // LoginActivity subscribes to this event and finishes, so the login screen beneath this
        // one closes too.
        EventBus.getDefault().post(new Event.LoginIn(userApp));
        ARouter.getInstance().build("/efficiency/MainActivity").navigation();
        finish();
    }
}
