/*
 * Tracks the private voice chats that the teacher and the assistant hold in a class room, using
 * push notifications and on-demand fetches. Both sources store the latest parsed state for each
 * role and then call updatePrivateChatData. That method merges the two states, decides whether the
 * local user (RoomBoxConstants.uid) is the chat target, and publishes myStatus and othersStatus.
 * priChatUid, myChannel and chatStartTime keep the last active session of the local user.
 * receivePrivateChat registers listeners, and postPrivateChatStatus fetches both roles.
 */
package com.briralin.course.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.classroom.model.TeacherState

import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.sdk.im_proxy.galaxy_notify.NotifyNotify
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.PhoenixV1Tcp
import com.briralin.sdk.im_proxy.galaxy_phoenix_v1.RoomBoxIMPhoenixV1Request
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.xdf.R
import java.net.HttpURLConnection

import kotlinx.coroutines.launch

class RoomBoxPrivateChatModel : ViewModel() {

    /**
     * Latest state for each role. It stays null until a notification or fetch supplies one, and
     * each update replaces it whole.
     */
    private var teacherPrivateChat: RoomBoxPrivateChatState? = null
    private var assistantPrivateChat: RoomBoxPrivateChatState? = null

    /**
     * The uid of the teacher or assistant chatting with the local user. It is only overwritten by
     * an active session, so it survives after the chat ends.
     */
    var priChatUid: Long = 0L

    //  最新的私聊开始时间
    var chatStartTime: Long = 0L

    //  他人的私聊数据
    private val othersStatusData = MutableLiveData<MutableList<RoomBoxPrivateChatState>>(mutableListOf())
    /**
     * Holds only active sessions whose target is someone other than the local user.
     */
    val othersStatus: LiveData<MutableList<RoomBoxPrivateChatState>> = othersStatusData

    //  我的私聊数据
    private val myStatusData = MutableLiveData<Boolean>(false)

    val myStatus: LiveData<Boolean> = myStatusData
    var myChannel: String = "" //  私聊频道


    /**
     * 处理 KV, 获取到 老师和助教的 PRI_CHAT 数据
     */
    private fun handlePrivateChatKV(kv: List<NotifyNotify.RoomboxPhoenixAddAttr.KV>) {
        for (v in kv) {
                // Other keys are skipped, but updatePrivateChatData still runs after the loop even
                // when no key matched.
                if (v.key == "STORAGE_CMD_TEACHER_PRICHAT" || v.key == "STORAGE_CMD_ASSISTANT_PRICHAT") {
                    RoomBoxLog.ii("get private mic status [${v.key}] info = ${v.value}")
                    val state = RoomBoxGsonUtils.fromJson(v.value, RoomBoxPrivateChatState::class.java)
                    if (v.key == "STORAGE_CMD_TEACHER_PRICHAT") {
                        teacherPrivateChat = state
                    } else {
                        assistantPrivateChat = state
                    }
                }
        }
        updatePrivateChatData()
    }

    /**
     * 检查内容是否相同
     */
    private fun MutableList<RoomBoxPrivateChatState>.hasSameContentAs(
        other: MutableList<RoomBoxPrivateChatState>
    ): Boolean {
        // 1. 检查基本属性
        if (size != other.size) return false

        // 2. 逐项比较内容
        return zip(other).all { (itemA, itemB) ->
            itemA.chat_uid == itemB.chat_uid &&
                itemA.chat_status == itemB.chat_status
        }
    }

    private fun inPrivateChat(state: RoomBoxPrivateChatState): Boolean {
        // A session counts as active only when status is 1 and uid, channel and target are all
        // present; for example, status 1 with a null channel counts as not in chat.
        return state.chat_status != null && state.chat_status == 1 && state.uid != null && state.chat_channel != null && state.chat_uid != null
    }

    private fun notifyMyStatus(status: Boolean) {
        // Writing only on change keeps observers from firing again with the same value.
        if (myStatusData.value != status) {
            myStatusData.value = status
        }
    }

