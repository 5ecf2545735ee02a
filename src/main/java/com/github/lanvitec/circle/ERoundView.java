/*
 * Draws a filled circle inset from the view's edge by the stroke width and, while strokeEnabled is
 * set, a grey 2 dp ring in that gap. The fill colour is read from the layout at inflation and can
 * be replaced later through setFillColor; both its int and String forms end in invalidate.
 */
package com.github.lanvitec.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled with one colour (android:color in a layout, white by default), with a grey ring
 * around it while the stroke is enabled, as a selected mark.
 */
public class ERoundView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean strokeEnabled;

    public ERoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the TypedArray is android.R.attr.color, the only attribute requested; recycle
        // returns the array once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.color});
        fillPaint.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.GRAY);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setFillColor(String color) {
        // parseColor throws IllegalArgumentException on an unknown string.
        setFillColor(Color.parseColor(color));
    }

    /**
     * Same as setFillColor(String), under the name that ERoundRectView also uses.
     */
    public void setColor(String color) {
        setFillColor(color);
    }

    public void setStrokeEnabled(boolean strokeEnabled) {
        this.strokeEnabled = strokeEnabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = strokePaint.getStrokeWidth();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The fill leaves one full stroke width free, e.g. radius 50 with a 4 px stroke gives 46.
        // The ring drawn at 48 then covers 46 to 50 without overlapping the fill.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, fillPaint);
        if (strokeEnabled) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke / 2, strokePaint);
        }
    }
}
