// Stand-in for CalendarView (com.haibin.calendarview): written from this app's calls only.
package com.haibin.calendarview;

/** One day (month 1..12). Used for the selected day and for marked ("scheme") days. */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private String lunar = "";
    private int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Lunar day text (or lunar month name on its first day); filled for days the CalendarView hands out. */
    public String getLunar() {
        return lunar;
    }

    void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** "yyyyMMdd": the key of CalendarView.setSchemeDate's map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
