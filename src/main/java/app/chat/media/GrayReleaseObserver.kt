package app.chat.media

import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.configcenter.configapi.RoomBoxConfigParser

/**
 * Only success stores the gray-release config. Both paths call onFinished with configKey, so a
 * failed fetch still finishes the task.
 */
class GrayReleaseObserver(
    private val task: GrayReleaseTask,
    private val configKey: String
) : RoomBoxBaseObserver() {
    override fun onSuccess(o: Any) {
        val response = o as RoomBoxBaseResultData
        RoomBoxConfigParser.setRoomBoxGrayRelease(response)
        task.listener.onFinished(configKey)
    }

    override fun onFailure(e: Throwable, errorMsg: String) {
        task.listener.onFinished(configKey)
    }
}
