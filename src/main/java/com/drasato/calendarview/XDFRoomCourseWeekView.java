package com.drasato.calendarview;

import android.content.Context;

/**
 * The course calendar's week grid: days with a mark where courses are.
 */
public class XDFRoomCourseWeekView extends XDFRoomDayGridView {

    public XDFRoomCourseWeekView(Context context) {
        super(context);
    }
}
