/*
 * Registers two callbacks on the class-state builder: one for the paired enter-class and
 * enter-room responses, one for the exit responses. When entering the class succeeds, it stores
 * the ids and role in RoomBoxConstants, reports the entry, and sets up the RTC engine through
 * RtcManager if the SDK mode changed. It then attaches the LiveData observers that releaseRtc
 * later removes, joins the sub-channels and pushes class info into the activity's view models.
 * When entering fails, it warns or toasts and finishes. Both outcomes are logged and reported as
 * EC1000.
 */
package com.briralin.course.ui.activity

import app.rtc.RtcManager
import app.rtc.mode.VideoDimensionCache
import com.common.constants.RoomBoxConstants
import com.google.protobuf.util.JsonFormat
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.report.log.data.LiveSlsInfo
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.im.manager.RoomBoxClassHandlerBuilder
import com.briralin.xdf.RoomBoxLive
import java.net.HttpURLConnection

/**
 * Handed to addClassAndRoomStateObserveForever by RoomBoxInstrumentation.initInstrumentation.
 * Invoking it only registers the two lambdas; all the work happens inside them.
 */
class ClassRoomStateHandler(private val instrumentation: RoomBoxInstrumentation) :
    Function1<RoomBoxClassHandlerBuilder, Unit> {
    override fun invoke(classRoomStateMachine: RoomBoxClassHandlerBuilder) {
        classRoomStateMachine.enterClassAndRoom { ecEnterClassResponse, ecEnterRoomResponse ->
            if (ecEnterClassResponse == null) {
                return@enterClassAndRoom
            }
            // Built up front but used only by the failure branch below.
            val errorMsg =
                "进入教室失败(${ecEnterClassResponse.errCode})"
            // The success branch depends only on the class response being HTTP 200. The room
            // response is not consulted here, so all setup runs even when entering the room
            // failed; only the log and report below tell the two apart.
            if (ecEnterClassResponse.httpCode == HttpURLConnection.HTTP_OK) {
                instrumentation.activity.courseInfoViewModel.enterClassStatus.value = true
                instrumentation.activity.chatViewModel.postHistoryChat()
                val classInfo = ecEnterClassResponse.data.classInfo
                // A blank rid or pid leaves the previous teacherCid or assistantCid in place.
                if (classInfo.rid.isNotBlank()) {
                    RoomBoxConstants.teacherCid = classInfo.rid.toLong()
                }
                if (classInfo.pid.isNotBlank()) {
                    RoomBoxConstants.assistantCid = classInfo.pid.toLong()
                }

                RoomBoxConstants.subOrgId = classInfo.subOrgId.toString()
                instrumentation.activity.chatViewModel.postHistoryNotice()
                instrumentation.activity.privateChatViewModel.postPrivateChatStatus()
                // The role and teacherCid must be stored before the report below, because
                // LiveSlsInfo reads them back from RoomBoxConstants.
                RoomBoxConstants.userRole = ecEnterClassResponse.data.userInfo.identity
                instrumentation.activity.memberViewModel.userInfo.updateFromClassInfo(
                    ecEnterClassResponse.data.userInfo
                )
                RoomboxReport.enterLive(
                    LiveSlsInfo(
                        RoomBoxConstants.uid.toString(),
                        RoomBoxConstants.userRole.toString(),
                        RoomBoxConstants.cid.toString(),
                        RoomBoxConstants.teacherCid.toString(),
                        RoomBoxConstants.classType.toString(),
                        RoomBoxConstants.organizationId,
                        RoomBoxRtcEngineMode.getRtcName(ecEnterClassResponse.data.classInfo.rtcSdk),
                        RoomBoxLive.mBizCode,
                        RoomBoxConstants.classOffline.toString(),
                        RoomBoxLive.mBaseInfoMap ?: mutableMapOf()
                    )
                )

                FloatControllerImpl.rtcType = ecEnterClassResponse.data.classInfo.rtcSdk
                // A nonzero rtcEngineMode means an earlier engine setup is recorded; releaseRtc
                // tears it down and resets the mode to 0.
                if (RoomBoxConstants.rtcEngineMode != 0) {
                    instrumentation.releaseRtc()
                }
                /**
                 * 初始化RTC engine
                 */
                val rtcMode =
                    RoomBoxRtcEngineMode.getRtcMode(ecEnterClassResponse.data.classInfo.rtcSdk)
                // The engine is built only when the response's mode differs from the recorded one.
                // For example, after releaseRtc has set the mode to 0, any nonzero mode from
                // getRtcMode leads to initEngine and a fresh round of observer registration.
                if (rtcMode.value != RoomBoxConstants.rtcEngineMode) {
                    val rtcManager = RtcManager
                    // Role changes from RtcManager reach instrumentation.onRoleChanged, which
                    // posts them to clientRoleData.
                    RtcManager.roleListener = instrumentation
                    RoomBoxConstants.rtcEngineMode = rtcMode.value
                    rtcManager.initEngine(rtcMode)
                    // The Fu callback and camera are enabled only for small-scale classes with Fu
                    // open and an engine other than QUAN_SHI. releaseRtc and changeRtcMode turn
                    // them off under the same Fu and engine check.
                    if (RoomBoxFuEngine.isOpenFu() && RoomBoxConstants.isSmallScaleClass() && RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value) {
                        RoomBoxFuEngine.setAlgCallBack(instrumentation)
                        RoomBoxFuEngine.cameraOnOff(true)
                    }

                    // This routes engine events, such as volume indications, to the
                    // instrumentation. releaseRtc and changeRtcMode unregister it before
                    // destroying the engine.
                    RtcManager.engine?.registerEventHandler(instrumentation)
                    instrumentation.reportHelper.start()
                    instrumentation.activity.rtcStateViewModel.register()
                    instrumentation.activity.deviceStateViewModel?.registerRTCEngine()
                    // This clears the flag set by changeRtcMode. Because it happens before the
                    // joins below, the sub-channel joins run again on the new engine.
                    RoomBoxConstants.isChangingRtc = false
                    if (RoomBoxConstants.isSmallScaleClass()) {
                        rtcManager.configEngineRole()
                    }
                    // Local audio and video are enabled only in small-scale classes and disabled
                    // otherwise.
                    rtcManager.enableLocalAudio(RoomBoxConstants.isSmallScaleClass())
                    rtcManager.enableLocalVideo(RoomBoxConstants.isSmallScaleClass())
                    rtcManager.setVideoDimension(
                        VideoDimensionCache.getVideoDimension(
                            160,
                            120,
                        )
                    )
                    // The cached AV controls are cleared before observing again. Each observer
                    // attached here and below is removed by releaseRtc, so every engine setup
                    // pairs with one release.
                    with(instrumentation.classStateObserver) {
                        avControls.clear()
                        activity.courseInfoViewModel.classInfo.speakerMode.observe(activity, speakerModeObserver)
                        activity.videoViewModel.allAvControlList.observe(activity, avControlsObserver)
                        activity.videoViewModel.teachersVideoState.observe(activity, teacherStateObserver)
                        activity.courseInfoViewModel.classInfo.mainTeacherLive.observe(activity, teacherInfoObserver)
                        activity.courseInfoViewModel.classInfo.assistantLive.observe(activity, assistantInfoObserver)
                        activity.memberViewModel.speakerUserInfo.observe(activity, speakerUserInfoObserver)
                        activity.privateChatViewModel.myStatus.observe(activity, micStatusObserver)
                    }

                    with(instrumentation.userStateObserver) {
                        activity.monitorViewModel.av.observe(activity, volumeObserver)
                        activity.privateChatViewModel.myStatus.observe(activity, priChatObserver)
                        activity.videoViewModel.myAvInfo.observe(activity, avControlObserver)
                        activity.memberViewModel.userInfo.userSwitchLive.observe(activity, rtcStateObserver)
                    }
                }

                // 设置日志
                RoomBoxLog.putExtra(
                    "video_sdk",
                    RoomBoxRtcEngineMode.getRtcName(ecEnterClassResponse.data.classInfo.rtcSdk)
                )

                // The page mode is published even when the sub-channel joins below are skipped.
                instrumentation.activity.courseInfoViewModel.classInfo.pageLive.value =
                    ecEnterClassResponse.data.classInfo.panelMode
                //加入音视频子频道
                if (ecEnterClassResponse.data.classInfo.panelMode != 4) {
                    val teacherChannel = RoomBoxConstants.teacherCid.toString()
                    val teacherUid = RoomBoxConstants.uid.toInt()
                    if (!RoomBoxConstants.isChangingRtc) {
                        RtcManager.engine?.joinMuChannel(teacherChannel, teacherUid)
                    }
                    RoomBoxLog.ii("join teacher channel = ${RoomBoxConstants.teacherCid} ${RoomBoxConstants.uid}")
                    val assitantChannel = RoomBoxConstants.assistantCid.toString()
                    val assitantUid = RoomBoxConstants.uid.toInt()
                    if (!RoomBoxConstants.isChangingRtc) {
                        RtcManager.engine?.joinMuChannel(assitantChannel, assitantUid)
                    }
                    RoomBoxLog.ii("join assistant channel = ${RoomBoxConstants.assistantCid} ${RoomBoxConstants.uid}")
                }
                instrumentation.activity.courseInfoViewModel.classInfo.levelLive.value =
                    ecEnterClassResponse.data.classInfo.rtcSdk
                instrumentation.activity.courseInfoViewModel.classInfo.countLive.value =
                    ecEnterClassResponse.data.classInfo.recorderMode
                // The commonSet value is applied to the class toggles as a bitmask.
                instrumentation.activity.courseInfoViewModel.classInfo.toggles.applyBitmask(
                    ecEnterClassResponse.data.classInfo.commonSet
                )
                // These follow-up fetches run on every successful entry. The student list and
                // speaker info are fetched only for small-scale classes.
                instrumentation.activity.memberViewModel.getMyInfo(true, instrumentation.activity)
                instrumentation.activity.courseInfoViewModel.getCourseInfo(true)

                if (RoomBoxConstants.isSmallScaleClass()) {
                    instrumentation.activity.memberViewModel.getStudentList()
                    instrumentation.activity.memberViewModel.getSpeakerInfo(fromEnterRoom = true)
                }

                instrumentation.activity.activeViewModel.getVersionManager()
                instrumentation.activity.monitorViewModel.postSubscribeInfo()
                instrumentation.activity.operationViewModel.getOperationConfig()

                /**
                 * 获取音视频状态
                 */
                instrumentation.activity.videoViewModel.forceGetTeachersStatus()

                // The online count is refreshed only when the protobuf message carries
                // classStatic.
                if (ecEnterClassResponse.data.hasClassStatic()) {
                    instrumentation.activity.memberViewModel.refreshBigOnlineNum(ecEnterClassResponse.data.classStatic.onlineNum)
                }
                instrumentation.activity.deviceStateViewModel?.initVolume()
                instrumentation.activity.chatViewModel.getRemoteEmojiList()
            } else {
                // A RoomBoxCombinationActivity shows a warning and stays open; any other activity
                // toasts and finishes.
                if (instrumentation.activity is RoomBoxCombinationActivity) {
                    (instrumentation.activity as? RoomBoxCombinationActivity)?.showWarning(
                        errorMsg
                    )
                } else {
                    RoomBoxToastUtils.show(errorMsg)
                    instrumentation.activity.finish()
                }
            }
            // The log has three outcomes: the class failed; the class succeeded but the room
            // response is null or not 200; or both succeeded.
            if (ecEnterClassResponse.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii(
                    "enter class failed uid = ${RoomBoxConstants.uid} cid = ${RoomBoxConstants.cid} errorCode = ${ecEnterClassResponse.errCode} errorMsg = ${ecEnterClassResponse.errMsg}"
                )
            } else if (ecEnterRoomResponse == null || ecEnterRoomResponse.httpCode != HttpURLConnection.HTTP_OK) {
                //进入房间失败
                RoomBoxLog.ii(
                    "enter room failed uid = ${RoomBoxConstants.uid} cid = ${RoomBoxConstants.cid} errorCode =  ${ecEnterRoomResponse?.errCode} errorMsg = ${ecEnterRoomResponse?.errMsg}"
                )
            } else {
                //进入教室成功
                RoomBoxLog.ii("enter class success")
                RoomBoxLog.ii("enter room success")
            }
            // The EC1000 params follow the same three outcomes as the log. If the room response is
            // null, the safe call makes error_code and error_msg the text "null".
            val params = mutableMapOf<String, String>()
            if (ecEnterClassResponse.httpCode != HttpURLConnection.HTTP_OK) {
                params["result"] = "fail"
                params["error_code"] = ecEnterClassResponse.errCode.toString()
                params["error_msg"] = ecEnterClassResponse.errCode.toString()
            } else if (ecEnterRoomResponse != null && ecEnterRoomResponse.httpCode == HttpURLConnection.HTTP_OK) {

                params["result"] = "success"

            } else {

                params["result"] = "fail"
                params["error_code"] = ecEnterRoomResponse?.errCode.toString()
                params["error_msg"] = ecEnterRoomResponse?.errCode.toString()
            }
            RoomboxReport.report("EC1000", params)
        }
        // On exit, a toast appears only when the class exit response is null or not 200. The room
        // exit response only decides whether the success line is logged.
        classRoomStateMachine.exitClassAndRoom { ecExitClassResponse, ecExitRoomResponse ->
            ecExitClassResponse?.let { JsonFormat.printer().print(it) }
            ecExitRoomResponse?.let { JsonFormat.printer().print(it) }
            if (ecExitClassResponse == null || ecExitClassResponse.httpCode != HttpURLConnection.HTTP_OK) {
                RoomBoxToastUtils.show(ecExitClassResponse?.errMsg)
            }
            val exitClassFinish =
                ecExitClassResponse != null && ecExitClassResponse.httpCode == HttpURLConnection.HTTP_OK
            val exitRoomFinish = ecExitRoomResponse != null && ecExitRoomResponse.httpCode == HttpURLConnection.HTTP_OK
            // Success is logged only when both exit responses are HTTP 200. No failure line is
            // logged.
            if (exitClassFinish && exitRoomFinish) {
                RoomBoxLog.ii("quit class success")
            }
        }

    }

}
