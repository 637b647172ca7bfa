/*
 * Runs the sidebar's speaker flow for a classroom: it filters the speaker list for search and
 * promotes a student to speaker. Each callback-based IM request is wrapped in suspendCoroutine, so
 * configSpeakerInfos can run the steps in order. It first fetches the student's info, then applies
 * audio/video controls through applyAvControlState and postAvControlUpdate, then posts the
 * speaker-set request. The values read from RoomBoxConstants (cid, uid, classType,
 * maxStudentTypeId) choose which control update is sent, and the speakers list is read again on
 * every search.
 */
package com.briralin.course.ui.torvimex

import androidx.lifecycle.MutableLiveData
import app.torvimex.TorviMexUtils
import app.room.guest.callback.TorviMexCallback
import app.room.guest.callback.ViewModelListSource
import app.room.guest.click.ItemClickInfo
import app.room.guest.view.MessageCallback
import app.classroom.model.RoomBoxSpeakerUserData as SpeakerUserData
import app.classroom.model.StudentInfo
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsSpeakerSet
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsStudentQuery
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsStudentQueryInfo
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.DefinitionsUserInfo
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.PostSpeakerSetRequest
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp.PostStudentsInfosRequest
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.DefinitionsAVControl
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.DefinitionsAVControlUpdate
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp.PostAvcontrolUpdateRequest
import com.briralin.sdk.im_proxy.galaxy_norma_v1.RoomBoxIMNormaV1Request
import com.briralin.tools.RoomBoxGsonUtils
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * speakers can be reassigned at any time, and search always filters its current value, passing
 * null straight to the filter helper; torviMexModel is searched only to find the member view model
 * used when setting the speaker.
 */
