/*
 * Binds TargetDetailActivity's view fields by id from a root view and attaches click listeners to
 * the more, view-all-log and edit views. Each required lookup throws if the id is missing or the
 * view has the wrong type, and the description string names the field or method in that error.
 * unbind reverses the work: it nulls every bound field on the activity and detaches the three
 * listeners. It may run only once per binding.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.progress.EProgress;
import com.haibin.calendarview.CalendarView;

import site.obdaza.efficiency.R;

public class TargetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the guard against a second unbind.
   */
  private TargetDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View targetMoreView;

  private View logAllView;

  private View targetEditView;

  @UiThread
  public TargetDetailActivity_ViewBinding(TargetDetailActivity target) {
    // With only an activity, the window's decor view is the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetDetailActivity_ViewBinding(final TargetDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mTvCalendarDate = Utils.findRequiredViewAsType(source, R.id.tv_target_calendar_date, "field 'mTvCalendarDate'", TextView.class);
    target.mTvStatDate = Utils.findRequiredViewAsType(source, R.id.tv_target_stat_date, "field 'mTvStatDate'", TextView.class);
    target.mEProgress = Utils.findRequiredViewAsType(source, R.id.pb_target, "field 'mEProgress'", EProgress.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvTargetPlan = Utils.findRequiredViewAsType(source, R.id.tv_target_plan, "field 'mTvTargetPlan'", TextView.class);
    target.mTvTargetClockin = Utils.findRequiredViewAsType(source, R.id.tv_target_clockin, "field 'mTvTargetClockin'", TextView.class);
    target.mTvTargetMissing = Utils.findRequiredViewAsType(source, R.id.tv_target_missing, "field 'mTvTargetMissing'", TextView.class);
    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
    target.mTvLogContent = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'mTvLogContent'", TextView.class);
    target.mTvTargetCreate = Utils.findRequiredViewAsType(source, R.id.tv_target_create, "field 'mTvTargetCreate'", TextView.class);
    target.mTvTargetTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_target_totalday, "field 'mTvTargetTotalDay'", TextView.class);
    target.mTvTargetJoinDay = Utils.findRequiredViewAsType(source, R.id.tv_target_joinday, "field 'mTvTargetJoinDay'", TextView.class);
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.view_mark, "field 'mIvMark'", ImageView.class);
    target.mViewMarkBg = Utils.findRequiredViewAsType(source, R.id.view_markbg, "field 'mViewMarkBg'", ERoundView.class);
    // This view is both a bound field and the click source for onTargetMoreClick, so the same View
    // is stored on the activity and here.
    view = Utils.findRequiredView(source, R.id.iv_target_more, "field 'mTargetMoreIV' and method 'onTargetMoreClick'");
    target.mTargetMoreIV = view;
    targetMoreView = view;
    view.setOnClickListener(new TargetMoreClickListener(this, target));
    // These fields are plain View, so findRequiredView is used without a type check.
    target.mLatestHistoryContainer = Utils.findRequiredView(source, R.id.ll_latest_history_container, "field 'mLatestHistoryContainer'");
    target.mEmptyHistoryTipsTV = Utils.findRequiredViewAsType(source, R.id.tv_empty_history_tips, "field 'mEmptyHistoryTipsTV'", TextView.class);
    target.mRightContainer = Utils.findRequiredView(source, R.id.ll_right_container, "field 'mRightContainer'");
    // The log-all and edit views have click handlers only and no activity field.
    view = Utils.findRequiredView(source, R.id.view_log_all, "method 'logAllAction'");
    logAllView = view;
    view.setOnClickListener(new LogAllActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_target_edit, "method 'onTargetEditClick'");
    targetEditView = view;
    view.setOnClickListener(new TargetEditClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of touching already-nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The guard is cleared before any field is nulled, so a failure partway still marks the
    // binding as used.
    this.target = null;

    target.mCalendarView = null;
    target.mTvCalendarDate = null;
    target.mTvStatDate = null;
    target.mEProgress = null;
    target.mTvProgress = null;
    target.mTvTargetPlan = null;
    target.mTvTargetClockin = null;
    target.mTvTargetMissing = null;
    target.mTvLogDate = null;
    target.mTvLogContent = null;
    target.mTvTargetCreate = null;
    target.mTvTargetTotalDay = null;
    target.mTvTargetJoinDay = null;
    target.mIvMark = null;
    target.mViewMarkBg = null;
    target.mTargetMoreIV = null;
    target.mLatestHistoryContainer = null;
    target.mEmptyHistoryTipsTV = null;
    target.mRightContainer = null;

    // Detaching the listeners drops the views' references to the listener objects, each of which
    // was built with this binding and the activity.
    targetMoreView.setOnClickListener(null);
    targetMoreView = null;
    logAllView.setOnClickListener(null);
    logAllView = null;
    targetEditView.setOnClickListener(null);
    targetEditView = null;
  }
}
