/*
 * Binds LoginActivity's three view fields and six click targets. Each looked-up view is kept in
 * its own field so unbind can detach its listener, and each listener receives this binding and the
 * activity. unbind clears the activity's fields and the listeners once; a second call throws.
 */
package site.obdaza.efficiency.personal.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewCodeTips;

  private View viewLogin;

  private View viewQqLogin;

  private View viewWechatLogin;

  private View viewUserProtocol;

  private View viewYinSiProtocol;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The whole decor view is the lookup root, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    View view;
    // tv_code_tips is both a field and a click target: it is found once, then cast to TextView,
    // and castView fails if it is another type.
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'mTvCodeTips' and method 'sendCode'");
    target.mTvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'mTvCodeTips'", TextView.class);
    viewCodeTips = view;
    view.setOnClickListener(new LoginSendCodeListener(this, target));
    // Views bound only for clicks are stored here, for unbind, and not on the activity.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    // Each description string names the activity member the view is tied to and appears in the
    // error when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'qqClick'");
    viewQqLogin = view;
    view.setOnClickListener(new LoginQqListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'wechatClick'");
    viewWechatLogin = view;
    view.setOnClickListener(new LoginWechatListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onUserProtocolClick'");
    viewUserProtocol = view;
    view.setOnClickListener(new LoginUserProtocolListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_yinsi_protocol, "method 'onYinSiProtocolClick'");
    viewYinSiProtocol = view;
    view.setOnClickListener(new LoginYinSiProtocolListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the check above.
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvCodeTips = null;

    // Removing the listeners drops their references to this binding and to the activity.
    viewCodeTips.setOnClickListener(null);
    viewCodeTips = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewUserProtocol.setOnClickListener(null);
    viewUserProtocol = null;
    viewYinSiProtocol.setOnClickListener(null);
    viewYinSiProtocol = null;
  }
}
