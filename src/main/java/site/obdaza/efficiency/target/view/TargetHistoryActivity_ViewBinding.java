/*
 * Binds the history screen's views to the activity's fields. The constructor finds each required
 * view by id in the source view and casts it. unbind sets those fields back to null. Fields must
 * not be used after unbind.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lanvitec.circle.ERoundView;
import com.github.lanvitec.recyclerview.LoadRecyclerView;

import site.obdaza.efficiency.R;

public class TargetHistoryActivity_ViewBinding implements Unbinder {
  private TargetHistoryActivity activity;

  @UiThread
  public TargetHistoryActivity_ViewBinding(TargetHistoryActivity activity) {
    // The one-argument form uses the window's decor view as the source, so the activity's content
    // view must already be set when it runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TargetHistoryActivity_ViewBinding(TargetHistoryActivity activity, View source) {
    this.activity = activity;
    // A missing id or a wrong view type makes the lookup throw at once, naming the field in the
    // description. This is why a field is never left silently null.
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadRecyclerView.class);
    activity.mIvMark = Utils.findRequiredViewAsType(source, R.id.view_mark, "field 'mIvMark'", ImageView.class);
    activity.mViewMarkBg = Utils.findRequiredViewAsType(source, R.id.view_markbg, "field 'mViewMarkBg'", ERoundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetHistoryActivity activity = this.activity;
    // unbind can run only once. The first call clears the stored activity, and a second call
    // throws instead of nulling fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mSwipeRefreshLayout = null;
    activity.mRecyclerView = null;
    activity.mIvMark = null;
    activity.mViewMarkBg = null;
  }
}
