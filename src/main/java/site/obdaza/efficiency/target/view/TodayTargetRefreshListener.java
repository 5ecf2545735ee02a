/*
 * Pull-to-refresh on the today screen reloads through loadTodayList, which takes no paging flag,
 * unlike the history refresh.
 */
package site.obdaza.efficiency.target.view;

import android.support.v4.widget.SwipeRefreshLayout;

class TodayTargetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final TodayTargetFragment fragment;

  TodayTargetRefreshListener(TodayTargetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.presenter.loadTodayList();
  }
}
