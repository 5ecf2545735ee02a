package site.obdaza.efficiency.clock.view.activity;

import android.widget.CompoundButton;

class ClockProSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ClockProSettingActivity activity;

  ClockProSettingSwitchListener(ClockProSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The checked state alone is passed on; it enables or disables the motto texts.
    activity.setClockTextEnabled(isChecked);
  }
}
