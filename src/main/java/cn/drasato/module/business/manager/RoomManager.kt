/*
 * Runs one live room session over the IM engine. enterRoom clears the shared class state,
 * registers observers and notification listeners, then enters the class. Once entered, getRoomInfo
 * fetches the class info, builds or refreshes the anchor, and tells the listener whether the join
 * succeeded or failed. Anchor actions become class requests that also update the local commonSet
 * or notice on success. Model and chat callbacks are forwarded to the single listener. exitRoom,
 * also run on lifecycle destroy, removes what enterRoom registered.
 */
package cn.drasato.module.business.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import cn.drasato.module.business.model.AnchorModel
import cn.drasato.module.business.model.AnchorStatisticsModel
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.OnlineState
import cn.drasato.module.business.model.RoomModel
import cn.drasato.module.business.model.UserModel
import com.report.log.RoomboxReport
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.live.commerce.configcenter.RoomBoxConfigManager
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.live.commerce.configcenter.log.CommerceLog
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import java.net.HttpURLConnection

/**
 * Room and IM core of the live screens: enters and leaves the class through the IM engine, keeps
 * the room, user and anchor models, and turns anchor/manager actions into class requests.
 */
class RoomManager : RoomModel.Callback, UserModel.Callback, ChatManager.Callback, LifecycleObserver {

    interface Callback {
        fun anchorOnlineStateChanged(isOnline: Boolean)
        fun joinRoomSuccess(room: RoomModel, anchor: AnchorModel, user: UserModel)
        fun joinRoomFailed(error: String)
        fun roomClosed(reason: CloseReason)
        fun receiveMessage(message: ChatMessageModel)
        fun drawMessage(list: List<String>)
        fun noticeChanged(notice: String)
        fun liveStateChanged(isPause: Boolean)
        fun chatStateChanged(isEnable: Boolean)
        fun audienceEnter(user: UserModel)
        fun audienceLikeNotice(user: UserModel, likeNum: Int, totalNum: Int)
        fun onlineNumChanged(onlineNum: Int, joinNum: Int, highNum: Int)
        fun likeChanged(likeNum: Int)
        fun anchorStaticsUpdated(statistics: AnchorStatisticsModel) {}
        fun onPushUrlChanged() {}
    }

    companion object {
        // commonSet bits of the class
        const val COMMON_SET_CHAT_DISABLE = 1
        const val COMMON_SET_LIVE_PAUSE = 1 shl 1

        // right bit offsets of a user (bit 0: chat forbidden, as in the classroom)
        const val USER_RIGHT_CHAT_DISABLE = 0
        const val USER_RIGHT_BLACKLIST = 2
    }

    var listener: Callback? = null
    var room: RoomModel? = null
    var user: UserModel? = null
    var anchor: AnchorModel? = null
    val chatManager: ChatManager = ChatManagerFactory()

    /**
     * False from enterRoom until exitRoom sets it to true.
     */
    var mTriggerExitRoom = false

    /** 与服务端时间戳的差 */
    var diffTime = 0L
    /**
     * Set from the enter reply's activeTime in getRoomInfo.
     */
    var serverTime: Long by DiffTimeObservable(0L, this)

    /** commonSet 中的禁言位 */
    var chatSet: Int by ChatStateObservable(0, this)

    /** 主播在线状态，0 为在线 */
    var anchorOnline: Int by LiveStateObservable(0, this)

    /** 聊天是否可用 */
    val chatState: Boolean
        get() = chatSet == 0

    /** 直播是否暂停 */
    val livePauseState: Boolean
        get() = ((room?.commonSet ?: 0) and COMMON_SET_LIVE_PAUSE) != 0

    /**
     * Handles of the notification listeners added by enterRoom, kept so that exitRoom can remove
     * each one.
     */
    private val notifyHandles = mutableListOf<Long>()
    private var connectionHandle = 0L
    /**
     * Guards exitRoom, so a second call, such as the one from onDestroy after an explicit exit,
     * does nothing.
     */
    private var inRoom = false

    /**
     * Falls back to the configured class id until a room model exists; enterRoom itself always
     * enters LiveConstants.cid.
     */
    private val classId: String
        get() = room?.roomId ?: LiveConstants.cid

    fun setRoomListener(l: Callback?) {
        listener = l
    }

