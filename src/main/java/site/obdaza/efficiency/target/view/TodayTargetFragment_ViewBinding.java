/*
 * Binds the today screen's list, swipe layout and empty-state container to the fragment's fields
 * from a given root view. unbind clears them again.
 */
package site.obdaza.efficiency.target.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import site.obdaza.efficiency.R;

public class TodayTargetFragment_ViewBinding implements Unbinder {
  private TodayTargetFragment fragment;

  @UiThread
  public TodayTargetFragment_ViewBinding(TodayTargetFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The empty container is bound as a plain View, so any view type at that id is accepted, but
    // the view must still exist.
    fragment.mTargetEmptyContainerView = Utils.findRequiredView(source, R.id.ll_target_empty_container, "field 'mTargetEmptyContainerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayTargetFragment fragment = this.fragment;
    // unbind works only once. The fragment reference is cleared first, so a second call throws
    // instead of nulling fields twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    fragment.mRecyclerView = null;
    fragment.mSwipeRefreshLayout = null;
    fragment.mTargetEmptyContainerView = null;
  }
}
