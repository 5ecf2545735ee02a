/*
 * Binds ClockBgListActivity's view fields and click handlers to views found in its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills each @BindView field, which fails through Utils when a required
 * view is absent, and attaches listeners to the add-custom-background and purchase buttons. unbind
 * reverses this and may run only once.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class ClockBgListActivity_ViewBinding implements Unbinder {
  private ClockBgListActivity target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View viewAddCustomBg;

  private View viewPurchaseVip;

  @UiThread
  public ClockBgListActivity_ViewBinding(ClockBgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockBgListActivity_ViewBinding(final ClockBgListActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mJoinMemberContainer = Utils.findRequiredView(source, R.id.join_member_container, "field 'mJoinMemberContainer'");
    target.mCustomRV = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'mCustomRV'", RecyclerView.class);
    target.mNoVipCustomContainer = Utils.findRequiredView(source, R.id.no_vip_custom_container, "field 'mNoVipCustomContainer'");
    target.mNaturalRV = Utils.findRequiredViewAsType(source, R.id.natural_recyclerview, "field 'mNaturalRV'", RecyclerView.class);
    target.mColorRV = Utils.findRequiredViewAsType(source, R.id.color_recyclerview, "field 'mColorRV'", RecyclerView.class);
    target.mClockCustomBgVipEmptyTipsTV = Utils.findRequiredViewAsType(source, R.id.tv_clock_custom_bg_vip_empty_tips, "field 'mClockCustomBgVipEmptyTipsTV'", TextView.class);
    // The add button is looked up once and serves as both the mAddCustomBgIV field and the click
    // target, so its description names both.
    view = Utils.findRequiredView(source, R.id.iv_add_custom_bg, "field 'mAddCustomBgIV' and method 'onAddCustomBgClick'");
    target.mAddCustomBgIV = Utils.castView(view, R.id.iv_add_custom_bg, "field 'mAddCustomBgIV'", ImageView.class);
    viewAddCustomBg = view;
    // The listener receives both this binding and the activity to route the click to
    // onAddCustomBgClick.
    view.setOnClickListener(new ClockBgAddCustomBgClickListener(this, target));
    // The purchase button only gets a click handler; no field stores it.
    view = Utils.findRequiredView(source, R.id.btn_purchase_vip, "method 'onPurchaseVipClick'");
    viewPurchaseVip = view;
    view.setOnClickListener(new ClockBgPurchaseVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockBgListActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mJoinMemberContainer = null;
    target.mCustomRV = null;
    target.mNoVipCustomContainer = null;
    target.mNaturalRV = null;
    target.mColorRV = null;
    target.mClockCustomBgVipEmptyTipsTV = null;
    target.mAddCustomBgIV = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    viewAddCustomBg.setOnClickListener(null);
    viewAddCustomBg = null;
    viewPurchaseVip.setOnClickListener(null);
    viewPurchaseVip = null;
  }
}
