/*
 * Calls updateHandButtons(false) on every class-end emission; the Boolean is cast but its value
 * does not change the call.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.briralin.course.ui.activity.RoomBoxClassActivity

internal class ClassEndObserver<T : Any?>(private val activity: RoomBoxClassActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val isEnded = t as Boolean
        activity.updateHandButtons(false)
    }
}
