/*
 * Passes the swipe layout's pull gesture to the all-targets fragment. The presenter is read each
 * time the gesture fires, not when this listener is built.
 */
package site.obdaza.efficiency.target.view;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh calls refresh(true), and load more passes false.
 */
class AllTargetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final AllTargetFragment fragment;

    AllTargetRefreshListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh(true);
    }
}
