/*
 * Route path strings for the course and personal-center screens, grouped by their /course or /my
 * prefix; as compile-time constants they can be used inside annotation arguments.
 */
package cn.drasato.roombox.constants

/**
 * 课程服务路由地址配置
 */
/**房间*/
const val PATH_COURSE_ROOM = "/course/enterRoom"
/**
 * Adds a segment under the room path, so the two must stay distinct route entries.
 */
const val PATH_COURSE_ROOM_TEACH = "/course/enterRoom/teach"
const val PATH_COURSE_GGB = "/course/ggb"
const val PATH_COURSE_LIVE = "/course/enterLive"
const val PATH_COURSE_WRITING_BOARD = "/course/writingBoard"
const val PATH_COURSE_MONITOR = "/course/monitor"
const val PATH_COURSE_PYTHON_WORK = "/course/pythonWork"
const val PATH_COURSE_RECORD = "/course/record"
const val PATH_COURSE_RECORD_QA = "/course/recordQA"
const val PATH_COURSE_LOW_PERFORMANCE = "/course/lowPerformance"
const val PATH_COURSE_REPORT = "/course/report"
const val PATH_COURSE_PLAYBACK = "/course/playback"
const val PATH_MY_ADDRESS = "/my/address"
const val PATH_MY_CLASS_CODE = "/my/classCode"
const val PATH_MY_BEAUTY="/my/beauty"
const val PATH_MY_PLAYBACK_MANAGER = "/my/playbackManager"
const val PATH_MY_PRACTICE = "/my/practice"
