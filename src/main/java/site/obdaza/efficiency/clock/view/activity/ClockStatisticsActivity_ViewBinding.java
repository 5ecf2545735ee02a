/*
 * Binds ClockStatisticsActivity's fields to views found by id and wires the purchase button to a
 * debounced listener; unbind reverses both steps. A missing or mistyped view makes construction
 * fail, and a binding can be unbound only once.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import site.obdaza.efficiency.R;

public class ClockStatisticsActivity_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind. A null value is how a second unbind is detected.
   */
  private ClockStatisticsActivity target;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View viewPurchaseVip;

  @UiThread
  public ClockStatisticsActivity_ViewBinding(ClockStatisticsActivity target) {
    // With no explicit root, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockStatisticsActivity_ViewBinding(final ClockStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException naming the field when the id is
    // absent. A layout missing any of these views therefore fails here rather than at first use.
    target.mJoinMemberContainer = Utils.findRequiredView(source, R.id.join_member_container, "field 'mJoinMemberContainer'");
    target.mClockStatisticsContainer = Utils.findRequiredView(source, R.id.pzv, "field 'mClockStatisticsContainer'");
    // The AsType variant also casts the view, so a view of the wrong class fails here as well.
    target.mTodayFocusTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_today_focus_time, "field 'mTodayFocusTimeTV'", TextView.class);
    target.mWeekFocusTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_week_focus_time, "field 'mWeekFocusTimeTV'", TextView.class);
    target.mWeekLockIV = Utils.findRequiredViewAsType(source, R.id.iv_week_lock, "field 'mWeekLockIV'", ImageView.class);
    target.mTotalFocusTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_total_focus_time, "field 'mTotalFocusTimeTV'", TextView.class);
    target.mTotalLockIV = Utils.findRequiredViewAsType(source, R.id.iv_total_lock, "field 'mTotalLockIV'", ImageView.class);
    target.mTotalFocusTimeContainer = Utils.findRequiredView(source, R.id.ll_total_focus_time_container, "field 'mTotalFocusTimeContainer'");
    target.mWeekFocusTimeContainer = Utils.findRequiredView(source, R.id.ll_week_focus_time_container, "field 'mWeekFocusTimeContainer'");
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
    target.mNoVipContainer = Utils.findRequiredView(source, R.id.ll_no_vip_container, "field 'mNoVipContainer'");
    target.mNoVipYearContainer = Utils.findRequiredView(source, R.id.ll_no_vip_year_container, "field 'mNoVipYearContainer'");
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.btn_purchase_vip, "method 'onPurchaseVipClick'");
    viewPurchaseVip = view;
    // The listener holds both this binding and the target, and its clicks reach
    // target.onPurchaseVipClick.
    view.setOnClickListener(new ClockStatisticsPurchaseVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockStatisticsActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any use of these activity fields gives a NullPointerException.
    target.mJoinMemberContainer = null;
    target.mClockStatisticsContainer = null;
    target.mTodayFocusTimeTV = null;
    target.mWeekFocusTimeTV = null;
    target.mWeekLockIV = null;
    target.mTotalFocusTimeTV = null;
    target.mTotalLockIV = null;
    target.mTotalFocusTimeContainer = null;
    target.mWeekFocusTimeContainer = null;
    target.mLineChart = null;
    target.mNoVipContainer = null;
    target.mNoVipYearContainer = null;
    target.mBarChart = null;

    // Detaches the purchase listener so the button no longer calls into the activity.
    viewPurchaseVip.setOnClickListener(null);
    viewPurchaseVip = null;
  }
}
