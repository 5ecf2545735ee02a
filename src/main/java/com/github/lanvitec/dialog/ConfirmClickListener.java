/*
 * Click handler for the confirm dialog's confirm button: runs the caller's confirm listener when
 * one is set, then dismisses the dialog.
 */
package com.github.lanvitec.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onClick(v);
        }
        dialog.dismiss();
    }
}
