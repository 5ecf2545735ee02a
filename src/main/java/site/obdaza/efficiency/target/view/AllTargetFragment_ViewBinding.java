/*
 * Connects AllTargetFragment's three view fields to views in an inflated layout by id, and clears
 * them again. The constructor looks each id up in source, failing if one is missing or, for the
 * typed lookups, has the wrong class. unbind nulls the fields so the fragment stops referencing a
 * destroyed view. unbind works once; a second call throws because target is already null.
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

public class AllTargetFragment_ViewBinding implements Unbinder {
    private AllTargetFragment target;

    @UiThread
    public AllTargetFragment_ViewBinding(AllTargetFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The empty container is only shown or hidden, so it is bound as a plain View with no type
        // check.
        target.mTargetEmptyContainerView = Utils.findRequiredView(source, R.id.ll_target_empty_container, "field 'mTargetEmptyContainerView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AllTargetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mTargetEmptyContainerView = null;
    }
}
