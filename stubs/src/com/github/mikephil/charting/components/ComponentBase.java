package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): what axes, legend, description and limit
 * lines share: shown or not, text size (dp) and text colour.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;

    protected float textSize = 10f;

    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    protected Paint textPaint(ViewPortHandler viewPort, Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(viewPort.dp(textSize));
        paint.setTextAlign(align);
        return paint;
    }
}
