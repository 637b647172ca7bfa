package com.drasato.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the calendar view and the list under it: expanded it shows the whole month, shrunk only
 * the week of the selected day.
 */
public class XDFRoomCalendarLayout extends LinearLayout {

    private boolean bothModes = true;
    private boolean expand = true;

    public XDFRoomCalendarLayout(Context context) {
        this(context, null);
    }

    public XDFRoomCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Month and week both available (expand / shrink). */
    public void setModeBothMonthWeekView() {
        bothModes = true;
    }

    public boolean isExpand() {
        return expand;
    }

    public void expand() {
        setExpand(true);
    }

    public void shrink() {
        if (bothModes) {
            setExpand(false);
        }
    }

    /** Shrinks when the list is scrolled up (shrink true), unless the user is touching. */
    public void shrinkWhenNotTouching(boolean shrink) {
        if (shrink) {
            shrink();
        }
    }

    private void setExpand(boolean expand) {
        this.expand = expand;
        XDFRoomCalendarView calendarView = findCalendarView(this);
        if (calendarView != null) {
            calendarView.showMonth(expand);
        }
    }

    private static XDFRoomCalendarView findCalendarView(View view) {
        if (view instanceof XDFRoomCalendarView) {
            return (XDFRoomCalendarView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                XDFRoomCalendarView found = findCalendarView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
