/*
 * Base ILivePlayerListener whose callbacks each only write an info log, so subclasses can override
 * just the events they need. The created, started and stopped callbacks log their event object.
 * The rest log only the callback name, so positions and pusher events are not recorded.
 */
package cn.drasato.module.business.simple

import android.util.Log
import cn.drasato.commerce.player.handler.ILivePlayerListener
import cn.drasato.commerce.player.handler.LiveCommonEvent
import cn.drasato.commerce.player.handler.LiveEvent

abstract class SimplePlayerListener : ILivePlayerListener {

    /**
     * Fixed tag, so the default logs from any subclass appear under this one name.
     */
    private val tag: String = "SimplePlayerListener"

    override fun onLiveCreated(event: LiveCommonEvent?) {
        Log.i(tag, "onLiveCreated:${event}")
    }

    override fun onLiveStarted(event: LiveCommonEvent?) {
        Log.i(tag, "onLiveStarted:${event}")
    }

    override fun onLiveStopped(event: LiveCommonEvent?) {
        Log.i(tag, "onLiveStopped:${event}")
    }

    override fun onPusherEvent(event: LiveEvent?) {
        Log.i(tag, "onPusherEvent")
    }

    override fun onRenderStart() {
        Log.i(tag, "onRenderStart")
    }

    override fun onPlayerError() {
        Log.i(tag, "onPlayerError")
    }

    override fun onPrepared() {
        Log.i(tag, "onPrepared")
    }

    override fun onPlayerCurrentPosition(position: Long) {
        Log.i(tag, "onPlayerCurrentPosition")
    }

    override fun onPlayerBufferedPosition(position: Long) {
        Log.i(tag, "onPlayerBufferedPosition")
    }
}
