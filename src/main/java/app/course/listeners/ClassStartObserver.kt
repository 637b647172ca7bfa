package app.course.listeners

import androidx.lifecycle.Observer
import app.classroom.model.StudentInfo
import com.briralin.course.ui.activity.RoomBoxClassActivity

internal class ClassStartObserver<T : Any?>(private val activity: RoomBoxClassActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val studentInfo = t as StudentInfo?
        // Every class-start emission turns the hand buttons on, whatever the StudentInfo holds (null too).
        activity.updateHandButtons(true)
    }
}
