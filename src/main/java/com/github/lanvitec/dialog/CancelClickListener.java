/*
 * Click handler for the confirm dialog's cancel button: runs the caller's cancel listener when one
 * is set, then dismisses the dialog.
 */
package com.github.lanvitec.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick(v);
        }
        dialog.dismiss();
    }
}
