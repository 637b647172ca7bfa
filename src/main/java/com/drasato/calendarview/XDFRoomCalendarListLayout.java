/*
 * A plain FrameLayout subtype for the list under the calendar, adding nothing beyond the two
 * standard constructors.
 */
package com.drasato.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the list under the calendar.
 */
public class XDFRoomCalendarListLayout extends FrameLayout {

    public XDFRoomCalendarListLayout(Context context) {
        super(context);
    }

    public XDFRoomCalendarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
