/*
 * Binds BindPhoneActivity's views. The constructor looks up the two inputs and the code-tips view
 * in source, assigns them to the activity's fields, and sets click listeners on tv_code_tips and
 * btn_login; unbind reverses all of this. The one-argument constructor uses the window's decor
 * view as source.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewCodeTips;

  private View viewLogin;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // The findRequired calls throw if an id is missing from the layout, and the description string
    // names the field in the error.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    View view;
    // tv_code_tips is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_code_tips, "field 'mTvCodeTips' and method 'sendCode'");
    target.mTvCodeTips = Utils.castView(view, R.id.tv_code_tips, "field 'mTvCodeTips'", TextView.class);
    viewCodeTips = view;
    view.setOnClickListener(new BindPhoneSendCodeListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new BindPhoneLoginListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvCodeTips = null;

    // Removing the listeners drops their references to this binding and to the activity.
    viewCodeTips.setOnClickListener(null);
    viewCodeTips = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
