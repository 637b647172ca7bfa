/*
 * Lazily builds one push service for the context and hands each event that service raises to the
 * inherited dispatch, which calls onPusherEvent on the handler passed in. getPusherService creates
 * the instance and wires the listener on first call; later calls return that instance and ignore
 * their options.
 */
package cn.drasato.commerce.live.message

import android.content.Context

import cn.drasato.commerce.live.LivePusherService
import cn.drasato.commerce.live.event.LiveEvent
import cn.drasato.commerce.live.event.LiveEventHandler
import cn.drasato.commerce.live.push.LivePushManager
import cn.drasato.commerce.live.push.LivePusherServiceImpl
import cn.drasato.commerce.live.push.PushConfig

class LiveServiceImpl(private val mContext: Context) :
    EventHandlerManager<LiveEventHandler>() {

    private var pusherService: LivePusherServiceImpl? = null

    fun onLeaveRoom(existPage: Boolean) {
        // destroy() is called only when the page itself is being left.
        if (existPage) {
            pusherService?.destroy()
        }
    }

    fun getPusherService(options: PushConfig): LivePusherService {
        if (null == pusherService) {
            pusherService = LivePusherServiceImpl(mContext, options)
            pusherService?.setEventCallback(LiveSdkEventListener())
        }
        // Non-null here because the branch above assigns it whenever it was missing.
        return pusherService!!
    }

    /**PUSH service自带的回调
     */
    private inner class LiveSdkEventListener : LivePushManager.Callback {

        override fun onEvent(event: LiveEvent) {
            // The handler given to the lambda may be null, hence the safe call.
            dispatch { handler ->
                handler?.onPusherEvent(event)
            }
        }
    }
}
