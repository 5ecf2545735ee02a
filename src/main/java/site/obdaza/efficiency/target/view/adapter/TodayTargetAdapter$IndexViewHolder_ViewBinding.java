/*
 * Binds the heading row of today's target list. The constructor finds the row's name text and
 * divider and stores them in the holder. unbind clears those fields again and may be called only
 * once.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class TodayTargetAdapter$IndexViewHolder_ViewBinding implements Unbinder {
  private TodayTargetAdapter.IndexViewHolder target;

  @UiThread
  public TodayTargetAdapter$IndexViewHolder_ViewBinding(
      TodayTargetAdapter.IndexViewHolder target, View source) {
    this.target = target;

    target.mTvIndexName = Utils.findRequiredViewAsType(source, R.id.tv_index_name, "field 'mTvIndexName'", TextView.class);
    target.mSplitLine = Utils.findRequiredView(source, R.id.view_split_line, "field 'mSplitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayTargetAdapter.IndexViewHolder target = this.target;
    // A second unbind throws here instead of passing quietly, because the holder has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndexName = null;
    target.mSplitLine = null;
  }
}
