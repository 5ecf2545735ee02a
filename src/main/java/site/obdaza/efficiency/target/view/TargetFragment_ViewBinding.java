/*
 * Wires TargetFragment's three clickable views, which each get their own listener object whose
 * description string names dispatchAction. It also fills mTitleViewList with the two tab views.
 * unbind clears the list, detaches the listeners and throws if called a second time.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class TargetFragment_ViewBinding implements Unbinder {
  private TargetFragment target;

  private View clockinTodayView;

  private View clockinAllView;

  private View addTargetView;

  @UiThread
  public TargetFragment_ViewBinding(final TargetFragment target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.view_clockin_today, "method 'dispatchAction'");
    clockinTodayView = view;
    // The today view is looked up twice, here for its click and again for the tab list, and both
    // lookups return the same view.
    view.setOnClickListener(new DispatchActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_clockin_all, "method 'dispatchAction'");
    clockinAllView = view;
    view.setOnClickListener(new DispatchActionTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_add_target, "method 'dispatchAction'");
    addTargetView = view;
    view.setOnClickListener(new DispatchActionPressListener(this, target));
    // The list order is today then all, which gives indexes 0 and 1 as used by selectTab.
    target.mTitleViewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.view_clockin_today, "field 'mTitleViewList'"), 
        Utils.findRequiredView(source, R.id.view_clockin_all, "field 'mTitleViewList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetFragment target = this.target;
    // Once target is null the binding is spent, and a second unbind throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleViewList = null;

    clockinTodayView.setOnClickListener(null);
    clockinTodayView = null;
    clockinAllView.setOnClickListener(null);
    clockinAllView = null;
    addTargetView.setOnClickListener(null);
    addTargetView = null;
  }
}
