/*
 * Sends a click on the pay dialog's Alipay option to PayDialog.onAlipayClick. The debouncing base
 * class keeps a quick double tap from calling it twice.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayDialogAlipayListener extends DebouncingOnClickListener {
    final PayDialog_ViewBinding binding;
    final PayDialog dialog;

    PayDialogAlipayListener(final PayDialog_ViewBinding binding, final PayDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        this.dialog.onAlipayClick();
    }
}
