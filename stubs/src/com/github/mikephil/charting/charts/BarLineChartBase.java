package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a chart view that keeps its data, axes,
 * legend and description, and draws them plainly: the plot against the left axis's range (unset
 * ends follow the data), the axes' labels from their formatters, then the data sets, the legend
 * and the description. It has no touch handling, zoom or animation: those setters change nothing
 * and an animation draws at once.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {

    private T data;

    private final XAxis xAxis = new XAxis();

    private final YAxis axisLeft = new YAxis();

    private final YAxis axisRight = new YAxis();

    private final Legend legend = new Legend();

    private Description description = new Description();

    private final ViewPortHandler viewPortHandler;

    private boolean drawGridBackground;

    private boolean drawBorders;

    private int maxVisibleValueCount = 100;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPortHandler = new ViewPortHandler(context.getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /**
     * Values are drawn only while the data holds fewer entries than this.
     */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Room added on both sides of the data's x range.
     */
    float xSpace() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        ViewPortHandler vp = viewPortHandler;
        RectF rect = new RectF(vp.dp(axisLeft.isEnabled() ? 40 : 8), vp.dp(16),
                getWidth() - vp.dp(axisRight.isEnabled() ? 40 : 8), getHeight() - vp.dp(24) - legend.height(vp));
        vp.setContent(rect, xAxis.minimum(data.getXMin() - xSpace()), xAxis.maximum(data.getXMax() + xSpace()),
                axisLeft.minimum(data.getYMin()), axisLeft.maximum(data.getYMax()));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, paint);
        }
        xAxis.draw(canvas, vp);
        axisLeft.draw(canvas, vp, false);
        axisRight.draw(canvas, vp, true);
        canvas.save();
        canvas.clipRect(rect.left, 0, rect.right, rect.bottom);
        data.draw(canvas, vp, data.getEntryCount() < maxVisibleValueCount);
        canvas.restore();
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(rect, paint);
        }
        legend.draw(canvas, vp, data, getHeight());
        description.draw(canvas, vp, getWidth() - vp.dp(8), getHeight() - vp.dp(4));
    }
}
