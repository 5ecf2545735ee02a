/*
 * Binds and releases the views of a target-log content row. The constructor looks each id up
 * inside the inflated row and stores the result in the holder; ButterKnife.bind in
 * ContentViewHolder is what creates this object. unbind later drops those references once.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

/**
 * Fills ContentViewHolder's three fields from the item view. Each id is required, so a missing
 * view or a wrong type throws an error that names the field.
 */
public class TargetLogAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private TargetLogAdapter.ContentViewHolder target;

  @UiThread
  public TargetLogAdapter$ContentViewHolder_ViewBinding(TargetLogAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // tv_log_date is also used by the index layout. Each lookup searches only the row passed in as
    // source, so the two layouts can share the id.
    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
    target.mTvLogContent = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'mTvLogContent'", TextView.class);
    // view_line is fetched as a plain View, so any widget type carrying that id satisfies the
    // lookup.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetLogAdapter.ContentViewHolder target = this.target;
    // A second unbind throws. Clearing target first is what lets a repeat call notice it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the holder's bind would throw on the first setText, so no
    // rebinding may follow unbind.
    target.mTvLogDate = null;
    target.mTvLogContent = null;
    target.mViewLine = null;
  }
}
