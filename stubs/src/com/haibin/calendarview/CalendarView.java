package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for haibin CalendarView (not served here): a plain month view. It opens on the current
 * month and draws a row of week days (Sunday first) and the month's days, each scheme date as a
 * disc in its scheme colour. A horizontal swipe of more than a fifth of its width shows the next
 * month (leftwards) or the previous one (rightwards) and tells the month-change listener.
 */
public class CalendarView extends View {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Map<String, Calendar> schemes = new HashMap<>();

    private OnMonthChangeListener monthChangeListener;

    private int year;

    private int month;

    private float downX;

    public CalendarView(Context context, AttributeSet attrs) {
        // The library reads its styling attributes from attrs, but this stub hands attrs only to
        // View, so those XML settings change nothing here.
        super(context, attrs);
        year = getCurYear();
        month = getCurMonth();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * Marks the day; a day marked again takes the new colour.
     */
    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.year + "-" + calendar.month + "-" + calendar.day, calendar);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (dx != 0 && Math.abs(dx) > getWidth() / 5f) {
                month += dx < 0 ? 1 : -1;
                if (month > 12 || month < 1) {
                    year += month > 12 ? 1 : -1;
                    month = month > 12 ? 1 : 12;
                }
                invalidate();
                if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(Math.min(cellWidth, cellHeight) * 0.4f);
        Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), cellHeight * 0.6f, text);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            float x = cellWidth * ((offset + day - 1) % 7 + 0.5f);
            float y = cellHeight * ((offset + day - 1) / 7 + 1.5f);
            Calendar scheme = schemes.get(year + "-" + month + "-" + day);
            if (scheme != null) {
                disc.setColor(scheme.schemeColor);
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.4f, disc);
            }
            text.setColor(scheme != null ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(day), x, y + text.getTextSize() / 3, text);
        }
    }
}
