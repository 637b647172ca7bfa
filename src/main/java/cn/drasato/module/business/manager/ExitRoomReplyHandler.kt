/*
 * Handles the reply to leaving class and room: it logs both replies as JSON, hands anchor
 * statistics to the listener only for an exit the manager triggered itself, and always reports the
 * exit.
 */
package cn.drasato.module.business.manager

import android.util.Log
import cn.drasato.module.business.model.AnchorStatisticsModel
import com.google.protobuf.util.JsonFormat
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import java.net.HttpURLConnection

internal class ExitRoomReplyHandler(private val outer: EnterRoomConfigurer) :
  Function2<ClassV1Tcp.PostExitReply?, RoomV1Tcp.PostExitReply?, Unit> {
  override operator fun invoke(
    class_: ClassV1Tcp.PostExitReply?, room: RoomV1Tcp.PostExitReply?
  ) {
    Log.i("im_tag", "addClassAndRoomStateHandler exitClassAndRoom -> ${class_?.let { JsonFormat.printer().print(it) }} ${room?.let { JsonFormat.printer().print(it) }}")
    // All four conditions must hold; a null, failed or data-less reply, or an exit not flagged by
    // mTriggerExitRoom, skips the statistics.
    if (class_ != null && class_.httpCode == HttpURLConnection.HTTP_OK &&
      outer.manager.mTriggerExitRoom && class_.hasData()) {
      val model = class_.let {
        AnchorStatisticsModel(it.data!!)
      }
      // 主动退出时才回调
      outer.manager.listener?.anchorStaticsUpdated(model)
    }
    outer.manager.reportExitClassAndRoom(class_, room)
  }
}
