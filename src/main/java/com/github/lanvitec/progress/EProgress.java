/*
 * Draws a pill-shaped track across the whole view, then a second pill from the left edge whose
 * width is percent of the view's width. setProgress stores both the percent and the fill colour,
 * then redraws.
 */
package com.github.lanvitec.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar: a light grey track with its first percent (0-100) filled in one colour.
 */
public class EProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percent;

    public EProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
    }

    public void setProgress(int percent, int color) {
        this.percent = percent;
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius gives fully round ends.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
        // e.g. 25 on a 400 px view fills 0 to 100 px; dividing by 100f keeps the fraction. Until
        // setProgress is called, percent is 0 and nothing is filled.
        canvas.drawRoundRect(0, 0, getWidth() * percent / 100f, getHeight(), radius, radius, progressPaint);
    }
}
