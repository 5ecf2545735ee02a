package site.obdaza.efficiency.clock.view.activity;

import android.widget.CompoundButton;

import site.obdaza.efficiency.base.config.ClockSettingStore;
import site.obdaza.efficiency.base.entity.ClockSettingVO;
import site.obdaza.efficiency.base.enums.ClockScreenLightEnum;

class ClockScreenLightCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ClockProSettingActivity activity;

  ClockScreenLightCheckListener(ClockProSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean isChecked) {
    // Changes the screen's setting, which the long-rest handlers also save, so neither save undoes
    // the other. Checked maps to ALWAYS_LIGHT, unchecked to AUTO_OFF.
    ClockSettingVO clockSetting = activity.clockSetting;
    clockSetting.setKeepScreenLight(isChecked ?
        ClockScreenLightEnum.ALWAYS_LIGHT.getDictValue() : ClockScreenLightEnum.AUTO_OFF.getDictValue());
    ClockSettingStore.save(clockSetting);
  }
}
