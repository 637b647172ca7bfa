/*
 * Gathers classroom chat from IM notifications, the room history request and the user's own sends
 * into three pending queues: chat, danmaku and big-face. An idle handler on the calling thread's
 * looper drains those queues into LiveData for the views. Chat leaves in batches of at most 50 per
 * pass into chatMsgList, which is trimmed once it holds more than 8000 entries. Danmaku and
 * big-face queues are flushed whole unless hidden. Withdrawals strip ids from every list. The same
 * object also tracks the room announcement, the remote big-emoji list and the chat-ban notices;
 * nothing is shown until registerChatNotify and takeMessages have been called.
 */
package com.briralin.course.ui.viewmodel

import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.common.constants.RoomBoxConstants
import com.google.protobuf.ByteString
import com.google.protobuf.Message
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum.RoomBoxChatType
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.configcenter.configapi.model.RoomboxEmojiBean
import com.briralin.im.RoomBoxIMEngine
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.RoomBoxIMPhoenixV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomBoxIMRoomV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.xdf.R
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import app.chat.ChatMessage
import app.chat.ChatMessageUtils
import roombox.emoji.bigface.BigFaceRepository
import app.classroom.model.StudentInfo

/**
 * Holds all chat state for one room screen. The three AtomicReference queues are filled by
 * notification callbacks and send methods and emptied by ChatIdleHandler and clearCache, while
 * chatMsgList and takeList hold what has already been released.
 */
class RoomBoxChatViewModel : ViewModel() {

    /**
     * Read by ChatIdleHandler on each pass; when true, pending danmaku and big-face entries are
     * discarded instead of posted.
     */
    private var mHideDanMu = false
    /**
     * When true, each flush runs danmaku and big-face entries through
     * ChatMessageUtils.filterManagers before posting; a null result is treated as an empty list.
     */
    private var mFilterTeacherDanMu = false

    fun onDanMuHidden(hide: Boolean) {
        mHideDanMu = hide
    }

    fun onDanMuFiltered(filterTeacher: Boolean) {
        mFilterTeacherDanMu = filterTeacher
    }

    override fun onCleared() {
        super.onCleared()
        // Looper.myQueue() is the calling thread's queue, so this removal only undoes a
        // takeMessages call made on that same thread; the caches are emptied afterwards.
        Looper.myQueue().removeIdleHandler(chatIdleHandler)
        clearCache()
    }

    /**
     * Last system notice about the user's own chat ban. The rights callback compares a new
     * notice's flags and type against it to drop repeats, and refreshSilent seeds it.
     */
    var lastChatBean: ChatMessage? = null

    val isShowHotWord = MutableLiveData<Boolean?>(true)

    /**
     * 存储当前接收到的聊天消息
     */
    val chatMsgList = ArrayList<ChatMessage>()

    /**
     * 缓存聊天消息队列 LinkedList
     */
    val mCacheChatMsgList = AtomicReference<LinkedList<ChatMessage>>(LinkedList())

    /**
     * 缓存弹幕消息队列
     */
    val mCacheDanmakuList = AtomicReference<LinkedList<ChatMessage>>(LinkedList())


    /**
     * 缓存大表情消息队列
     */
    var mCacheBigFaceList = AtomicReference<LinkedList<ChatMessage>>(LinkedList())

    /**
     * 控制视图显示消息列表
     */
    val displayList = MutableLiveData<List<ChatMessage>?>()

    /**
     * 控制视图滚动消息列表
     */
    val danmakuList = MutableLiveData<List<ChatMessage>?>()

    /**
     * controller EmojiList
     */
    val bigfaceList = MutableLiveData<List<ChatMessage>?>()

    /**
     * 控制视图撤回消息列表
     */
    val withdrawIdList = MutableLiveData<List<String>?>()

    /**
     * 控制视图显示消息数量超限
     */
    val upToLimit = MutableLiveData<Boolean>()

    /**
     * Batch moved out of the chat queue on the latest idle pass; it is cleared at the start of
     * each pass that finds queued chat, and withdrawals also strip ids from it.
     */
    val takeList = ArrayList<ChatMessage>()

    /**
     * A single instance is shared by takeMessages and onCleared so that the object added to the
     * queue is the same one removed.
     */
    val chatIdleHandler: ChatIdleHandler =
        ChatIdleHandler()