    fun enterRoom(owner: LifecycleOwner) {
        mTriggerExitRoom = false
        inRoom = true
        // LiveData hands its last value to new observers, so the shared class state is cleared
        // first, as the teacher's classroom does; else the previous room's replies are replayed.
        RoomBoxIMClassStateObserver.mClassStateLiveData.enterRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.exitRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.activeInfo.value = null
        RoomBoxIMClassStateObserver.addClassAndRoomObserve(owner, EnterRoomConfigurer(this))
        // Replies that fail or carry no class statics are ignored, as are any that arrive while
        // room is null.
        RoomBoxIMClassStateObserver.addActiveInfoObserve(owner) { reply ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK && reply.data.hasClassStatic()) {
                room?.transformWithStaticModel(reply.data.classStatic)
            }
        }
        // The handle is kept so exitRoom can remove this listener.
        connectionHandle = RoomBoxIMEngine.addConnectionListener(LogoutListenerConfigurer(this))
        // Only the room model's commonSet is written; with no room the change is dropped.
        notifyHandles.add(RoomBoxIMNotify.receiveRoomboxClassClassCommonSetChange { _, body, _ ->
            room?.commonSet = body.commonSet
        })
        notifyHandles.add(RoomBoxIMNotify.receiveRoomboxClassClassClose { _, _, _ ->
            onRoomClosed(CloseReason.SystemClose)
        })
        // All listeners are in place before the enter request goes out. getImLbs must return
        // non-null, or the !! throws before anything is sent.
        RoomBoxIMClassStateObserver.safeEnterClassAndRoom(
            LiveConstants.cid,
            LiveConstants.appId,
            LiveConstants.baseAuth,
            RoomBoxConfigManager.getImLbs()!!,
            LiveConstants.token,
            LiveConstants.uid,
            cusData = LiveConstants.cusData
        )
    }

    fun exitRoom() {
        if (!inRoom) return
        inRoom = false
        // Listeners are removed before the exit request, so notices for this class no longer reach
        // the model while leaving.
        mTriggerExitRoom = true
        notifyHandles.forEach { RoomBoxIMEngine.removeNotificationListener(it) }
        notifyHandles.clear()
        RoomBoxIMEngine.removeConnectionListener(connectionHandle)
        RoomBoxIMClassStateObserver.safeExitClassAndRoom(classId)
    }

    /**
     * 进入成功后拉取教室信息（含主播），再通知界面。
     */
    fun getRoomInfo(refresh: Boolean, reply: ClassV1Tcp.PostEnterReply) {
        // Runs after a successful enter. chatSet takes bit 0 of the current commonSet; for
        // example, commonSet 3 gives chatSet 1 and chatState false.
        serverTime = reply.data.activeTime
        room?.let { chatSet = it.commonSet and COMMON_SET_CHAT_DISABLE }
        RoomBoxIMClassV1Request.postInfo(
            ClassV1Tcp.PostInfoRequest.newBuilder()
                .setBody(ClassV1Tcp.DefinitionsClassId.newBuilder().setCid(classId))
        ) { info, _ ->
            if (info.httpCode != HttpURLConnection.HTTP_OK) {
                // A failed info request still logs the enter, then reports the error code to the
                // listener.
                reportEnterClassAndRoom(reply, null)
                listener?.joinRoomFailed("获取房间信息失败(${info.errCode})")
                return@postInfo
            }
            // The first teacher is the anchor. The model is created once and updated on later
            // calls, and anchorOnline becomes 0 when online, else 1.
            if (info.data.teacherCount > 0) {
                val teacher = info.data.getTeacher(0)
                if (anchor == null) {
                    anchor = AnchorModel(teacher, this)
                } else {
                    anchor?.transformWithTeacherModel(teacher)
                }
                anchorOnline = if (anchor?.online == OnlineState.Online) 0 else 1
            }
            room?.transformWithClassModel(info.data)
            // Local copies give stable non-null checks, since the properties could change between
            // reads.
            val room = room
            val anchor = anchor
            val user = user
            // When refresh is false or any model is missing, the models are updated silently
            // without a join callback.
            if (refresh && room != null && anchor != null && user != null) {
                listener?.joinRoomSuccess(room, anchor, user)
            }
            reportEnterClassAndRoom(reply, null)
        }
    }

    fun getRoomNotice() {
        room?.let {
            // An empty notice is not reported.
            if (it.notice.isNotEmpty()) listener?.noticeChanged(it.notice)
        }
    }

    fun reportEnterClassAndRoom(class_: ClassV1Tcp.PostEnterReply?, room: RoomV1Tcp.PostEnterReply?) {
        CommerceLog.i("enter class ${class_?.httpCode} ${class_?.errCode} room ${room?.httpCode}")
    }

    fun reportExitClassAndRoom(class_: ClassV1Tcp.PostExitReply?, room: RoomV1Tcp.PostExitReply?) {
        CommerceLog.i("exit class ${class_?.httpCode} room ${room?.httpCode}")
        RoomboxReport.exitCommerce()
    }

    /**
     * Returns false without a room. Device time is shifted by diffTime before comparing: with now
     * 1000, diffTime 500 and startTime 2000, 1500 < 2000 gives true.
     */
    fun isBeforeRoomStart(): Boolean {
        val startTime = room?.startTime ?: return false
        return System.currentTimeMillis() + diffTime < startTime
    }

    /** The same as chatState, for callers that ask with a call (the property's getter holds the JVM name). */
    @JvmName("chatStateNow")
    fun getChatState(): Boolean = chatState

    fun handleChatState() {
        // Pushes the current chat state whether or not it changed.
        listener?.chatStateChanged(chatState)
    }

    fun onRoomClosed(reason: CloseReason) {
        listener?.roomClosed(reason)
    }

    fun refreshRoom() {
        RoomBoxIMClassStateObserver.safeFixRoom(classId)
    }

    fun closeClassRoom() {
        RoomBoxIMClassV1Request.postClose(
            ClassV1Tcp.PostCloseRequest.newBuilder()
                .setBody(ClassV1Tcp.DefinitionsClose.newBuilder().setCid(classId))
        ) { reply, _ ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK) {
                // Only success is reported to the listener; a failure is just logged.
                onRoomClosed(CloseReason.CloseClassroom)
            } else {
                CommerceLog.i("close classroom failed error = ${reply.errMsg}")
            }
        }
    }

    /**
     * Sends opType 1 with the mask's bit offset. The mask must be a single bit, because only the
     * offset of its lowest set bit is sent while the local update applies the whole mask.
     */
    private fun updateCommonSet(mask: Int, set: Boolean, l: ((Boolean) -> Unit)?) {
        RoomBoxIMClassV1Request.postCommonSetUpdate(
            ClassV1Tcp.PostCommonSetUpdateRequest.newBuilder()
                .setBody(
                    ClassV1Tcp.DefinitionsCommonSetUpdate.newBuilder()
                        .setCid(classId)
                        .setOpType(1)
                        .setOffset(mask.countTrailingZeroBits())
                        .setSet(if (set) 1 else 0)
                )
        ) { reply, _ ->
            val success = reply.httpCode == HttpURLConnection.HTTP_OK
            if (success) {
                room?.let {
                    // On success, commonSet is updated without waiting for a notification. For
                    // example, 1 with pause set becomes 3, and 3 with chat re-enabled becomes 2.
                    it.commonSet = if (set) it.commonSet or mask else it.commonSet and mask.inv()
                }
            } else {
                CommerceLog.i("update common set $mask failed error = ${reply.errMsg}")
            }
            // The caller's callback gets the result on both paths.
            l?.invoke(success)
        }
    }

    fun anchorPauseLive(pause: Boolean, l: ((Boolean) -> Unit)? = null) {
        updateCommonSet(COMMON_SET_LIVE_PAUSE, pause, l)
    }

    fun anchorDisableRoomChat(disable: Boolean, l: ((Boolean) -> Unit)? = null) {
        updateCommonSet(COMMON_SET_CHAT_DISABLE, disable, l)
    }

    /**
     * Unlike the other requests, this one takes the class id from the caller rather than from
     * classId.
     */
    private fun userRightUpdate(cid: String, userId: String, offset: Int, set: Boolean,
                                l: (ClassV1Tcp.PostUsersRightUpdateReply, ByteArray) -> Unit) {
        RoomBoxIMClassV1Request.postUsersRightUpdate(
            ClassV1Tcp.PostUsersRightUpdateRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsStudentsSetUpdate.newBuilder().setCid(cid)
                    .setUid(userId).setOpType(1).setOffset(offset)
                    .setSet(if (set) 1 else 0)
            ), l = l
        )
    }

    fun anchorAddBlacklist(cid: String, userId: String, add: Boolean, l: ((Boolean) -> Unit)? = null) {
        userRightUpdate(cid, userId, USER_RIGHT_BLACKLIST, add, AddBlacklistCallback(userId, l))
    }

    fun anchorDisablePersonChat(cid: String, userId: String, disable: Boolean, l: ((Boolean) -> Unit)? = null) {
        userRightUpdate(cid, userId, USER_RIGHT_CHAT_DISABLE, disable, DisableChatCallback(userId, l))
    }

    fun anchorEditNotice(notice: String, l: ((Boolean) -> Unit)? = null) {
        RoomBoxIMClassV1Request.postUsersCusDataUpdate(
            ClassV1Tcp.PostUsersCusDataUpdateRequest.newBuilder().setBody(
                ClassV1Tcp.DefinitionsUserCusDataUpdate.newBuilder().setCid(classId).setCusData(notice)
            )
        ) { reply, _ ->
            val success = reply.httpCode == HttpURLConnection.HTTP_OK
            // The local notice changes only after the server accepts it.
            if (success) room?.notice = notice
            l?.invoke(success)
        }
    }

    /**
     * Adds add to the counter named key in the current class.
     */
    private fun staticUpdate(key: String, add: Long, l: (ClassV1Tcp.PostStaticUpdateReply, ByteArray) -> Unit) {
        RoomBoxIMClassV1Request.postStaticUpdate(
            ClassV1Tcp.PostStaticUpdateRequest.newBuilder()
                .setBody(ClassV1Tcp.DefinitionsStaticUpdate.newBuilder().setCid(classId).putKvs(key, add)), l = l
        )
    }

    fun addFollow(isFollow: Boolean, l: ((Boolean) -> Unit)? = null) {
        // Following adds 1 and unfollowing subtracts 1.
        staticUpdate("follow_num", if (isFollow) 1L else -1L, FollowCallback(isFollow, l))
    }

    fun addLike(num: Int, l: ((Boolean) -> Unit)? = null) {
        staticUpdate("like_num", num.toLong(), LikeCallback(num, l))
    }

    fun addMessage(message: String, l: ((String) -> Unit)? = null) {
        chatManager.sendMessage(message, l)
    }

    fun delMessage(roomId: String, messageId: String, l: ((Boolean) -> Unit)? = null) {
        chatManager.delMessage(roomId, messageId, l)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // When this object observes a lifecycle, destroy leaves the room if still in it, then
        // drops the listener so later replies reach no screen.
        exitRoom()
        listener = null
    }

    // region RoomModel.Callback
    override fun roomNoticeChanged() {
        room?.let { listener?.noticeChanged(it.notice) }
    }

    override fun commonsetChanged() {
        val commonSet = room?.commonSet ?: 0
        // Recomputed from the room's commonSet; for example, commonSet 2 gives chatSet 0 (chat on)
        // and a paused live state.
        chatSet = commonSet and COMMON_SET_CHAT_DISABLE
        listener?.liveStateChanged(livePauseState)
    }

    override fun roomStaticChanged() {
        // totalNum is passed as the listener's joinNum.
        room?.let { listener?.onlineNumChanged(it.onlineNum, it.totalNum, it.highNum) }
    }

    override fun roomLikeChanged() {
        room?.let { listener?.likeChanged(it.likeNum.toInt()) }
    }
    // endregion

    // region UserModel.Callback
    override fun onlineChanged() {
        listener?.anchorOnlineStateChanged(anchor?.online == OnlineState.Online)
    }
    // endregion

    // region ChatManager.Callback
    override fun receiveMessage(message: ChatMessageModel) {
        listener?.receiveMessage(message)
    }

    override fun drawMessage(list: ArrayList<String>) {
        listener?.drawMessage(list)
    }

    override fun audienceEnterNotice(user: UserModel) {
        listener?.audienceEnter(user)
    }

    override fun audienceLikeNotice(user: UserModel, likeNum: Int, totolNum: Int) {
        // The total from the notice overwrites the room's like count before the listener hears of
        // it.
        room?.likeNum = totolNum.toLong()
        listener?.audienceLikeNotice(user, likeNum, totolNum)
    }
    // endregion
}