class TorviMexSidebarPresenter(
    val torviMexView: TorviMexCallback,
    val torviMexModel: ViewModelListSource,
    var speakers: List<StudentInfo>?
) : MessageCallback {

    companion object {
        /**
         * Lives in the companion object, so a single LiveData instance is shared by every
         * presenter.
         */
        val speakerLiveData = MutableLiveData<ItemClickInfo>()
    }

    override fun onSearch(keywords: String) {
        // Filters the current speakers by the keywords and shows the matches together with
        // those keywords.
        torviMexView.showGuests(TorviMexUtils.helper.filterAvailableUsers(speakers, keywords), keywords)
    }

    /**
     * 获取学生相关的信息
     */
    suspend fun requestStudentInfo(uid: String): DefinitionsUserInfo? {
        // The coroutine stays suspended until the request callback resumes it; each branch below
        // resumes exactly once, with either a user or null.
        return suspendCoroutine { cont ->
            val builder = PostStudentsInfosRequest.newBuilder()
                .setBody(
                    DefinitionsStudentQuery.newBuilder()
                        .addStudents(
                            DefinitionsStudentQueryInfo.newBuilder()
                                .setUid(uid.toString())
                                .setCid(RoomBoxConstants.cid.toString())
                        ).build()
                )
            RoomBoxIMClassV1Request.postStudentsInfos(builder) { resp, _ ->
                if (resp.httpCode == HttpURLConnection.HTTP_OK) {
                    // 获取学生信息成功
                    val info = resp.data.usersList.firstOrNull { it.uid == uid }
                    // A successful response that does not contain the requested uid also yields
                    // null, so callers cannot tell it apart from a failed request.
                    cont.resume(info)
                    RoomBoxLog.ii("get student info success, info = ${resp.data}")
                } else {
                    // 获取学生信息失败
                    cont.resume(null)
                    RoomBoxLog.ii("get student info fail, error = ${resp.errMsg}")
                }
            }
        }
    }

    /**
     * 连麦或下麦按钮音/视频控制（上麦/下麦是否开启麦/视频权限）
     * [uid] 将要上麦的人的uid
     * [videoViewModel] 提供所有的音视频控制
     * [userSwitch] 学生的UserSwitch
     */
    suspend fun applyAvControlState(
        uid: String,
        videoViewModel: RoomBoxVideoViewModel,
        userSwitch: Int?
    ) {
        // Branch choice: maxStudentTypeId 0 sends a partial UPDATE for only the local user and the
        // new speaker. A small class, or maxStudentTypeId 1, sends a FULL list of everyone else's
        // controls. Any other setup sends nothing. Every path resumes cont, so configSpeakerInfos
        // never waits forever here.
        return suspendCoroutine { cont ->
            if (RoomBoxConstants.maxStudentTypeId == 0) {
                // 只更新自己和将要上麦的人的音视频控制
                val allStudentInfos =
                    videoViewModel.allAvControlMap.values.filter { it.uid == uid || it.uid == RoomBoxConstants.uid.toString() }
                val upList = mutableListOf<DefinitionsAVControl>()
                allStudentInfos.forEach {
                    if (it.uid == RoomBoxConstants.uid.toString()) {
                        // Each builder starts from originalData, so only the fields set in apply
                        // change and all other control fields are sent as they were.
                        val control = DefinitionsAVControl.newBuilder(it.originalData).apply {
                            type = RoomBoxEnum.QuariVoType.SMALL.value
                        }.build()
                        upList.add(control)
                    }
                    if (it.uid == uid) {
                        val control = DefinitionsAVControl.newBuilder(it.originalData).apply {
                            type = RoomBoxEnum.QuariVoType.SMALL.value
                            // The new speaker's audio is always switched on; only video depends on
                            // userSwitch.
                            audioState = 1
                            // Bit 1 of userSwitch set turns video off (0); otherwise, and when
                            // null, video is on (1).
                            videoState = if (userSwitch != null && (userSwitch shr 1 and 0x01) != 0) 0 else 1
                        }.build()
                        upList.add(control)
                    }
                }
                // 有需要更新的控制才发请求, 否则直接返回
                if (upList.isNotEmpty()) {
                    // cont is handed on, and this coroutine resumes only when the network callback
                    // in postAvControlUpdate fires.
                    postAvControlUpdate(
                        RoomBoxConstants.cid.toString(),
                        RoomBoxConstants.uid.toString(),
                        RoomBoxEnum.AVControlOpType.UPDATE.flag,
                        upList,
                        cont
                    )
                } else {
                    // With no matching controls there is nothing to send, so the coroutine resumes
                    // at once instead of staying suspended.
                    cont.resume(Unit)
                }
            } else if (RoomBoxConstants.classType == RoomBoxClassType.SMALL_CLASS || RoomBoxConstants.maxStudentTypeId == 1) {
                // 全量更新, 列表里只有除自己和将要上麦的人之外的音视频控制
                val allStudentInfos =
                    videoViewModel.allAvControlMap.values.filter { it.uid != uid && it.uid != RoomBoxConstants.uid.toString() }
                // Example: with controls for A, B, the local user and the new speaker, the FULL
                // request carries copies of A and B unchanged.
                val downList = allStudentInfos.map {
                    DefinitionsAVControl.newBuilder(it.originalData).build()
                }
                // Copied because postAvControlUpdate takes a MutableList.
                val mutableDownList = downList.toMutableList()

                postAvControlUpdate(
                    RoomBoxConstants.cid.toString(),
                    RoomBoxConstants.uid.toString(),
                    RoomBoxEnum.AVControlOpType.FULL.flag,
                    mutableDownList,
                    cont
                )
            } else {
                // No control change in this setup; resuming here lets configSpeakerInfos go on to
                // set the speaker.
                cont.resume(Unit)
            }
        }
    }

    /**
     * @param cid 课堂id
     * @param uid 谁主动上下麦
     * @param op 操作类型
     * defined in RoomBoxEnum.AVControlOpType
     * @param continuation 请求完成时恢复
     */
    fun postAvControlUpdate(
        cid: String,
        uid: String,
        op: Int,
        avControlList: MutableList<DefinitionsAVControl>,
        continuation: Continuation<Unit>
    ) {
        val req = PostAvcontrolUpdateRequest.newBuilder()
            .setBody(
                DefinitionsAVControlUpdate.newBuilder()
                    .setCid(cid)
                    .setUid(uid)
                    .setOpType(op)
                    .addAllControlList(avControlList)
            )
        // The response status does not affect resuming, so a failed update still lets the caller
        // continue; failures only reach the log.
        RoomBoxIMNormaV1Request.postAvcontrolUpdate(req) { resp, _ ->
            // The continuation is resumed on every response.
            continuation.resume(Unit)
            logNetworkError("/galaxy/norma/v1/PostAvcontrolUpdate", resp.httpCode, resp.errCode, resp.errMsg)
        }
    }

    /**
     * Only non-200 HTTP codes are logged; a 200 response with a nonzero errorCode is not.
     */
    private fun logNetworkError(path: String, httpCode: Int, errorCode: Int, errorMsg: String) {
        if (httpCode != HttpURLConnection.HTTP_OK) {
            RoomBoxLog.ii("Network Error: path=$path, httpCode=$httpCode, errorCode=$errorCode, errorMsg=$errorMsg")
        }
    }

    /**
     * 连麦: 请求学生信息 -> 音视频控制 -> 设置发言人
     * [uidToBeSpeaker] 将要被连麦的学生
     */
    suspend fun configSpeakerInfos(
        uidToBeSpeaker: String,
        videoViewModel: RoomBoxVideoViewModel
    ) {
        // 1. 向服务器请求该上麦学生的信息
        val info = requestStudentInfo(uidToBeSpeaker)
        // 2. 拿到student的userSwitch
        val userSwitch = info?.userSwitch
        // name and realName become the stuCid and channelId of the serialized user data; both fall
        // back to empty strings when the student info request failed.
        val rawStuCid = info?.name ?: ""
        val rawChannelId = info?.realName ?: ""
        // Serialized to JSON and sent as the userData field of the speaker-set request.
        val userData = RoomBoxGsonUtils.toJson(
            SpeakerUserData(
                rawStuCid,
                rawChannelId
            )
        )

        // 4. 音视频控制
        applyAvControlState(uidToBeSpeaker, videoViewModel, userSwitch)

        // 3. userSwitch的第二位为1时关闭视频, 否则打开
        val sayShield = userSwitch?.run {
            (userSwitch shr 1 and 0x01)
        }
        // Same bit test as in applyAvControlState: userSwitch 2 (binary 10) gives sayShield 1, so
        // video is 0; userSwitch 1 gives 0, so video is 1; null leaves video at 1.
        val videoState = if (sayShield != null && sayShield != 0) 0 else 1
        var stuCid: String? = null
        var channelId: String? = null
        var wbSwitch: Long = 0L
        var clientSwitch: Long = 0L
        // Matches by class name. The trailing cast applies to the whole try expression, and an
        // exception while listing the view models gives null, in which case no speaker-set request
        // is sent.
        val ret = try {
            torviMexModel.getViewModels().find {
                it?.javaClass?.name == RoomBoxMemberViewModel::class.java.name
            }
        } catch (e: Exception) {
            null
        } as RoomBoxMemberViewModel?
        ret?.run {
            // These fields come from the member view model's current speaker info, not from the
            // student info fetched above. If there is none, stuCid and channelId are sent as empty
            // strings and both switches as 0.
            this.speakerWithUserInfo.value?.newSpeakerInfo?.let {
                stuCid = it.stuCid
                channelId = it.channelId
                wbSwitch = it.wbSwitch
                clientSwitch = it.flags?.flags ?: 0L
            }
            // The audio state is fixed at 1, matching the audio control set for the new speaker.
            val controlBuilder = PostSpeakerSetRequest.newBuilder()
                .setBody(
                    DefinitionsSpeakerSet.newBuilder()
                        .setAudioState(1)
                        .setVideoState(videoState)
                        .setUid(uidToBeSpeaker)
                        .setCid(RoomBoxConstants.cid.toString())
                        .setStuCid(stuCid ?: "")
                        .setChannelId(channelId ?: "")
                        .setWbSwitch(wbSwitch)
                        .setClientSwitch(clientSwitch)
                        .setUserData(userData)
                )

            // This callback is not awaited, so configSpeakerInfos returns before the result
            // arrives. A 200 shows the HTTP code through the view; other codes are only logged.
            RoomBoxIMClassV1Request.postSpeakerSet(controlBuilder) { res, _ ->
                if (res.httpCode == HttpURLConnection.HTTP_OK) {
                    // 连麦成功
                    torviMexView.showMessage(res.httpCode.toString())
                }
                logNetworkError("/galaxy/class/v1/PostSpeakerSet", res.httpCode, res.errCode, res.errMsg)
            }
        }
    }
}
