/*
 * Click handler that ShareDialog_ViewBinding puts on the dialog's content view; each debounced
 * click closes the dialog through clickContent.
 */
package site.obdaza.efficiency.share.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContentClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;

  final ShareDialog dialog;

  ContentClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.clickContent();
  }
}
