package site.obdaza.efficiency.clock.view.activity;

import android.widget.CompoundButton;

import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.enums.ClockEfficiencyModeEnum;

class ClockEfficiencyModeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ClockProSettingActivity activity;

  ClockEfficiencyModeCheckListener(ClockProSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // UI state is applied first. The screen's setting, which the long-rest handlers also change
    // and save, is then changed and saved, so neither save undoes the other.
    activity.setLongRestEnabled(isChecked);
    ClockSettingVO clockSetting = activity.clockSetting;
    clockSetting.setClockEfficiencyMode(isChecked ?
        ClockEfficiencyModeEnum.ENABLE.getDictValue() : ClockEfficiencyModeEnum.DISABLE.getDictValue());
    ClockSettingStore.save(clockSetting);
  }
}
