/*
 * Routes a click on the popup's plus control to FastSettingPopupWindow.onPlusClick. The debouncing
 * base class filters out rapid repeated taps before doClick is reached.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FastSettingPlusListener extends DebouncingOnClickListener {
    final FastSettingPopupWindow_ViewBinding binding;
    final FastSettingPopupWindow window;

    FastSettingPlusListener(final FastSettingPopupWindow_ViewBinding binding, final FastSettingPopupWindow window) {
        super();
        this.binding = binding;
        this.window = window;
    }

    @Override
    public void doClick(final View view) {
        this.window.onPlusClick();
    }
}
