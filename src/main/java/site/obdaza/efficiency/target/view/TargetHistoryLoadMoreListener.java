package site.obdaza.efficiency.target.view;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

class TargetHistoryLoadMoreListener implements LoadRecyclerView.LoadingListener {
  final TargetHistoryActivity activity;

  TargetHistoryLoadMoreListener(TargetHistoryActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes false, unlike pull-to-refresh, which passes true to loadHistory.
   */
  @Override
  public void onLoadMore() {
    activity.presenter.loadHistory(false);
  }
}
