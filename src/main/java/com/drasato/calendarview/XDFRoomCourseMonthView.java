package com.drasato.calendarview;

import android.content.Context;

/**
 * The course calendar's month grid: days with a mark where courses are.
 */
public class XDFRoomCourseMonthView extends XDFRoomDayGridView {

    public XDFRoomCourseMonthView(Context context) {
        super(context);
    }
}
