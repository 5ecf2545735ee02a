/*
 * A press posts a Runnable every STEP_MILLIS. Each run adds STEP_MILLIS to heldMillis and redraws,
 * and onDraw turns heldMillis into the sweep of a white arc over a grey ring. The pressing flag
 * tells a release before completion from one after it: completion clears the flag, so a later
 * ACTION_UP reports no cancel. The Runnable is posted through the view's own handler, so it and
 * the touch handling both run on the UI thread.
 */
package com.github.lanvitec.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hold-to-act ring: while pressed its arc fills, step by step over HOLD_MILLIS; once full it
 * calls onFinished, and a release before that empties it and calls onCancelled.
 */
public class CircleView extends View {
    /**
     * HOLD_MILLIS / STEP_MILLIS makes 30 steps, each adding 12 degrees to the arc.
     */
    private static final int HOLD_MILLIS = 1500;
    private static final int STEP_MILLIS = 50;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private CircleViewActionListener listener;
    private boolean pressing;
    /**
     * Time held so far; it is reset to 0 on a press, on a release and on completion.
     */
    private int heldMillis;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            heldMillis += STEP_MILLIS;
            invalidate();
            // Reschedules until the total reaches HOLD_MILLIS; the 30th run, at 1500, goes on to
            // completion.
            if (heldMillis < HOLD_MILLIS) {
                postDelayed(this, STEP_MILLIS);
                return;
            }
            pressing = false;
            heldMillis = 0;
            if (listener != null) {
                listener.onFinished();
            }
        }
    };

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(width);
        ringPaint.setColor(Color.GRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(width);
        arcPaint.setColor(Color.WHITE);
    }

    public void setCircleViewActionListener(CircleViewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressing = true;
                heldMillis = 0;
                // The first step comes after STEP_MILLIS rather than at once, so the arc starts
                // empty.
                postDelayed(step, STEP_MILLIS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending step stops the fill. If the fill already completed,
                // pressing is false and no cancel is sent.
                removeCallbacks(step);
                if (pressing) {
                    pressing = false;
                    heldMillis = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onCancelled();
                    }
                }
                return true;
            default:
                // Returning true for every event, moves included, keeps this view receiving the
                // rest of the gesture.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring inside the view, because a stroke is drawn
        // centred on its path.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, ringPaint);
        // -90 starts the arc at twelve o'clock; e.g. 750 ms held gives a sweep of 180 degrees.
        canvas.drawArc(bounds, -90, 360f * heldMillis / HOLD_MILLIS, false, arcPaint);
    }

    public interface CircleViewActionListener {
        void onFinished();

        void onCancelled();
    }
}
