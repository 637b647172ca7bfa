/*
 * Forwards each Int state emission, with the instrumentation it was built with, to
 * RoomBoxInstrumentation.changeRtcMode; a non-Int value fails the cast.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.briralin.course.ui.activity.RoomBoxInstrumentation

/**
 * state改变监听
 */
internal class InstrumentationStateObserver<T : Any?>(
    private val instrumentation: RoomBoxInstrumentation) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t as Int
        RoomBoxInstrumentation.changeRtcMode(instrumentation, state)
    }
}
