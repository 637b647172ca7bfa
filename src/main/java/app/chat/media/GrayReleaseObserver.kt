package app.chat.media

import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.configcenter.configapi.RoomBoxConfigParser

/**
 * Only success stores the gray-release config. Both paths call onSuccess with configKey, so a
 * failed fetch still finishes the task.
 */
class GrayReleaseObserver(
    private val task: ListenerHolder,
    private val configKey: String
) : RoomBoxBaseObserver<RoomBoxBaseResultData<Any>>() {
    override fun onSuccess(data: RoomBoxBaseResultData<Any>) {
        RoomBoxConfigParser.setRoomBoxGrayRelease(data)
        task.listener.onSuccess(configKey)
    }

    override fun onFailure(e: Throwable, errorMsg: String) {
        task.listener.onSuccess(configKey)
    }
}
