/*
 * Adds a fixed gap between list items through item offsets. The gap goes on the left when the
 * layout manager scrolls horizontally and on top otherwise, and the first adapter item gets none.
 */
package com.github.lanvitec.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the given px before every item but the first, along the list's direction.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 keeps a zero offset, so n items get n-1 gaps; for example, space 8 with 3
        // items adds 16 px in total.
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // A missing layout manager falls back to the vertical case.
        if (parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally()) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
