/*
 * Connects the swipe layout on the finished-targets screen to that screen's presenter. The
 * presenter is read from the activity each time the gesture fires.
 */
package site.obdaza.efficiency.target.view;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on finished targets calls refresh(true).
 */
class FinishedTargetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FinishedTargetActivity activity;

    FinishedTargetRefreshListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.refresh(true);
    }
}
