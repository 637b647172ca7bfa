/*
 * A calendar day stored as year, month counted from 1 and day, plus an optional mark: scheme text
 * with a normal and a selected colour. Equality and hash use the date alone, so a marked and an
 * unmarked copy of the same day are equal, and toString gives the yyyyMMdd key under which marks
 * are looked up.
 */
package com.drasato.calendarview;

import java.util.Calendar;

/**
 * A day of the calendar, with an optional mark (scheme text and colours).
 */
public class XDFRoomCalendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private int selectedSchemeColor;
    private String scheme;

    public XDFRoomCalendar() {
    }

    public XDFRoomCalendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static XDFRoomCalendar today() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added: January becomes 1.
        return new XDFRoomCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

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

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getSelectedSchemeColor() {
        return selectedSchemeColor;
    }

    public void setSelectedSchemeColor(int selectedSchemeColor) {
        this.selectedSchemeColor = selectedSchemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        // Both null and empty text count as unmarked.
        return scheme != null && !scheme.isEmpty();
    }

    public boolean isCurrentDay() {
        // A fresh today is built on each call, so the answer follows the clock.
        XDFRoomCalendar today = today();
        return today.year == year && today.month == month && today.day == day;
    }

    /** A java.util.Calendar at this day's midnight. */
    public Calendar toJavaCalendar() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields, so the result sits at midnight with no leftover
        // milliseconds.
        c.clear();
        // month - 1 goes back to Calendar's zero-based month; the default lenient Calendar rolls
        // values over, so day 32 of January becomes 1 February.
        c.set(year, month - 1, day);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof XDFRoomCalendar)) {
            return false;
        }
        XDFRoomCalendar other = (XDFRoomCalendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // For 2024-03-05: (2024 * 100 + 3) * 100 + 5 = 20240305, the same digits toString gives
        // for a valid date.
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd: the key of this day in scheme maps. */
    @Override
    public String toString() {
        // Month and day are padded to two digits, so 2024, 3, 5 gives "20240305"; the year is not
        // padded.
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
