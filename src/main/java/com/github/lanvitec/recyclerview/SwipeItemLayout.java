/*
 * Implements swipe-to-reveal rows. The layout measures the content at full row width and places
 * the menu children after it, beyond the right edge, so scrolling the view by the menu width
 * reveals them. The nested touch listener takes over a horizontal drag from the RecyclerView,
 * scrolls the touched row with the finger between 0 and getMenuWidth, and on release snaps it with
 * open or close. getMenuWidth uses measured widths, so it only holds after a measure pass.
 */
package com.github.lanvitec.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row: the first child is the content, as wide as the row, and the other children are a
 * menu laid out to its right. Swiping the row left (OnSwipeItemTouchListener) shows the menu.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        // The content is forced to exactly the row width, and its height sets the row height; the
        // row requires at least one child.
        measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            // Menu children take their natural width and are stretched to the content's height.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row reports only its own width; the menu lies outside it and is reached by
        // scrolling.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed left to right at their measured widths, so the menu starts at x
            // equal to the row width.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sum of the menu children's measured widths; for example, two 80 px buttons give 160, and a
     * row with only content gives 0.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * Lets the rows of a RecyclerView be swiped: a horizontal drag moves the touched row, which
     * then settles open or closed; touching another row closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Minimum horizontal travel, in px, before a drag counts as a swipe.
         */
        private final int touchSlop;
        private SwipeItemLayout item;
        private float downX;
        private float downY;
        /**
         * The row's scroll offset at ACTION_DOWN, so a drag on an already open row continues from
         * its open position.
         */
        private int startScroll;
        private boolean swiping;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                // A new down on a different row, or on empty space, closes the previously touched
                // row.
                if (item != null && item != touched) {
                    item.close();
                }
                item = touched;
                downX = e.getX();
                downY = e.getY();
                startScroll = item == null ? 0 : item.getScrollX();
                swiping = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && item != null && !swiping) {
                float dx = Math.abs(e.getX() - downX);
                // The gesture is claimed only once the horizontal distance passes the slop and
                // exceeds the vertical distance. For example, with slop 16, dx 20 and dy 5 is a
                // swipe, while dx 20 and dy 30 stays a list scroll.
                swiping = dx > touchSlop && dx > Math.abs(e.getY() - downY);
                if (swiping) {
                    // Stops the RecyclerView's ancestors from taking over the horizontal drag.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning true sends the rest of the gesture to onTouchEvent.
            return swiping;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (item == null) {
                return;
            }
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) {
                // Dragging left makes the delta negative and raises the offset; for example,
                // startScroll 0 and a 50 px drag left give 50.
                int x = startScroll - (int) (e.getX() - downX);
                // Clamped to the range 0 to menu width, so the row never scrolls right of its
                // content or past the end of the menu.
                item.scrollTo(Math.max(0, Math.min(item.getMenuWidth(), x)), 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Settles at the halfway point: with a 160 px menu, an offset of 81 opens and 80
                // closes.
                if (item.getScrollX() > item.getMenuWidth() / 2) {
                    item.open();
                } else {
                    item.close();
                }
                swiping = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
