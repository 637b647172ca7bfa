/*
 * Runnable that starts the floating service, passing the channel, remote id and RTC type that
 * FloatControllerImpl holds at run time.
 */
package app.chat.media

import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl

class FloatingServiceStarter(
    val host: FloatingHost
) : Runnable {

    override fun run() {
        val controller = FloatControllerImpl
        FloatControllerImpl.startFloatService(
            host.context,
            controller.channelId,
            controller.remoteId,
            controller.rtcType
        )
    }
}
