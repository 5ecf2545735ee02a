/*
 * Connects the dialog's five clickable views to listener objects that call back into ShareDialog.
 * The content view calls clickContent and the four share views call share. The views are kept in
 * fields so unbind can detach their listeners. There is only a (target, source) constructor;
 * ShareDialog.initViews supplies the layout view through ButterKnife.bind.
 */
package site.obdaza.efficiency.share.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View viewWechatCircle;

  private View viewContent;

  private View viewQq;

  private View viewWechat;

  private View viewQqZone;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail with an error that names the method it was meant for.
    view = Utils.findRequiredView(source, R.id.view_content, "method 'clickContent'");
    viewContent = view;
    // Each listener holds both the binding and the dialog, so one listener stays attached per view
    // until unbind.
    view.setOnClickListener(new ContentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_wechat, "method 'share'");
    viewWechat = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_wechat_circle, "method 'share'");
    viewWechatCircle = view;
    view.setOnClickListener(new WechatCircleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_qq, "method 'share'");
    viewQq = view;
    view.setOnClickListener(new QqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_qqzone, "method 'share'");
    viewQqZone = view;
    view.setOnClickListener(new QqZoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing each listener below stops the views from keeping the dialog
    // reachable through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContent.setOnClickListener(null);
    viewContent = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQqZone.setOnClickListener(null);
    viewQqZone = null;
  }
}