    /**
     * 控制输入框教师文字框
     */
    val teaSet = MutableLiveData<Boolean>()

    /**
     * 公告
     */
    val notice = MutableLiveData<RoomBoxNoticeInfo>()

    /**
     * 每次新增消息的时候赋值
     */
    val newMessage = MutableLiveData<Boolean>()

    /**
     * 每次自己发送消息
     */
    val sendAMessage = MutableLiveData<Boolean>()

    /**
     * Empties every message list but leaves the LiveData values as they are.
     */
    fun clearCache() {
        chatMsgList.clear()
        mCacheChatMsgList.get().clear()
        mCacheDanmakuList.get().clear()
        mCacheBigFaceList.get().clear()
        takeList.clear()
    }

    /**
     * Registers the IM callbacks. Each builds a ChatMessage and appends it to the pending queues,
     * leaving display to ChatIdleHandler. Several of them assign LiveData.value, which Android
     * allows only on the main thread, so the callbacks must be delivered there.
     */
    fun registerChatNotify() {

        // Rights updates for other users are ignored: only a uid equal to the local uid produces a
        // system line.
        RoomBoxIMNotify.receiveRoomboxClassUserRightUpdate { notifyContent, userRightUpdate, context ->
            if (userRightUpdate.uid != RoomBoxConstants.uid.toString()) return@receiveRoomboxClassUserRightUpdate
            val newestForbidden =
                ChatMessage().apply {
                    type = RoomBoxChatType.SYSTEM
                    messageId = notifyContent.msgId
                    timestamp = notifyContent.sendTime
                    // Bit 0 of right selects the text: right = 3 gives 3 and 1 = 1, the "on"
                    // string; right = 2 gives 0, the "off" string.
                    flags = if ((userRightUpdate.right and 1) == 1) {
                        R.string.xdfroom_chat_forbidden_self_on
                    } else {
                        R.string.xdfroom_chat_forbidden_self_off
                    }
                }
            // Drops a notice whose flags and type both equal lastChatBean's, so two "on" updates
            // in a row yield one line.
            if (newestForbidden.flags == lastChatBean?.flags && newestForbidden.type == lastChatBean?.type) {
                return@receiveRoomboxClassUserRightUpdate
            }
            if (userRightUpdate.right and 1 == 1) {
                RoomBoxLog.ii("personal forbidden chat on")
            } else {
                RoomBoxLog.ii("personal forbidden chat off")
            }
            // The notice is queued for chat and danmaku, but neither newMessage nor the event bus
            // is signalled for it.
            mCacheChatMsgList.get().addLast(newestForbidden)
            mCacheDanmakuList.get().addLast(newestForbidden)
            lastChatBean = newestForbidden
        }
        // Incoming text message; its text is stored in senderName, where the report and the list
        // both read it.
        RoomBoxIMNotify.receiveGalaxyText { notifyContent, galaxyText, context ->
            val recvTime = Date()
            val chatBean = ChatMessage()
            chatBean.type = RoomBoxChatType.LEFT_TEXT
            chatBean.messageId = notifyContent.msgId
            chatBean.senderName = galaxyText.content
            chatBean.timestamp = notifyContent.sendTime
            var studentInfo: StudentInfo? = null
            // bExtra carries the sender as a serialized DefinitionsUserInfo. buildPartial skips
            // the required-field check, and any parse failure leaves sender null so the message is
            // still queued.
            try {
                val userInfo = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
                    .mergeFrom(notifyContent.bExtra)
                    .buildPartial()
                studentInfo = StudentInfo(userInfo)
            } catch (e: Exception) {
            }
            chatBean.sender = studentInfo
            // Report fields. uid and names are added only when a sender was decoded, and both
            // times are formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
            val param = HashMap<String, String?>()
            param["mainId"] = RoomBoxConstants.teacherCid.toString()
            param["cid"] = RoomBoxConstants.cid.toString()
            chatBean.sender?.let { sender ->
                param["uid"] = sender.uid
                param["realName"] = sender.realName
                param["userName"] = sender.name
            }
            chatBean.senderName?.let { content ->
                param["content"] = content
            }
            param["msgId"] = chatBean.messageId
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // sendTime is treated as epoch milliseconds here.
            param["sendTime"] = formatter.format(Date(chatBean.timestamp))
            param["recvTime"] = formatter.format(recvTime)
            param["recvUid"] = RoomBoxConstants.uid.toString()
            RoomBoxIMEngine.swReport("RecvChat", context, param)
            // Text goes to both the chat and danmaku queues; newMessage and the "newChat" event
            // tell observers that a peer message arrived.
            mCacheChatMsgList.get().addLast(chatBean)
            mCacheDanmakuList.get().addLast(chatBean)
            newMessage.value = true
            postNewChatEvent()
        }
        RoomBoxIMNotify.receiveGalaxyPic { notifyContent, galaxyPic, context ->
            val recvTime = Date()
            val chatBean = ChatMessage()
            chatBean.type = RoomBoxChatType.IMAGE
            chatBean.messageId = notifyContent.msgId
            chatBean.timestamp = notifyContent.sendTime
            // The picture's content field is JSON whose width and height land in roleLevel and
            // extraLevel. optInt yields 0 for a missing key, and invalid JSON leaves both at their
            // defaults.
            galaxyPic.content?.let { content ->
                try {
                    JSONObject(content).apply {
                        chatBean.roleLevel = optInt("width")
                        chatBean.extraLevel = optInt("height")
                    }
                } catch (e: JSONException) {
                }
            }
            // For pictures the uri is what the list shows and what is reported as content.
            chatBean.content = galaxyPic.uri
            var studentInfo: StudentInfo? = null
            try {
                val userInfo = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
                    .mergeFrom(notifyContent.bExtra)
                    .buildPartial()
                studentInfo = StudentInfo(userInfo)
            } catch (e: Exception) {
            }
            chatBean.sender = studentInfo
            val param = HashMap<String, String?>()
            param["mainId"] = RoomBoxConstants.teacherCid.toString()
            param["cid"] = RoomBoxConstants.cid.toString()
            chatBean.sender?.let { sender ->
                param["uid"] = sender.uid
                param["realName"] = sender.realName
                param["userName"] = sender.name
            }
            chatBean.content?.let { content ->
                param["content"] = content
            }
            param["msgId"] = chatBean.messageId
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            param["sendTime"] = formatter.format(Date(chatBean.timestamp))
            param["recvTime"] = formatter.format(recvTime)
            param["recvUid"] = RoomBoxConstants.uid.toString()
            RoomBoxIMEngine.swReport("RecvImage", context, param)
            mCacheChatMsgList.get().addLast(chatBean)
            mCacheDanmakuList.get().addLast(chatBean)
            newMessage.value = true
            postNewChatEvent()
        }
        RoomBoxIMNotify.receiveGalaxyWithdraw { notifyContent, galaxyWithdraw, context ->
            if (galaxyWithdraw.msgidsCount > 0) {
                val list = ArrayList<String>()
                galaxyWithdraw.msgidsList.forEach {
                    list.add(it)
                }
                onMessageWithdraw(list)
            }
        }
        RoomBoxIMNotify.receiveGalaxyEmoji { notifyContent, galaxyEmoji, context ->
            val chatBean = ChatMessage()
            chatBean.type = RoomBoxChatType.EMOJI
            chatBean.messageId = notifyContent.msgId
            chatBean.timestamp = notifyContent.sendTime
            galaxyEmoji.name
            // Emoji messages carry the emoji id in iExtra, kept in sendTime and resolved to a url
            // through BigFaceRepository.
            chatBean.sendTime = notifyContent.iExtra
            chatBean.content = BigFaceRepository.getUrlById(
                chatBean.sendTime
            )
            var studentInfo: StudentInfo? = null
            try {
                val userInfo = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
                    .mergeFrom(notifyContent.bExtra)
                    .buildPartial()
                studentInfo = StudentInfo(userInfo)
            } catch (e: Exception) {
            }
            chatBean.sender = studentInfo
            // An emoji whose id resolves to an empty url is dropped before it reaches any queue.
            if (isInvalidEmojiMessage(chatBean)) return@receiveGalaxyEmoji
            // Emoji go to the chat and big-face queues, not the danmaku queue, and unlike text and
            // pictures they are not reported.
            mCacheChatMsgList.get().addLast(chatBean)
            mCacheBigFaceList.get().addLast(chatBean)
            newMessage.value = true
            postNewChatEvent()
        }
        // The announcement listener is registered only if the class is a big class and the
        // chatNotice gray flag is on at the moment registerChatNotify runs.
        if (RoomBoxConstants.isBigClass() && RoomBoxGrayRelease.chatNotice) {
            RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { notifyContent, attributeChanged, context ->
                for (kv in attributeChanged.kvsList) {
                    // Only the first STORAGE_CMD_ANNOUNCEMENT entry in a change is applied; other
                    // keys are skipped.
                    if (kv.key != "STORAGE_CMD_ANNOUNCEMENT") {
                        continue
                    }
                    updateNotice(kv.value)
                    RoomBoxLog.ii("receive notice changed value = " + kv.value)
                    break
                }
            }
        }
    }

