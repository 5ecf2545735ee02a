/*
 * Pull-to-refresh on the history screen calls refresh(true), the first-page reload, whereas
 * load-more passes false.
 */
package site.obdaza.efficiency.target.view;

import android.support.v4.widget.SwipeRefreshLayout;

class TargetHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final TargetHistoryActivity activity;

  TargetHistoryRefreshListener(TargetHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.presenter.refresh(true);
  }
}
