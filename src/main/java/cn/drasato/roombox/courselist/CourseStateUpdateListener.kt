/*
 * A callback contract whose single method, update, receives an XDFRoomCourseDayBean.
 */
package cn.drasato.roombox.courselist

import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean

interface CourseStateUpdateListener {
    fun update(courseDayBean: XDFRoomCourseDayBean)
}
