/*
 * Keeps day courses in which a teacher, assistant or, when enabled, student name contains the
 * keyword. The view model uses it as the first step of its chain.
 */
package cn.drasato.roombox.courselist.repository.filter

import android.text.TextUtils

import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean

import com.briralin.tools.RoomBoxGsonUtils

class NameFilter(private val keywords: String, private val searchStudentName: Boolean) : DataFilter<XDFRoomCourseDayBean> {
    override fun filterAvailableData(originalList: List<XDFRoomCourseDayBean>): List<XDFRoomCourseDayBean> {
        // Empty keywords skip filtering and return the input list itself.
        if (TextUtils.isEmpty(keywords)) {
            return originalList
        }
        // One buffer is reused for every course and cleared at the start of each.
        val nameList = ArrayList<String>()
        return originalList.filter {
            nameList.clear()
            try {
                // Converts the teacher field through JSON into a TeacherBean. If the conversion
                // throws, the course is matched on its other names only.
                RoomBoxGsonUtils.fromJson(RoomBoxGsonUtils.toJson(it.teacher), XDFRoomCourseDayBean.TeacherBean::class.java)?.teacherName?.let { teacherName ->
                    nameList.add(teacherName)
                }
            }  catch (e: Exception) {
                // 不做处理
            }
            it.assistant?.forEach { assistantBean ->
                assistantBean.assistantName.let { assistantName ->
                    nameList.add(assistantName)
                }
            }
            if (searchStudentName) {
                it.student?.forEach { studentBean ->
                    studentBean.studentName.let { studentName ->
                        nameList.add(studentName)
                    }
                }
            }
            // Matching is a case-sensitive substring test. For example, the keyword "Li" matches
            // "Li Ming" but not "li ming".
            nameList.any { name ->
                name.contains(keywords)
            }
        }
    }
}
