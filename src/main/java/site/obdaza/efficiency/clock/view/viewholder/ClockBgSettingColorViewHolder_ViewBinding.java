/*
 * Wires a ClockBgSettingColorViewHolder to its item layout. The constructor finds the four
 * required views by id, stores them in the holder's fields and puts a debounced click listener on
 * the background view; unbind undoes this. If an id is missing from the layout, the lookup throws
 * an exception naming the field.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class ClockBgSettingColorViewHolder_ViewBinding implements Unbinder {
  private ClockBgSettingColorViewHolder target;

  private View bgClickView;

  @UiThread
  public ClockBgSettingColorViewHolder_ViewBinding(final ClockBgSettingColorViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'mBgView' and method 'onBgClick'");
    target.mBgView = view;
    // The view is also kept here, so that unbind can detach its click listener after the holder's
    // field has been cleared.
    bgClickView = view;
    // The listener calls back into the holder's onBgClick, where the lock check happens.
    view.setOnClickListener(new ColorBgClickListener(this, target));
    target.mLockIV = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mLockIV'", ImageView.class);
    target.mSelectedView = Utils.findRequiredView(source, R.id.view_selected, "field 'mSelectedView'");
    target.mSelectedIV = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mSelectedIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockBgSettingColorViewHolder target = this.target;
    // target is cleared just below, so only the first unbind succeeds and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgView = null;
    target.mLockIV = null;
    target.mSelectedView = null;
    target.mSelectedIV = null;

    // Removing the listener drops the view's link to the listener and, through it, to the holder.
    bgClickView.setOnClickListener(null);
    bgClickView = null;
  }
}
