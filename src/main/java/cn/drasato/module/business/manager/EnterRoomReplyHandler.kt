/*
 * Processes the reply to a combined class-and-room enter request for the manager held by the
 * configurer. On HTTP 200 it builds or refreshes the room and user models, attaches the chat
 * manager, then requests room info and the notice, reports the entry and tells the listener to
 * start pushing the stream. Otherwise it reports the failure and passes an error text carrying the
 * error code to the listener.
 */
package cn.drasato.module.business.manager

import android.util.Log
import cn.drasato.module.business.RoomBoxCommerceLive
import cn.drasato.module.business.model.RoomModel
import cn.drasato.module.business.model.UserModel
import com.report.log.RoomboxReport
import com.report.log.data.LiveSlsInfo
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import java.net.HttpURLConnection

internal class EnterRoomReplyHandler(private val outer: EnterRoomConfigurer) :
  Function2<ClassV1Tcp.PostEnterReply?, RoomV1Tcp.PostEnterReply?, Unit> {

  override operator fun invoke(
    class_: ClassV1Tcp.PostEnterReply?,
    room: RoomV1Tcp.PostEnterReply?,
  ) {
    // A null class reply ends handling silently; the room reply is only logged.
    class_ ?: return
    Log.i("im_tag", "addClassAndRoomStateHandler enterClassAndRoom -> $class_ $room")
    // 进入成功。
    if (class_.httpCode == HttpURLConnection.HTTP_OK) {
      // Models are touched only when both user info and class info are present; the steps after
      // this block run even without them.
      if (class_.data.hasUserInfo() && class_.data.hasClassInfo()) {
        // 首次转化，创建VM。
        val userInfo = class_.data.userInfo
        LiveConstants.userRole = userInfo.identity
        // The first successful entry creates the room model; later entries refresh the existing
        // one in place.
        if (null == outer.manager.room) {
          outer.manager.room =
            RoomModel(class_.data.classInfo, outer.manager)
        } else {
          outer.manager.room?.transformWithSimpleClassModel(class_.data.classInfo)
        }
        // 同步静态数据
        if (class_.data.hasClassStatic()) {
          outer.manager.room?.transformWithStaticModel(class_.data.classStatic)
        }

        outer.manager.room?.let {
          it.tips = class_.data.msgTips
        }

        if (null == outer.manager.user) {
          outer.manager.user =
            UserModel(class_.data.userInfo, outer.manager)
        } else {
          outer.manager.user?.transformWithUserModel(class_.data.userInfo)
        }

        // Relies on the user having been assigned just above; the manager itself is then
        // registered as chat listener.
        outer.manager.chatManager.enterRoom(outer.manager.user!!)
        outer.manager.chatManager.setChatListener(outer.manager)
      }
      // 更新自己数据。
      outer.manager.getRoomInfo(true, class_)

      // 获取预告数据
      outer.manager.getRoomNotice()

      // report to sls
      RoomboxReport.enterCommerce(
        LiveSlsInfo(
          LiveConstants.uid,
          LiveConstants.roleId,
          LiveConstants.cid,
          class_.data.classInfo.rid,
          LiveConstants.classType.toString(),
          LiveConstants.organizationId,
          "null",
          LiveConstants.bizCode,
          "null",
          RoomBoxCommerceLive.mBaseInfoMap ?: mutableMapOf(),
        )
      )

      // 加入房间成功后，通知view传流
      outer.manager.listener?.onPushUrlChanged()
    } else {
      outer.manager.reportEnterClassAndRoom(class_, null)
      val err = "进入房间失败(${class_.errCode})"
      outer.manager.listener?.joinRoomFailed(error = err)
    }
  }
}
