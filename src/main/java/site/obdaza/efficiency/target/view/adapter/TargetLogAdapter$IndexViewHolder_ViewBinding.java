/*
 * Binds and releases the views of a target-log index row. The constructor stores the mark and date
 * views found in the inflated row into the holder, and unbind clears them a single time.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;

import site.obdaza.efficiency.R;

/**
 * Fills IndexViewHolder's mark and date fields. Both lookups are required, so a layout without
 * either id fails when the holder is built.
 */
public class TargetLogAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private TargetLogAdapter.IndexViewHolder target;

  @UiThread
  public TargetLogAdapter$IndexViewHolder_ViewBinding(TargetLogAdapter.IndexViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the cast. A view with id view_mark that is not an
    // ERoundView fails here, and the message names mViewMark.
    target.mViewMark = Utils.findRequiredViewAsType(source, R.id.view_mark, "field 'mViewMark'", ERoundView.class);
    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetLogAdapter.IndexViewHolder target = this.target;
    // Unbinding is one-shot. Target is nulled before the fields so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, the holder's bind would hit null views, so the holder must not be
    // bound again.
    target.mViewMark = null;
    target.mTvLogDate = null;
  }
}
