/*
 * Single-method callback whose implementations receive the tapped view and the row's adapter
 * position.
 */
package com.github.lanvitec.recyclerview;

import android.view.View;

/**
 * A tap on a list row, or on one view of it, with the row's adapter position.
 */
public interface OnRecyclerItemClickListener {

    void onItemClick(View view, int position);
}
