/*
 * Pages FinishedTargetActivity's list: when the LoadRecyclerView asks for more, it calls the
 * presenter's refresh with false, unlike the refresh(true) used for first loads.
 */
package site.obdaza.efficiency.target.view;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

class LoadMoreListener implements LoadRecyclerView.LoadingListener {
    final FinishedTargetActivity activity;

    LoadMoreListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.refresh(false);
    }
}