    private fun isInvalidEmojiMessage(chatBean: ChatMessage): Boolean {
        return chatBean.type == RoomBoxChatType.EMOJI && TextUtils.isEmpty(chatBean.content)
    }

    /**
     * Builds a system notice with only type and flags set, which is all the repeat check in the
     * rights callback compares.
     */
    private fun newSystemChatBean(isDisable: Boolean) =
        ChatMessage().apply {
            type = RoomBoxChatType.SYSTEM
            flags = if (isDisable) (R.string.xdfroom_chat_forbidden_self_on) else (R.string.xdfroom_chat_forbidden_self_off)
        }

    /**
     * 撤回消息
     */
    private fun onMessageWithdraw(messageIdList: ArrayList<String>) {
        // The ids are passed to removeMessages for the shown list, every pending queue and the
        // last batch, so no list that may hold one is skipped; the id list is then posted for
        // views that already display those messages.
        ChatMessageUtils.removeMessages(chatMsgList, messageIdList)
        ChatMessageUtils.removeMessages(mCacheChatMsgList.get(), messageIdList)
        ChatMessageUtils.removeMessages(mCacheDanmakuList.get(), messageIdList)
        ChatMessageUtils.removeMessages(mCacheBigFaceList.get(), messageIdList)
        ChatMessageUtils.removeMessages(takeList, messageIdList)
        withdrawIdList.value = messageIdList
    }

