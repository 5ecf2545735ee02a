/*
 * Routes a debounced click to the dialog's onConfirmClick, which hands a non-empty description to
 * its listener; the superclass decides when doClick runs.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
	final AddTargetHistoryDialog_ViewBinding binding;
	final AddTargetHistoryDialog dialog;

	ConfirmClickListener(AddTargetHistoryDialog_ViewBinding binding, AddTargetHistoryDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View view) {
		dialog.onConfirmClick();
	}
}
