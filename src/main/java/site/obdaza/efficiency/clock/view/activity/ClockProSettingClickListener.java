/*
 * Forwards every click, without any debouncing, to ClockProSettingActivity.saveClockText.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.view.View;

class ClockProSettingClickListener implements View.OnClickListener {
  final ClockProSettingActivity activity;

  ClockProSettingClickListener(ClockProSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.saveClockText();
  }
}