    /**
     * 更新他人的私聊数据
     */
    private fun updateOthersStatus(
        others: MutableList<RoomBoxPrivateChatState>,
        state: RoomBoxPrivateChatState
    ) {
        val inChat = inPrivateChat(state)
        val item = others.find { it.uid == state.uid }
        if (item != null) {
            if (!inChat) {
                others.remove(item)
            } else {
                // Compares the stored entry's target with the incoming host uid; if they differ,
                // the stored entry is replaced by the new state.
                if (item.chat_uid != state.uid) {
                    others.remove(item)
                    others.add(state)
                }
            }
        } else {
            if (inChat) {
                others.add(state)
            }
        }
    }

    /**
     * 更新数据通知
     */
    private fun updatePrivateChatData() {
        //  他人的私聊数据
        val others = mutableListOf<RoomBoxPrivateChatState>()
        //  本次刷新的所有的私聊数据 (可能包含自己的)
        val willUpdateStates = mutableListOf<RoomBoxPrivateChatState>()

        val teacherState = teacherPrivateChat
        val assistantState = assistantPrivateChat
        //  老师和助教的数据都存在时, 私聊对象相同则只保留一个
        if (teacherState != null && assistantState != null) {
            // If both roles point at the same target, only one is kept: the teacher if active,
            // else the assistant. For example, both target 42, teacher status 0 and assistant
            // status 1 keeps the assistant.
            if (teacherState.chat_uid == assistantState.chat_uid) {
                if (inPrivateChat(teacherState)) {
                    willUpdateStates.add(teacherState)
                } else {
                    willUpdateStates.add(assistantState)
                }
            } else {
                willUpdateStates.add(teacherState)
                willUpdateStates.add(assistantState)
            }
        } else {
            //  有一个不为空, 就添加该数据
            assistantPrivateChat?.let { willUpdateStates.add(it) }
            teacherPrivateChat?.let { willUpdateStates.add(it) }
        }

        //  更新私聊状态
        var myStats: RoomBoxPrivateChatState? = null
        willUpdateStates.forEach {
            // A state whose target is the local user becomes myStats; a null target never does.
            // Inactive states of others are dropped.
            if (it.chat_uid != null && it.chat_uid == RoomBoxConstants.uid) {
                myStats = it
            } else {
                if (inPrivateChat(it)) {
                    others.add(it)
                }
            }
        }

        myStats?.let {
            if (inPrivateChat(it)) {
                // Only an active session overwrites these fields, so an inactive one leaves the
                // old values for the leave log below.
                priChatUid = it.uid ?: 0L
                //  私聊频道的名称
                myChannel = it.chat_channel ?: ""
                chatStartTime = it.chat_start_time ?: 0L
            }

            val isInPriChat = inPrivateChat(it)
            notifyMyStatus(isInPriChat)
            if (isInPriChat) {
                // RoomBoxPrivateChatState has no equals override, so this is a reference check
                // against the stored teacher state.
                if (it == teacherPrivateChat) {
                    RoomBoxLog.ii("teacher private mic me")
                } else {
                    RoomBoxLog.ii("assiant private mic me")
                }
                RoomBoxLog.ii("join private mic channel, priChatUid = $priChatUid, channel = $myChannel")
            } else {
                RoomBoxLog.ii("leave private mic channel, priChatUid = $priChatUid, channel = $myChannel")
            }

        } ?: run {
            // No state targets the local user any more while the flag is still set, for example
            // when the target moved to another student, so the flag is cleared.
            if (isInPriChat()) {
                RoomBoxLog.ii("leave private mic channel, priChatUid = $priChatUid, channel = $myChannel")
                cancel()
            }
        }

        // Observers are only notified when the size, or the target or status at any position,
        // differs. Order matters because zip compares item by item.
        val oldStatus = othersStatus.value ?: return
        //  更新他人的私聊数据
        if (!oldStatus.hasSameContentAs(others)) {
            othersStatusData.value = others
        }
    }

    /**
     * Only resets the flag; priChatUid, myChannel and chatStartTime keep their values.
     */
    fun cancel(){
        myStatusData.value = false
    }

