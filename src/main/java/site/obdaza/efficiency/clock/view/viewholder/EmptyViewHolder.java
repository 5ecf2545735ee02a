/*
 * Wraps an item view in a ViewHolder with no bound fields and no click handling of its own.
 */
package site.obdaza.efficiency.clock.view.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
