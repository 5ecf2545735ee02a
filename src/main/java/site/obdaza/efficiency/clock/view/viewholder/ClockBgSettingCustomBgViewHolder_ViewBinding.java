/*
 * Wires a ClockBgSettingCustomBgViewHolder to its item layout. It finds the image, the selection
 * overlay and the delete button by id, stores them in the holder and puts debounced click
 * listeners on the image and the delete button. unbind clears the holder's fields and detaches
 * both listeners; it works only once and throws IllegalStateException on a second call.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class ClockBgSettingCustomBgViewHolder_ViewBinding implements Unbinder {
  private ClockBgSettingCustomBgViewHolder target;

  private View bgClickView;

  private View deleteClickView;

  @UiThread
  public ClockBgSettingCustomBgViewHolder_ViewBinding(
      final ClockBgSettingCustomBgViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'mBgIV' and method 'onBgClick'");
    // castView throws if the view found for iv_bg is not an ImageView.
    target.mBgIV = Utils.castView(view, R.id.iv_bg, "field 'mBgIV'", ImageView.class);
    // Kept apart from the holder field so that unbind can still reach the view and remove its
    // listener.
    bgClickView = view;
    view.setOnClickListener(new CustomBgClickListener(this, target));
    target.mSelectedView = Utils.findRequiredView(source, R.id.view_selected, "field 'mSelectedView'");
    // The local view variable is reused here, so the background view is already saved in
    // bgClickView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mDeleteIV' and method 'onDeleteClick'");
    target.mDeleteIV = Utils.castView(view, R.id.iv_delete, "field 'mDeleteIV'", ImageView.class);
    deleteClickView = view;
    // The listener calls the holder's onDeleteClick, which refuses while the item is shown as
    // selected.
    view.setOnClickListener(new CustomDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockBgSettingCustomBgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgIV = null;
    target.mSelectedView = null;
    target.mDeleteIV = null;

    // Both listeners are removed after the holder fields are nulled; bgClickView and
    // deleteClickView are still set at this point.
    bgClickView.setOnClickListener(null);
    bgClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
