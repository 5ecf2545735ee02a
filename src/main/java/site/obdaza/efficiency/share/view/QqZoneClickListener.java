/*
 * Click handler that ShareDialog_ViewBinding puts on the QZone view; it passes the clicked view to
 * ShareDialog.share, which picks the target by id.
 */
package site.obdaza.efficiency.share.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QqZoneClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;

  final ShareDialog dialog;

  QqZoneClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.share(view);
  }
}
