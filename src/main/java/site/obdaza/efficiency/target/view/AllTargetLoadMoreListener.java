/*
 * Passes the recycler view's load-more event to the all-targets fragment. The presenter field is
 * read each time the event fires, so it must be set first.
 */
package site.obdaza.efficiency.target.view;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

/**
 * Load more calls refresh(false), and pull-to-refresh passes true.
 */
class AllTargetLoadMoreListener implements LoadRecyclerView.LoadingListener {
    final AllTargetFragment fragment;

    AllTargetLoadMoreListener(AllTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.presenter.refresh(false);
    }
}