    suspend fun fetchPrivateChatStatus(cid: String, key: String) {
        val localRequest = PhoenixV1Tcp.PostAttrGetRequest.newBuilder()
            .setBody(PhoenixV1Tcp.DefinitionsAttrGet.newBuilder()
                .setCid(cid)
                .addKeys(key)
                .build())
        // On a non-200 response the old state is kept and only logged. On 200 with no matching or
        // parsable value, the list is empty, so the role's state becomes null. Keys other than the
        // two role keys are parsed but not stored.
        RoomBoxIMPhoenixV1Request.postAttrGet(localRequest, l = { response, _ ->
                if (response.httpCode == HttpURLConnection.HTTP_OK) {
                    val kvs = response.data.kvsList
                    val filter = kvs.filter { it.key == key }
                    val list = mutableListOf<RoomBoxPrivateChatState>()
                    filter.forEach {
                        RoomBoxLog.ii("get private mic status [${key}] info = ${it.value}")
                        val state = RoomBoxGsonUtils.fromJson(it.value, RoomBoxPrivateChatState::class.java)
                        if (state != null) {
                            list.add(state)
                        }
                    }
                    if (key == "STORAGE_CMD_TEACHER_PRICHAT") {
                        teacherPrivateChat = list.firstOrNull()
                    } else if (key == "STORAGE_CMD_ASSISTANT_PRICHAT") {
                        assistantPrivateChat = list.firstOrNull()
                    }
                    updatePrivateChatData()
                } else {
                    RoomBoxLog.ii("get $key status failed error = ${response.errMsg}")
                }
            })
    }

    

    fun getIdentityName(classInfo: TeacherState): String {
        // The uid is compared as a string with TeacherState's uids. An unmatched uid falls back to
        // the teacher label.
        return if (priChatUid.toString() == classInfo.mainTeacherLive.value?.uid) {
            "老师"
        } else if (priChatUid.toString() == classInfo.assistantLive.value?.uid) {
            "助教"
        } else {
            "老师"
        }
    }

    fun getPrivateAvatar(classInfo: TeacherState): Int {
        return if (priChatUid.toString() == classInfo.mainTeacherLive.value?.uid) {
            // The same matching is used as in getIdentityName, with the teacher image as the
            // fallback.
            R.drawable.rb_v1_img_teacher_profile_defult
        } else if (priChatUid.toString() == classInfo.assistantLive.value?.uid) {
            //  助教的
            R.drawable.rb_v1_img_asteacher_profile_defult
        } else {
            //  默认老师的
            R.drawable.rb_v1_img_teacher_profile_defult
        }
    }

    /***
     * 当前UID是否正在私聊
     * @param uid 用户ID
     */
    fun isBusy(uid: Long): Boolean {
        // A user is busy when they are either the host or the target of any active session in the
        // others list. The local user's own session is never in that list.
        return othersStatusData.value?.let { list ->
            if (list.isEmpty()) return false
            list.any { it.uid == uid || it.chat_uid == uid }
        } ?: false
    }

    fun isInPriChat(): Boolean {
        return myStatusData.value == true
    }

    fun isInPriChatWithMe(uid: Long): Boolean {
        // True only while the local user is in a chat and uid is the host of that chat.
        return myStatusData.value == true && uid == priChatUid
    }

    /**
     * 从网络获取私聊状态
     */
    fun postPrivateChatStatus() {
        // Both fetches are started in order inside one coroutine bound to this ViewModel's
        // lifetime.
        viewModelScope.launch {
            fetchPrivateChatStatus(RoomBoxConstants.teacherCid.toString(), "STORAGE_CMD_TEACHER_PRICHAT")
            fetchPrivateChatStatus(RoomBoxConstants.assistantCid.toString(), "STORAGE_CMD_ASSISTANT_PRICHAT")
        }
    }

    /**
     * 接收私聊的数据
     */
    fun receivePrivateChat() {
        //  属性变更通知
        RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { _, addAttr, _ ->
            handlePrivateChatKV(addAttr.kvsList)
        }
        //  用户进出通知, 不做处理
        RoomBoxIMNotify.receiveRoomboxClassUserJoinExit { _, data, _ ->
        }
    }

}
