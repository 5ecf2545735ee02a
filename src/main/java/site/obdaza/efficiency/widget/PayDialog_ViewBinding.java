/*
 * Wires a PayDialog to its layout. The two selection icons go into the dialog's fields, and four
 * click areas are routed to onWxpayClick, onAlipayClick, onCloseClick and onConfirmClick through
 * listener objects given this binding and the dialog. The four clicked views are stored so unbind
 * can clear their listeners after nulling the icon fields.
 */
package site.obdaza.efficiency.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View wxpayView;
  private View alipayView;
  private View cancelView;
  private View confirmView;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing or the view has another type, and the quoted text names
    // the field or method concerned.
    target.mWxpaySelectStateIV = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_select_state, "field 'mWxpaySelectStateIV'", ImageView.class);
    target.mAlipaySelectStateIV = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select_state, "field 'mAlipaySelectStateIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxpay_container, "method 'onWxpayClick'");
    wxpayView = view;
    view.setOnClickListener(new PayDialogWxpayListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_alipay_container, "method 'onAlipayClick'");
    alipayView = view;
    view.setOnClickListener(new PayDialogAlipayListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCloseClick'");
    cancelView = view;
    view.setOnClickListener(new PayDialogCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    confirmView = view;
    view.setOnClickListener(new PayDialogConfirmListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so unbind works once and a second call throws
    // IllegalStateException.
    this.target = null;

    target.mWxpaySelectStateIV = null;
    target.mAlipaySelectStateIV = null;

    wxpayView.setOnClickListener(null);
    wxpayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
