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
    // UI state is applied first. The stored setting is then loaded fresh, changed and saved, so
    // the other stored fields keep their latest values.
    activity.applyProState(isChecked);
    ClockSettingVO clockSetting = ClockSettingStore.load();
    clockSetting.setClockEfficiencyMode(isChecked ?
        ClockEfficiencyModeEnum.ENABLE.getDictValue() : ClockEfficiencyModeEnum.DISABLE.getDictValue());
    ClockSettingStore.save(clockSetting);
  }
}
