/*
 * Routes a debounced click to the dialog's onCloseClick, which dismisses it; the superclass
 * decides when doClick runs.
 */
package site.obdaza.efficiency.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
	final AddTargetHistoryDialog_ViewBinding binding;
	final AddTargetHistoryDialog dialog;

	CloseClickListener(AddTargetHistoryDialog_ViewBinding binding, AddTargetHistoryDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View view) {
		dialog.onCloseClick();
	}
}
