package site.obdaza.efficiency.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import site.obdaza.efficiency.base.config.ClockSettingStore;

/**
* 将输入的专注时长同步到设置中，最小为1
*
*/
class FocusTimeTextWatcher implements TextWatcher {
    /**
     * Empty text is ignored, so clearing the field keeps the last saved focus time.
     */
    final FastSettingPopupWindow window;

    FocusTimeTextWatcher(FastSettingPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int index, int before, int count) {
        if (!TextUtils.isEmpty(charSequence)) {
            int focusTime = Integer.parseInt(charSequence.toString());
            if (focusTime < 1) {
                // Replacing the text re-enters this method with "1", which passes the check, so it
                // does not loop.
                window.mNumET.setText("1");
                focusTime = 1;
            }
            // Saved as the minus and plus taps save theirs; the unchanged value that opening the
            // popup shows is not, so it stays unmarked for upload.
            if (focusTime != window.clockSetting.getClockFocusTime()) {
                window.clockSetting.setClockFocusTime(focusTime);
                ClockSettingStore.save(window.clockSetting);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
