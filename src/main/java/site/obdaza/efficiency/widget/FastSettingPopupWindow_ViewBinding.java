/*
 * Connects a FastSettingPopupWindow to its inflated layout. It fills mNumET and mThumbIV by id and
 * routes five clickable views to the popup's minus, plus, change-background, efficiency-mode and
 * today-focus-time handlers, through listener objects that are given this binding and the popup.
 * unbind nulls both fields and detaches the five listeners, and it may run only once.
 */
package site.obdaza.efficiency.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class FastSettingPopupWindow_ViewBinding implements Unbinder {
  private FastSettingPopupWindow target;

  /**
   * All five click targets are kept so unbind can detach them.
   */
  private View minusView;
  private View plusView;
  private View changeBgView;
  private View efficiencyModeView;
  private View todayFocusTimeView;

  @UiThread
  public FastSettingPopupWindow_ViewBinding(FastSettingPopupWindow target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing or the view has another type, and the quoted text
    // names the field or method involved.
    target.mNumET = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mNumET'", EditText.class);
    target.mThumbIV = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mThumbIV'", ImageView.class);
    // The local view variable is reused for each lookup; the copy kept in a field is what unbind
    // detaches later.
    view = Utils.findRequiredView(source, R.id.view_minus, "method 'onMinusClick'");
    minusView = view;
    view.setOnClickListener(new FastSettingMinusListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_plus, "method 'onPlusClick'");
    plusView = view;
    view.setOnClickListener(new FastSettingPlusListener(this, target));
    view = Utils.findRequiredView(source, R.id.change_bg_container, "method 'onChangeBgClick'");
    changeBgView = view;
    view.setOnClickListener(new FastSettingChangeBgListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_efficiency_mode, "method 'onEfficiencyModeClick'");
    efficiencyModeView = view;
    view.setOnClickListener(new FastSettingEfficiencyModeListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_today_focus_time, "method 'onTodayFocusTimeClick'");
    todayFocusTimeView = view;
    view.setOnClickListener(new FastSettingTodayFocusTimeListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FastSettingPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of reaching the already-nulled
    // click views.
    this.target = null;

    target.mNumET = null;
    target.mThumbIV = null;

    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    changeBgView.setOnClickListener(null);
    changeBgView = null;
    efficiencyModeView.setOnClickListener(null);
    efficiencyModeView = null;
    todayFocusTimeView.setOnClickListener(null);
    todayFocusTimeView = null;
  }
}