    /**
     * 拉取房间历史聊天消息，放入聊天消息缓存队列
     */
    fun postHistoryChat() {
        val request = RoomV1Tcp.PostMsgHistoryRequest.newBuilder().apply {
            body = RoomV1Tcp.DefinitionsMsgHistory.newBuilder().apply {
                roomid = RoomBoxConstants.cid.toString()
            }.build()
        }
        // A failed reply is logged and dropped, and nothing is queued.
        RoomBoxIMRoomV1Request.postMsgHistory(request, null, true) { reply, context ->
            if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("get history failed error = ${reply.errMsg}")
                return@postMsgHistory
            }
            if (reply.data?.historyList?.isNotEmpty() == true)
                RoomBoxLog.ii("get history success history = ${reply.data?.historyList}")
            reply.data.historyList.forEach {
                val chatBean = ChatMessage()
                chatBean.messageId = it.msgid
                // 历史消息发送时间
                chatBean.timestamp = it.sendTime
                // Types are matched by substring in this order, so a type containing both "Text"
                // and "Pic" becomes text; a type matching none keeps ChatMessage's default type
                // and gets no content.
                if (it.type.contains("Text")) {
                    chatBean.type = RoomBoxChatType.LEFT_TEXT
                    val galaxyText =
                        NotifyNotify.GalaxyText.parseFrom(it.message)
                    chatBean.senderName = galaxyText?.content ?: ""
                } else if (it.type.contains("Pic")) {
                    chatBean.type = RoomBoxChatType.IMAGE
                    val galaxyPic = NotifyNotify.GalaxyPic.parseFrom(it.message)
                    val content = galaxyPic.content
                    if (content != null) {
                        try {
                            JSONObject(content).apply {
                                chatBean.roleLevel = optInt("width")
                                chatBean.extraLevel = optInt("height")
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    chatBean.content = galaxyPic.uri
                } else if (it.type.contains("Galaxy:Emoji")) {
                    chatBean.type = RoomBoxChatType.EMOJI
                    val galaxyEmoji =
                        NotifyNotify.GalaxyEmoji.parseFrom(it.message)
                    galaxyEmoji.name
                    // As with live emoji, iextra is the emoji id; it is stored in sendTime and
                    // mapped to a url.
                    chatBean.sendTime = it.iextra
                    chatBean.content = BigFaceRepository.getUrlById(
                        chatBean.sendTime
                    )
                }
                // Sender decoding matches the live callbacks; a failure explicitly sets sender to
                // null.
                try {
                    val userInfo = ClassV1Tcp.DefinitionsUserInfo.newBuilder()
                        .mergeFrom(it.bextra)
                        .buildPartial()
                    chatBean.sender = StudentInfo(userInfo)
                } catch (e: Exception) {
                    chatBean.sender = null
                }
                // return@forEach skips only this entry, acting like continue.
                if (isInvalidEmojiMessage(chatBean)) return@forEach
                // History goes only to the chat queue, never to danmaku or big-face, and is
                // appended after anything already queued.
                mCacheChatMsgList.get().addLast(chatBean)
            }
            mCacheChatMsgList.get().size
        }
    }

    /**
     * 仅大班进行聊天页面的公告请求业务
     */
    fun postHistoryNotice() {
        // Uses the same big-class and gray-flag gate as the live announcement listener.
        if (RoomBoxConstants.isBigClass() && RoomBoxGrayRelease.chatNotice) {
            val request = PhoenixV1Tcp.PostAttrGetRequest.newBuilder()
                .setBody(PhoenixV1Tcp.DefinitionsAttrGet.newBuilder().apply {
                    cid = RoomBoxConstants.teacherCid.toString()
                    addKeys("STORAGE_CMD_ANNOUNCEMENT")
                })
            RoomBoxIMPhoenixV1Request.postAttrGet(request) { reply, context ->
                for (kvs in reply.data.kvsList) {
                    if (kvs.key != "STORAGE_CMD_ANNOUNCEMENT") {
                        continue
                    }
                    updateNotice(kvs.value)
                    break
                }
                if (reply.httpCode == HttpURLConnection.HTTP_OK) {
                    RoomBoxLog.ii("get notice success notice = ${reply.data}")
                } else {
                    RoomBoxLog.ii("get notice failed error = ${reply.errMsg}")
                }
            }
        }
    }

    fun takeMessages() {
        // Starts delivery. ChatIdleHandler runs each time this thread's message queue goes idle;
        // nothing leaves the pending queues until this is called.
        Looper.myQueue().addIdleHandler(chatIdleHandler)
    }

    private fun postNewChatEvent() {
        // Posts a "newChat"-tagged event on the app's EventBus for listeners outside this view
        // model.
        val messageEvent =
            RoomBoxMessageEvent()
        messageEvent.tag = "newChat"
        com.briralin.eventbus.EventBus.getDefault()
            .post(messageEvent)
    }

    private fun updateNotice(noticeInfoStr: String) {
        var noticeInfo: RoomBoxNoticeInfo? = null
        // A parse failure or a null result leaves the notice unchanged; a value equal to the
        // current one is not set again, so observers fire only on change.
        try {
            noticeInfo = RoomBoxGsonUtils.fromJson(noticeInfoStr, RoomBoxNoticeInfo::class.java)
        } catch (e: Exception) {
        }
        noticeInfo?.let {
            if (notice.value == it) {
                return
            }
            notice.value = it
        }
    }

    /**
     * 将 json 合并进 builder，解析失败时只打印异常，仍返回已合并的结果
     */
    inline fun <reified T : MessageOrBuilder> JsonFormat.Parser.mergeCatch(
        json: String?,
        builder: Message.Builder
    ): T {
        try {
            // Whatever was merged before an exception stays in builder and is still built; the
            // cast to T throws ClassCastException if the builder's message type is not T.
            merge(json, builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build() as T
    }

    /**
     * 清理房间内存溢出的信息
     */
    fun removeEarn() {
        // Trims once chatMsgList exceeds 8000 entries. At 8100, cuttingIndex = 8100 - 8000 + 200 =
        // 300, and the loop collects indices 0 to 298, the 299 oldest entries. removeAll drops
        // every entry matching those, which leaves 7801 when each is distinct, and upToLimit tells
        // the view.
        if (chatMsgList.size > 8000) {
            val cuttingList = ArrayList<ChatMessage>()
            val cuttingIndex = chatMsgList.size - 8000 + 200
            for (i in 0 until (cuttingIndex - 1)) {
                cuttingList.add(chatMsgList[i])
            }
            chatMsgList.removeAll(cuttingList)
            upToLimit.value = true
        }
    }

    fun refreshSilent(isDisable: Boolean) {
        // Seeds the repeat check with the current ban state, so a later rights update that repeats
        // it adds no system line.
        lastChatBean = newSystemChatBean(isDisable)
    }

    /**
     * Drains the pending queues during idle time on the thread that registered it.
     */
    inner class ChatIdleHandler : MessageQueue.IdleHandler {

        override fun queueIdle(): Boolean {
            // Chat is released in batches of at most 50 per pass. With 120 queued, passes release
            // 50, then 50, then the last 20 through the else branch.
            if (mCacheChatMsgList.get().size > 0) {
                takeList.clear()
                val size = mCacheChatMsgList.get().size
                // 一次最多装载 50 条消息
                if (size > 50) {
                    for (i in 0 until 50) {
                        try {
                            // pollFirst takes from the head, so when more than 50 are waiting, the
                            // oldest 50 move first and in order; newer ones stay queued for later
                            // idle passes.
                            val chatBean = mCacheChatMsgList.get().pollFirst()
                            if (chatBean != null) {
                                takeList.add(chatBean)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            break
                        }
                    }
                    chatMsgList.addAll(takeList)
                    displayList.postValue(takeList)
                } else {
                    // With 50 or fewer waiting, the whole queue is copied and cleared in one step.
                    takeList.addAll(mCacheChatMsgList.get())
                    mCacheChatMsgList.get().clear()
                    chatMsgList.addAll(takeList)
                    displayList.value = takeList
                }
            }
            // Runs on every pass, so the 8000 cap is checked after each batch lands in
            // chatMsgList.
            removeEarn()

            // Danmaku entries are flushed whole rather than batched. When hidden, they are cleared
            // without being posted, so hiding drops them instead of holding them.
            if (mCacheDanmakuList.get().size > 0) {
                if (!mHideDanMu) {
                    var data: List<ChatMessage> = mCacheDanmakuList.get()
                    if (mFilterTeacherDanMu) {
                        data = ChatMessageUtils.filterManagers(data) ?: ArrayList()
                    }
                    // A fresh LinkedList is posted because the queue itself is cleared right
                    // after.
                    danmakuList.value = LinkedList(data)
                }
                mCacheDanmakuList.get().clear()
            }
            // Big-face entries follow the same hide and filter rules as danmaku.
            if (mCacheBigFaceList.get().size > 0) {
                if (!mHideDanMu) {
                    var data: List<ChatMessage> = mCacheBigFaceList.get()
                    if (mFilterTeacherDanMu) {
                        data = ChatMessageUtils.filterManagers(data) ?: ArrayList()
                    }
                    bigfaceList.value = LinkedList(data)
                }
                mCacheBigFaceList.get().clear()
            }
            // Returning true keeps the handler registered for later idle passes until onCleared
            // removes it.
            return true
        }
    }

    /**
     * 房间组通知全员禁言开启或取消
     */
    fun sendSysMsg(commonSet: Boolean) {
        // Class-wide ban notice. It takes the fixed id "-2" instead of a server id, its timestamp
        // comes from the device clock, and teaSet mirrors the on/off state.
        val chatBean = ChatMessage()
        chatBean.type = RoomBoxChatType.SYSTEM
        chatBean.messageId = "-2"
        chatBean.timestamp = System.currentTimeMillis()
        chatBean.flags =
            if (commonSet) R.string.xdfroom_chat_forbidden_class_on else R.string.xdfroom_chat_forbidden_class_off
        if (commonSet) {
            RoomBoxLog.ii("room forbidden chat on")
        } else {
            RoomBoxLog.ii("room forbidden chat off")
        }
        teaSet.value = commonSet
        // Queued for chat and danmaku without newMessage or the event bus.
        mCacheChatMsgList.get().addLast(chatBean)
        mCacheDanmakuList.get().addLast(chatBean)
    }

    val emojiList = MutableLiveData<List<RoomboxEmojiBean.BigEmoji>>()
    fun   getRemoteEmojiList() {
        // Fetches the big-emoji config; a failure only logs and leaves emojiList unchanged.
        RoomBoxConfigRepository.getEmojiList(object : RoomBoxBaseObserver<RoomboxEmojiBean>() {
            override fun onFailure(e: Throwable, errorMsg: String) {
                RoomBoxLog.ii("getEmojiList failure errorMsg = $errorMsg")
            }

            override fun onSuccess(t: RoomboxEmojiBean) {
                t.let { data ->
                    if (data.bigEmoji.isNullOrEmpty()) {
                        RoomBoxLog.ii("getEmojiList success bigEmoji size = 0")
                    }
                    // A null list is published as empty, and the whole response is cached as JSON
                    // under "emoji_list".
                    emojiList.value = data.bigEmoji.orEmpty()
                    RoomBoxSPUtils.put("emoji_list", RoomBoxGsonUtils.toJson(data))
                }
            }
        })
    }

    /**
     * 发送文字消息
     * 用于 IM 发送成功前，给自己问的消息列表插入一条发送中的消息
     */
    fun sendMessage(content: String, stu: StudentInfo?) {
        // Local echo: the message is queued with id "-1" before the send, and senderName holds the
        // text as in received messages.
        val chatBean = ChatMessage()
        chatBean.senderName = content
        chatBean.type = RoomBoxChatType.LEFT_TEXT
        chatBean.messageId = "-1"
        chatBean.sender = stu
        mCacheChatMsgList.get().addLast(chatBean)
        mCacheDanmakuList.get().addLast(chatBean)
        // sendAMessage, not newMessage, signals a send by the user.
        sendAMessage.value = true
        val param = HashMap<String, String?>()
        param["mainId"] = RoomBoxConstants.teacherCid.toString()
        param["cid"] = RoomBoxConstants.cid.toString()
        chatBean.sender?.let { sender ->
            param["uid"] = sender.uid
            param["realName"] = sender.realName
            param["userName"] = sender.name
        }
        chatBean.senderName?.let { content ->
            param["content"] = content
        }
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        param["sendTime"] = formatter.format(Date())
        // swReport's return value becomes the token of the send request.
        val token = RoomBoxIMEngine.swReport ("SendChat",  null , param)
        val request = RoomV1Tcp.PostMsgSendTextRequest.newBuilder().apply {
            body = RoomV1Tcp.DefinitionsMsgSendText.newBuilder().apply {
                roomid = RoomBoxConstants.cid.toString()
                message = content
                // The sender's proto goes in bExtra, the same field received messages decode;
                // without a student it is empty.
                bExtra = stu?.toProto() ?: ByteString.EMPTY
            }.build()
        }
        RoomBoxIMRoomV1Request.postMsgSendText(request, token, true) { reply, context ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK) {
                // On success the echo's id becomes the server id; on failure it keeps "-1" and
                // stays in the lists.
                chatBean.messageId = reply.data.srvid
                RoomBoxLog.ii("send message msg = $content")
            } else {
                RoomBoxLog.ii("send message msg = $content error = ${reply.errMsg}")
            }
        }
    }

    /**
     * 发送大表情消息
     * 用于 IM 发送成功前，给自己问的消息列表插入一条发送中的消息
     */
    fun sendBigFaceMessage(
        emojiId: Long?,
        url: String?,
        chName: String?,
        enName: String?,
        stu: StudentInfo?
    ) {
        // Same local-echo pattern for a big-face emoji; the url is set directly rather than looked
        // up by id.
        val chatBean = ChatMessage()
        chatBean.content = url
        chatBean.type = RoomBoxChatType.EMOJI
        chatBean.messageId = "-1"
        chatBean.sender = stu
        mCacheChatMsgList.get().addLast(chatBean)
        // Goes to the chat and big-face queues, matching received emoji.
        mCacheBigFaceList.get().addLast(chatBean)
        sendAMessage.value = true
        val request = RoomV1Tcp.PostMsgSendEmojiRequest.newBuilder().apply {
            body = RoomV1Tcp.DefinitionsMsgSendEmoji.newBuilder().apply {
                roomid = RoomBoxConstants.cid.toString()
                name = enName
                // A missing emoji id is sent as -1.
                iExtra = emojiId ?: -1L
                this.url = url
                bExtra = stu?.toProto() ?: ByteString.EMPTY
            }.build()
        }
        RoomBoxIMRoomV1Request.postMsgSendEmoji(request, null, true) { reply, context ->
            if (reply.httpCode == HttpURLConnection.HTTP_OK) {
                // Success swaps in the server id, as for text.
                chatBean.messageId = reply.data.srvid
                RoomBoxLog.ii("send Emoji url = $url name = $enName id = $emojiId")
            } else {
                RoomBoxLog.ii("send Emoji url = $url name = $enName id = $emojiId error = ${reply.errMsg}")
            }
        }
    }
}
