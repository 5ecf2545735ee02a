/*
 * Applies a choice from the long-rest frequency picker by saving it in the screen's clock setting
 * through ClockSettingStore. It then updates the frequency label.
 */
package site.obdaza.efficiency.clock.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import site.obdaza.efficiency.R;
import site.obdaza.efficiency.base.config.ClockSettingStore;

class LongRestFrequencyPickerListener implements OnOptionsSelectListener {
  final ClockProSettingActivity activity;

  LongRestFrequencyPickerListener(ClockProSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3, View v) {
    // Only options1 is used, as an index into getRemindOptions.
    String frequency = activity.presenter.getRemindOptions().get(options1);
    // The "永不" option is stored as 0 and shown as that same text. Every other option must parse as
    // an integer: "4" is saved as 4 and shown through format_long_rest_frequency. A non-numeric
    // option throws NumberFormatException before anything is saved.
    if (TextUtils.equals("永不", frequency)) {
      activity.clockSetting.setClockLongRestFrequency(0);
      ClockSettingStore.save(activity.clockSetting);
      activity.mLongRestTimeFrequencyTV.setText("永不");
    } else {
      activity.clockSetting.setClockLongRestFrequency(Integer.parseInt(frequency));
      ClockSettingStore.save(activity.clockSetting);
      activity.mLongRestTimeFrequencyTV.setText(String.format(activity.getString(R.string.format_long_rest_frequency),
          activity.clockSetting.getClockLongRestFrequency()));
    }
  }
}
