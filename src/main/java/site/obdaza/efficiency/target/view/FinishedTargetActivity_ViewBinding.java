/*
 * Attaches FinishedTargetActivity's recycler list and swipe layout to its two fields, failing with
 * an exception if either id is missing or has another view type. unbind nulls both fields once and
 * throws on a second call.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

import site.obdaza.efficiency.R;

public class FinishedTargetActivity_ViewBinding implements Unbinder {
  private FinishedTargetActivity target;

  @UiThread
  public FinishedTargetActivity_ViewBinding(FinishedTargetActivity target) {
    // Looks up views in the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedTargetActivity_ViewBinding(FinishedTargetActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedTargetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
