/*
 * Forwards each click to ClockBgListActivity.saveBackground, holding the activity for as long as
 * the listener lives.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

/**
 * Plain click listener: every tap calls saveBackground, with no debouncing.
 */
class ClockBgSaveClickListener implements View.OnClickListener {
  final ClockBgListActivity activity;

  ClockBgSaveClickListener(ClockBgListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.saveBackground();
  }
}
