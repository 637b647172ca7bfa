/*
 * Builds an XDFRoomCalendarView with Sunday-first weeks and the course month and week views, and
 * opens it on 2 March 2026 without animation. Every select, month-change and view-change callback
 * is recorded as a string in events. Tests compare events with exact lists and inspect the day
 * cells, found by collecting every TextView in the view tree. The listeners are attached after the
 * first scroll, so that scroll adds nothing to events.
 */
package com.drasato.calendarview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The schedule's calendar: marked course days, picking a day, changing month and week view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XDFRoomCalendarViewTest {

    private XDFRoomCalendarView calendarView;
    /**
     * Entries read like "select 20260318 true", "month 2026-4" or "month view false", so order and
     * count are checked together.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        calendarView = new XDFRoomCalendarView(ApplicationProvider.getApplicationContext());
        // as XDFRoomCourseListFragment.initCalendar sets it up
        calendarView.setWeekStarWithSun();
        calendarView.setMonthView(XDFRoomCourseMonthView.class);
        calendarView.setWeekView(XDFRoomCourseWeekView.class);
        calendarView.scrollToCalendar(2026, 3, 2, false);
        calendarView.setOnCalendarSelectListener(new XDFRoomCalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(XDFRoomCalendar calendar) {
            }

            @Override
            public void onCalendarSelect(XDFRoomCalendar calendar, boolean isClick) {
                events.add("select " + calendar + " " + isClick);
            }
        });
        calendarView.setOnMonthChangeListener((year, month) -> events.add("month " + year + "-" + month));
        calendarView.setOnViewChangeListener(isMonthView -> events.add("month view " + isMonthView));
    }

    @Test
    public void courseDayIsMarkedAndTappingItSelectsIt() {
        XDFRoomCalendar course = new XDFRoomCalendar(2026, 3, 18);
        course.setScheme("课");
        Map<String, XDFRoomCalendar> schemes = new HashMap<>();
        // Schemes are keyed by the calendar's toString, for example 20260318 for 18 March 2026.
        schemes.put(course.toString(), course);
        calendarView.addSchemeDate(schemes);

        List<TextView> cells = cells();
        // The month page shows 42 cells, six weeks of seven days.
        assertEquals(42, cells.size());
        TextView marked = null;
        for (TextView cell : cells) {
            // The marked day is the only cell with a content description, made of the day number,
            // a space and the scheme text.
            if (cell.getContentDescription() != null) {
                assertNull("only one day is marked", marked);
                marked = cell;
            }
        }
        assertEquals("18 课", marked.getContentDescription().toString());
        assertEquals("18", marked.getText().toString());

        marked.performClick();

        // A tap reports isClick true and makes the tapped day the selected calendar.
        assertEquals(List.of("select 20260318 true"), events);
        assertEquals(course, calendarView.getSelectedCalendar());
    }

    @Test
    public void movingToAnotherMonthTellsTheMonthOnlyWhenItChanges() {
        // Moving within March reports only a selection. Moving to April first reports the month
        // change, then the selection. Both have isClick false because the code scrolled, not the
        // user.
        calendarView.scrollToCalendar(2026, 3, 20, false);
        calendarView.scrollToCalendar(2026, 4, 1, false);

        assertEquals(List.of("select 20260320 false", "month 2026-4", "select 20260401 false"), events);
        assertEquals(4, calendarView.getCurMonth());
    }

    @Test
    public void weekViewShowsTheSelectedDaysWeek() {
        calendarView.showMonth(false);
        // The second switch to week view adds no event, since the mode is already week.
        calendarView.showMonth(false);

        assertFalse(calendarView.isMonthMode());
        assertEquals(List.of("month view false"), events);
        List<TextView> cells = cells();
        assertEquals(7, cells.size());
        // 2026-03-02 is a Monday: the week runs from Sunday 1 to Saturday 7
        assertEquals("1", cells.get(0).getText().toString());
        assertEquals("7", cells.get(6).getText().toString());
        // Index 1 is Monday the 2nd, the selected day, and it is the cell checked for a
        // background.
        assertTrue(cells.get(1).getBackground() != null);
    }

    private List<TextView> cells() {
        List<TextView> cells = new ArrayList<>();
        collect(calendarView, cells);
        return cells;
    }

    /**
     * Walks depth first and adds TextViews in child order, so cells come out in the order they sit
     * in the view tree.
     */
    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
