/*
 * Calls presenter.loadBgList on each swipe-to-refresh gesture of the background list screen.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ClockBgRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ClockBgListActivity activity;

  ClockBgRefreshListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.presenter.loadBgList();
  }
}
