/*
 * Keeps the selected day, the shown year and month, month or week mode, marks keyed by yyyyMMdd
 * and the first weekday. Each change to these calls render, which builds a new day grid of the
 * configured class by reflection, fills it with 42 or 7 days and replaces the previous child. Taps
 * on a cell come back through select, which updates the selection and shown month, redraws, then
 * tells the month listener if the month changed and after that the select listener.
 */
package com.drasato.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month (six weeks) or week calendar: one selected day, marked days (schemes), today. Selecting
 * a day, changing the month shown and switching between month and week are told to the listeners.
 */
public class XDFRoomCalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(XDFRoomCalendar calendar);

        void onCalendarSelect(XDFRoomCalendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    private final Map<String, XDFRoomCalendar> schemes = new HashMap<>();
    /**
     * Grid classes need a public constructor taking only a Context, since render finds it with
     * getConstructor.
     */
    private Class<? extends XDFRoomDayGridView> monthViewClass = XDFRoomCourseMonthView.class;
    private Class<? extends XDFRoomDayGridView> weekViewClass = XDFRoomCourseWeekView.class;
    private int firstDayOfWeek = Calendar.SUNDAY;
    private int itemHeight;
    private boolean monthMode = true;
    /**
     * Selection starts at today; field initialisers run before the constructor body, so the first
     * render already sees them.
     */
    private XDFRoomCalendar selected = XDFRoomCalendar.today();
    /**
     * The shown month starts as today's month.
     */
    private int shownYear = selected.getYear();
    private int shownMonth = selected.getMonth();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;

    public XDFRoomCalendarView(Context context) {
        this(context, null);
    }

    public XDFRoomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 36 dp in pixels: at density 2.0 each row is 72 px tall.
        itemHeight = (int) (36 * getResources().getDisplayMetrics().density);
        // Rendering here means a grid exists before any setter is called.
        render();
    }

    public void setWeekStarWithSun() {
        firstDayOfWeek = Calendar.SUNDAY;
        render();
    }

    public void setWeekStarWithMon() {
        firstDayOfWeek = Calendar.MONDAY;
        render();
    }

    /** Days are selected by tapping them (the default). */
    public void setSelectDefaultMode() {
        render();
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        render();
    }

    public void setMonthView(Class<? extends XDFRoomDayGridView> viewClass) {
        monthViewClass = viewClass;
        render();
    }

    public void setWeekView(Class<? extends XDFRoomDayGridView> viewClass) {
        weekViewClass = viewClass;
        render();
    }

    /** On a month change the first day of the month is selected. */
    public void setDefaultMonthViewSelectDay() {
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public XDFRoomCalendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return shownYear;
    }

    public int getCurMonth() {
        return shownMonth;
    }

    public boolean isMonthMode() {
        return monthMode;
    }

    /** Month (six weeks) or week of the selected day. */
    public void showMonth(boolean month) {
        // Asking for the current mode does nothing: no redraw and no listener call.
        if (monthMode == month) {
            return;
        }
        monthMode = month;
        // The grid is rebuilt before the listener runs, so the listener sees the new mode already
        // shown.
        render();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // Selects that day as a non-click selection, which also moves the shown month and fires
        // the listeners; smoothScroll does not change the outcome.
        select(new XDFRoomCalendar(year, month, day), false);
    }

    public void scrollToCurrent() {
        // Today is read from the clock at call time and selected as a non-click selection.
        select(XDFRoomCalendar.today(), false);
    }

    /** Today may have changed (the app came back the next day): redraw. */
    public void updateCurrentDate() {
        // isCurrentDay is checked per cell during render, so a redraw moves the today label to the
        // new date.
        render();
    }

    public void clearSchemeDate() {
        // Drops all marks and redraws, so no cell shows a dot afterwards.
        schemes.clear();
        render();
    }

    public void addSchemeDate(Map<String, XDFRoomCalendar> schemeDates) {
        // putAll replaces any mark with the same key; keys must be yyyyMMdd strings as from
        // toString or no cell finds them.
        schemes.putAll(schemeDates);
        render();
    }

    private void select(XDFRoomCalendar day, boolean isClick) {
        selected = day;
        // Compared before shownYear and shownMonth are overwritten, otherwise the change could not
        // be seen.
        boolean monthChanged = day.getYear() != shownYear || day.getMonth() != shownMonth;
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        render();
        // The month listener runs before the select listener, and only when the year or month
        // differs.
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, isClick);
        }
    }

    private List<XDFRoomCalendar> days() {
        // In week mode the week is built around the selected day; month mode replaces this with
        // the first day of the shown month.
        Calendar c = selected.toJavaCalendar();
        int count;
        if (monthMode) {
            // For March 2024 with Sunday first: 1 March is a Friday, so the loop below steps back
            // to Sunday 25 February and the 42 days run to 6 April.
            c.set(shownYear, shownMonth - 1, 1);
            // Six rows of seven always cover a whole month, since any month spans at most six week
            // rows.
            count = 42;
        } else {
            count = 7;
        }
        // Steps back at most six days to reach the first weekday, so the grid starts at a row
        // boundary.
        while (c.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        List<XDFRoomCalendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            days.add(new XDFRoomCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private void render() {
        XDFRoomDayGridView grid;
        try {
            // A new grid object is made on every render; a class without a public (Context)
            // constructor ends in the IllegalStateException below.
            grid = (monthMode ? monthViewClass : weekViewClass).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("a day grid needs a (Context) constructor", e);
        }
        // 0 as current month tells the grid not to dim any day in week mode; the lambda routes
        // taps to select with isClick true.
        grid.setDays(days(), monthMode ? shownMonth : 0, selected, schemes, itemHeight, day -> select(day, true));
        // The old grid is removed only after the new one is fully built, so a reflection failure
        // leaves the previous grid shown.
        removeAllViews();
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
