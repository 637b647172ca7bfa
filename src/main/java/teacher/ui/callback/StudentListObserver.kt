/*
 * When the teacher-state list changes, uses its first entry to request that lesson's student list
 * and to copy its assistantLive value into the class info.
 */
package teacher.ui.callback

import androidx.lifecycle.Observer
import app.classroom.model.TeacherState
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation

class StudentListObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<List<TeacherState>> {
    override fun onChanged(teachers: List<TeacherState>) {
        // An empty list does nothing, and entries after the first are ignored.
        teachers.firstOrNull()?.let { teacher ->
            instrumentation.activity.memberViewModel.getStudentList(teacher.lessonId)
            instrumentation.activity.courseInfoViewModel.classInfo.assistantLive.setValue(teacher.assistantLive.value)
        }
    }
}
