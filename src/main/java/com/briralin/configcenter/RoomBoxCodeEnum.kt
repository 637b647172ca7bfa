/*
 * Pairs each result case with a numeric code and a display message; OK is 0, and every failure is
 * negative, in the -2000 range or the -10000 range.
 */
package com.briralin.configcenter

enum class RoomBoxCodeEnum(
    val code: Int,
    val msg: String,
) {
    OK(code = 0, msg = "成功"),
    UNAUTHORIZED(code = -2000, msg = "鉴权失败"),
    AUTHORIZE_FAILED(code = -2007, msg = "鉴权错误，请重试"),
    CID_IS_EMPTY(code = -2001, msg = "课程ID不能为空"),
    UID_IS_EMPTY(code = -2002, msg = "用户ID不能为空"),
    FAILURE_QUICK_ENTER_ROOM(code = -2003, msg = "一键进入教室失败"),
    FAILURE_REQUIRE_COURSE_INFO(code = -2004, msg = "获取课程信息失败"),
    NONSUPPORT_OPEN_WACOM(code = -2005, msg = "不支持打开手写板"),

    FAILURE_REQUEST_ROOM_BOX_INFO(code = -10001, msg = "获取教室信息失败"),

    //拉取视频资源时,老师暂未绑定学习资源
    FAILURE_REQUEST_VIDEO_RESOURCE(code = -10002, msg = "老师暂未绑定学习资源")
}
