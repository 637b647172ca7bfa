/*
 * Result codes paired with Chinese messages: OK is 0 and failures run from -2000 to -2007;
 * RoomBoxCommerce.authentication reports OK and UNAUTHORIZED.
 */
package com.briralin.live.commerce.configcenter

enum class RoomBoxCodeEnum(val code: Int, val msg: String) {
    /**
     * 通用类型
     */
    OK(0, "成功"),
    UNAUTHORIZED(-2000, "鉴权失败"),

    ROOMID_IS_EMPTY(-2001, "房间ID不能为空"),
    UID_IS_EMPTY(-2002, "用户ID不能为空"),
    FAILURE_QUICK_ENTER_ROOM(-2003, "一键进入教室失败"),
    FAILURE_REQUIRE_COURSE_INFO(-2004, "获取课程信息失败"),
    NONSUPPORT_OPEN_WACOM(-2005, "不支持打开手写板"),
    FAILURE_ADD_USER(-2006, "添加学生失败"),
    USER_ROLE_ERROR(-2007, "用户角色错误"),
}
