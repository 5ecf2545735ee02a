/*
 * Passes a click on a publish-target background row to the holder's item listener, along with the
 * row's adapter position. If no listener has been set, the click does nothing.
 */
package site.obdaza.efficiency.target.view.adapter;

import android.view.View;

class PublishTargetBgClickListener implements View.OnClickListener {
  final PublishTargetBgAdapter.PublishTargetBgViewHolder holder;

  PublishTargetBgClickListener(
      PublishTargetBgAdapter.PublishTargetBgViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View p) {
    if (holder.itemClickListener != null) {
      holder.itemClickListener.onItemClick(p, holder.getAdapterPosition());
    }
  }
}
