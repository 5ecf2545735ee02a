package site.obdaza.efficiency.target.view;

import com.github.lanvitec.recyclerview.LoadRecyclerView;

class TargetHistoryLoadMoreListener implements LoadRecyclerView.b_2 {
  final TargetHistoryActivity activity;

  TargetHistoryLoadMoreListener(TargetHistoryActivity activity) {
    this.activity = activity;
  }

  /**
   * Passes false, unlike pull-to-refresh, which passes true to loadHistory.
   */
  @Override
  public void a() {
    activity.presenter.loadHistory(false);
  }
}
