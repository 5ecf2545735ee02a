package site.obdaza.efficiency.target.view;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

class LoadMoreListener implements LoadRecyclerView.b_2 {
    final FinishedTargetActivity activity;

    LoadMoreListener(FinishedTargetActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the load-more path, which calls refresh(false) instead of the full reload,
     * refresh(true).
     */
    @Override
    public void a() {
        activity.presenter.refresh(false);
    }
}
