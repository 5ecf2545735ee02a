/*
 * Finds the four prize ImageViews and assigns them into UserPrizeActivity's fields, then clears
 * them on unbind. The one-argument constructor searches the activity window's decor view.
 */
package site.obdaza.efficiency.prize.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class UserPrizeActivity_ViewBinding implements Unbinder {
  private UserPrizeActivity target;

  @UiThread
  public UserPrizeActivity_ViewBinding(UserPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrizeActivity_ViewBinding(UserPrizeActivity target, View source) {
    this.target = target;

    // If an id is missing or its view is not an ImageView, binding fails with an error that names
    // the field.
    target.mTargetPrizeIV = Utils.findRequiredViewAsType(source, R.id.iv_target_prize, "field 'mTargetPrizeIV'", ImageView.class);
    target.mFocusPrizeIV = Utils.findRequiredViewAsType(source, R.id.iv_focus_prize, "field 'mFocusPrizeIV'", ImageView.class);
    target.mYouxiuPrizeIV = Utils.findRequiredViewAsType(source, R.id.iv_youxiu_prize, "field 'mYouxiuPrizeIV'", ImageView.class);
    target.mEfficiencyPrizeIV = Utils.findRequiredViewAsType(source, R.id.iv_efficiency_prize, "field 'mEfficiencyPrizeIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrizeActivity target = this.target;
    // A second unbind throws. The target is copied to a local and detached before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTargetPrizeIV = null;
    target.mFocusPrizeIV = null;
    target.mYouxiuPrizeIV = null;
    target.mEfficiencyPrizeIV = null;
  }
}
