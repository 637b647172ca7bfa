/*
 * Holds a server time string and a nullable list of XDFRoomCourseDayBean.
 */
package cn.drasato.roombox.courselist.bean

class CourseDetailBean {
    var server_time: String? = null
    var list: List<XDFRoomCourseDayBean>? = null
}
