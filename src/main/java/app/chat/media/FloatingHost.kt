/*
 * Marks FloatControllerImpl as needing RTC and tells the optional callback, if one is given, that
 * floating playback is off.
 */
package app.chat.media

import android.content.Context
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.course.ui.operation.OnFloatingPlayCallback

class FloatingHost(
    val context: Context
) {

    fun cancelFloatingPlay(playCallback: OnFloatingPlayCallback?) {
        FloatControllerImpl.needUseRtc = true
        playCallback?.onFloatingPlay(false)
    }
}
