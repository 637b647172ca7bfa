/*
 * Bridges a live room's chat to the IM SDK. The constructor registers handlers for incoming text,
 * withdrawals, like updates and entry notices, turns their payloads into ChatMessageModel or
 * UserModel values and forwards them to the single Callback. sendMessage and delMessage post
 * requests and report results through optional lambdas. enterRoom must come first: sendMessage
 * needs the stored user for the room id and sender data, and the like handler uses it to skip the
 * user's own likes.
 */
package cn.drasato.module.business.manager

import cn.drasato.module.business.constants.UserConstants
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.OnlineState
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.user.UserTypeEnum
import com.google.protobuf.ByteString
import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomBoxIMRoomV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import java.net.HttpURLConnection

class ChatManager {

    interface Callback {

        fun receiveMessage(message: ChatMessageModel)

        fun drawMessage(list: ArrayList<String>)

        fun audienceEnterNotice(user: UserModel)

        fun audienceLikeNotice(user: UserModel,likeNum:Int,totolNum:Int)

    }

    private var user: UserModel? = null
    /**
     * Holds the only receiver, replaced by each setChatListener call; events that arrive while it
     * is null are dropped.
     */
    private var listener:Callback? = null

    private var isEnter = false


    init {
        // The sender profile travels in bExtra, the same bytes sendMessage writes from
        // transformToPBModel. Unparsable bytes give null and the message is dropped, as is any
        // message whose sender lacks a room id or nickname.
        RoomBoxIMNotify.receiveGalaxyText { content, text, _ ->
            val userInfo = try {
                ClassV1Tcp.DefinitionsUserInfo.newBuilder().mergeFrom(content.bExtra).buildPartial()
            } catch (e: Exception) {
                null
            }
            val user: UserModel? = if (userInfo != null) UserModel(model = userInfo) else null
            var message: ChatMessageModel? = null
            if (user != null && user.roomId != null && user.nickName != null) {
                message = ChatMessageModel(mark = "", content = text.content, nickname = user.nickName!!, messageId = content.msgId, userId = user.userId, role = user.role, cid = user.roomId!!)
            }
            if (message != null) {
                listener?.receiveMessage(message)
            }
        }

        RoomBoxIMNotify.receiveGalaxyWithdraw { _, msgInfos, _ ->
            if (msgInfos.msgidsCount > 0) {
                val msgs = mutableListOf<String>()
                for (i in 0 until msgInfos.msgidsList.size) {
                    msgs.add(msgInfos.msgidsList[i])
                }
                listener?.drawMessage(msgs as ArrayList<String>)
                CommerceLog.i("draw messages = $msgs")
            }
        }

        // 点赞通知
        RoomBoxIMNotify.receiveRoomboxClassUserLikeInfo { _, likeInfo, _ ->
            likeInfo.infosList.forEach { userInfo ->
                if (userInfo.uid != user?.userId) {
                    val userModel = UserModel()
                    userModel.userId = userInfo.uid
                    userModel.roomId = userInfo.cid
                    userModel.nickName = userInfo.name
                    userModel.realName = userInfo.realName
                    userModel.userRight = userInfo.right
                    userModel.avatar = userInfo.avatar
                    userModel.online = OnlineState.Online
                    // An identity matching none of the three constants leaves role as UserModel()
                    // sets it.
                    when (userInfo.identity) {
                        UserConstants.TYPE_ANCHOR -> userModel.role = UserTypeEnum.Anchor
                        UserConstants.TYPE_MANAGER -> userModel.role = UserTypeEnum.Manager
                        UserConstants.TYPE_AUDIENCE -> userModel.role = UserTypeEnum.Audience
                    }
                    // likeNum is this user's count, while totolNum is the class-wide total carried
                    // in the same notice.
                    listener?.audienceLikeNotice(user = userModel, likeNum = userInfo.likeNum, totolNum = likeInfo.classLikeNum)
                    CommerceLog.i("like changed user = $userModel likeNum = ${userInfo.likeNum} totalNum = ${likeInfo.classLikeNum}")
                }
            }
        }
        // 进入直播间
        RoomBoxIMNotify.receiveRoomboxClassUserEnterTxt { _, enterTxt, _ ->
            enterTxt.infosList.forEach {  enterInfo ->
                val user = UserModel()
                // Unlike like notices, entry notices are forwarded for every user, including the
                // one passed to enterRoom.
                user.userId = enterInfo.uid
                user.roomId = enterInfo.cid
                user.nickName = enterInfo.name
                user.realName = enterInfo.realName
                user.userRight = enterInfo.right
                user.avatar = enterInfo.avatar
                user.online = OnlineState.Online
                when (enterInfo.identity) {
                    UserConstants.TYPE_ANCHOR -> user.role = UserTypeEnum.Anchor
                    UserConstants.TYPE_MANAGER -> user.role = UserTypeEnum.Manager
                    UserConstants.TYPE_AUDIENCE -> user.role = UserTypeEnum.Audience
                }
                listener?.audienceEnterNotice(user = user)
                CommerceLog.i("enter room user = $user")
            }
        }
    }

    fun setChatListener(listener: Callback) {
        this.listener = listener
    }

    /**
     * Only the first call stores the user; later calls are ignored because nothing here resets
     * isEnter.
     */
    fun enterRoom(user: UserModel) {
        if (!isEnter) {
            this.user = user
            isEnter = true
        }
    }

    fun sendMessage(content: String, l: ((String) -> Unit)? = null) {
        // Without a prior enterRoom nothing is sent and l is never invoked.
        if (user == null) return
        CommerceLog.i("send message = $content")
        // l receives "-1" for any reply code other than HTTP 200, otherwise reply.data.srvid.
        RoomBoxIMRoomV1Request.postMsgSendText(
            RoomV1Tcp.PostMsgSendTextRequest.newBuilder()
                .setBody(
                    RoomV1Tcp.DefinitionsMsgSendText.newBuilder()
                        .setRoomid(user!!.roomId)
                        .setMessage(content)
                        .setBExtra(user!!.transformToPBModel().toByteString() ?: ByteString.EMPTY)
                ),
            null,
            true
        ) { reply, _ ->
            if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                CommerceLog.i("send message error = ${reply.errMsg} content = $content")
                l?.let { it("-1") }
            } else {
                l?.let { it(reply.data.srvid) }
            }
        }
    }

    /**
     * Does not depend on enterRoom; l receives true only when the reply code is HTTP 200.
     */
    fun delMessage(roomId:String,messageId:String,l:((success:Boolean) -> Unit)? = null) {
        RoomBoxIMClassV1Request.postMsgDel(
            ClassV1Tcp.PostMsgDelRequest.newBuilder()
                .setBody(
                    ClassV1Tcp.DefinitionsMsgDel.newBuilder()
                        .setCid(roomId)
                        .setMsgId(messageId)
                ),
            null,
            true
        ) { reply,_ ->
            l?.let { it(reply.httpCode == HttpURLConnection.HTTP_OK) }
        }
    }

}
