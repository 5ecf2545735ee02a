package com.haibin.calendarview;

/**
 * Stand-in for haibin CalendarView (not served here): a day (month 1-12) and the colour its mark
 * is drawn in.
 */
public class Calendar {

    int year;

    int month;

    int day;

    int schemeColor;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }
}
