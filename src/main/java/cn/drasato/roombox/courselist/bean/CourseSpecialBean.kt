/*
 * Parsed holder for a nullable list of class entries. Each entry has ids, names, and start, end
 * and expiry times as Longs, plus an Int expiry flag. It also carries nested assistant and student
 * lists, whose nested types each store an id, a name and an avatar.
 */
package cn.drasato.roombox.courselist.bean

class CourseSpecialBean {

    var list: ArrayList<ListBean>? = null

    class ListBean {
        var classId: Long = 0
        var classCode: String? = null
        var className: String? = null
        var startTime: Long = 0
        var endTime: Long = 0
        var expiredTime: Long = 0
        /**
         * The type is Any, so TeacherBean is not applied to this field and callers must check the
         * runtime type.
         */
        var teacher: Any? = null
        var assistantList: List<AssistantBean>? = null
        var isExpired = 0
        var student: List<StudentBean>? = null
    }

    class TeacherBean {
        var teacherId: Long = 0
        var teacherName: String? = ""
        var teacherAvatar: String? = ""
    }

    class AssistantBean {
        var assistantId: Long = 0
        var assistantName: String? = ""
        var assistantAvatar: String? = ""
    }

    class StudentBean {
        var studentId: Long = 0
        var studentName: String? = ""
        var studentAvatar: String? = ""
    }
}
