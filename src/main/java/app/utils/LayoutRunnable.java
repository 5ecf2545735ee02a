/*
 * Wraps a CoordinatorLayout so that running it calls requestLayout, which schedules a new measure
 * and layout pass for that layout.
 */
package app.utils;

import android.support.design.widget.CoordinatorLayout;

final class LayoutRunnable implements Runnable {
    final CoordinatorLayout layout;

    LayoutRunnable(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
