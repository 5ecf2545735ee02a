package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served here): a line through its entries (straight, or
 * cubic curves), with its circles and holes, its fill below the line (the drawable, else the line
 * colour faintly) and the values above the points. Widths and radii are in dp.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;

    private float lineWidth = 1f;

    private int circleColor = Color.DKGRAY;

    private float circleRadius = 4f;

    private float circleHoleRadius = 2f;

    private int circleColorHole = Color.WHITE;

    private boolean drawCircles = true;

    private boolean drawCircleHole = true;

    private boolean drawFilled;

    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = radius;
    }

    public void setCircleColorHole(int color) {
        this.circleColorHole = color;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    void draw(Canvas canvas, ViewPortHandler viewPort, ChartData<?> data, int index, boolean values) {
        if (entries.isEmpty()) return;
        Path path = new Path();
        float lastX = 0, lastY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float x = viewPort.pixelX(entries.get(i).getX());
            float y = viewPort.pixelY(entries.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (mode == Mode.CUBIC_BEZIER) {
                // Both control points sit at the segment's horizontal midpoint, at the previous
                // and the current y, so the curve leaves and meets each point flat; MPAndroidChart
                // instead derives them from neighbouring points' slopes scaled by the data set's
                // cubic intensity.
                path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }
        if (drawFilled) {
            RectF rect = viewPort.getContentRect();
            Path fill = new Path(path);
            fill.lineTo(lastX, rect.bottom);
            fill.lineTo(viewPort.pixelX(entries.get(0).getX()), rect.bottom);
            fill.close();
            if (fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setAlpha(0x40);
                canvas.drawPath(fill, paint);
            }
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(color);
        line.setStrokeWidth(viewPort.dp(lineWidth));
        canvas.drawPath(path, line);
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Entry entry : entries) {
            float x = viewPort.pixelX(entry.getX());
            float y = viewPort.pixelY(entry.getY());
            if (drawCircles) {
                circle.setColor(circleColor);
                canvas.drawCircle(x, y, viewPort.dp(circleRadius), circle);
                if (drawCircleHole) {
                    circle.setColor(circleColorHole);
                    canvas.drawCircle(x, y, viewPort.dp(circleHoleRadius), circle);
                }
            }
            if (values) drawValue(canvas, viewPort, entry, index, x, y - (drawCircles ? viewPort.dp(circleRadius) : 0));
        }
    }
}
