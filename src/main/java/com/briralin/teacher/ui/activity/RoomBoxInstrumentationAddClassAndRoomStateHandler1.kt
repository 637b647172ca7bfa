/*
 * Registers the enter and exit handlers for a class and its room. On a successful enter it records
 * class IDs and the user's role, then reports the live entry. If the RTC SDK maps to a different
 * engine mode, it releases the old engine, starts the new one, registers the instrumentation,
 * reattaches observers and clears isChangingRtc. It then joins the teacher channel unless a switch
 * is still pending, and refreshes member, course, video and chat data. Every non-null enter result
 * is logged and reported; the exit handler shows a toast on failure.
 */
package com.briralin.teacher.ui.activity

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
import com.briralin.im.manager.RoomBoxClassHandlerBuilder
import com.briralin.xdf.RoomBoxLive
import java.net.HttpURLConnection
import java.util.Objects

class RoomBoxInstrumentationAddClassAndRoomStateHandler1(
    private val instrumentation: RoomBoxInstrumentation
) : ((RoomBoxClassHandlerBuilder) -> Unit) {

    override fun invoke(builder: RoomBoxClassHandlerBuilder) {
        // The whole body is skipped when enter is null, so that case is neither logged nor
        // reported.
        builder.enterClassAndRoom { enter, room ->
            if (null != enter) {
                Objects.toString(enter)
                Objects.toString(room)
                // Setup depends only on the enter result; the room result affects just the log and
                // report below.
                if (enter.httpCode == HttpURLConnection.HTTP_OK) {
                    instrumentation.activity.courseInfoViewModel.enterClassStatus.value = true
                    instrumentation.activity.chatViewModel.postHistoryChat()
                    // A blank rid or pid leaves the previous constant unchanged; a non-numeric
                    // value makes toLong throw.
                    enter.data.classInfo.rid.takeUnless { it.isNullOrBlank() }
                        ?.also { RoomBoxConstants.teacherCid = it.toLong() }
                    enter.data.classInfo.pid.takeUnless { it.isNullOrBlank() }
                        ?.also { RoomBoxConstants.assistantCid = it.toLong() }
                    RoomBoxConstants.subOrgId = enter.data.classInfo.subOrgId.toString()

                    //通知
                    instrumentation.activity.chatViewModel.postHistoryNotice()

                    /***
                     * 获取用户对象
                     */
                    enter.data.userInfo.identity.also {
                        // Set before LiveSlsInfo is built, because the report reads userRole from
                        // the constants.
                        RoomBoxConstants.userRole = it
                    }

                    instrumentation.activity.memberViewModel.userInfo.updateFromClassInfo(enter.data.userInfo)
                    //记录直播日志 用于sls查询
                    RoomboxReport.enterLive(
                        LiveSlsInfo(
                            RoomBoxConstants.uid.toString(),
                            RoomBoxConstants.userRole.toString(),
                            RoomBoxConstants.cid.toString(),
                            RoomBoxConstants.teacherCid.toString(),
                            RoomBoxConstants.classType.toString(),
                            RoomBoxConstants.organizationId,
                            RoomBoxRtcEngineMode.getRtcName(enter.data.classInfo.rtcSdk),
                            RoomBoxLive.mBizCode,
                            RoomBoxConstants.classOffline.toString(),
                            RoomBoxLive.mBaseInfoMap ?: mutableMapOf()
                        )
                    )
                    val teacherSdk = enter.data.classInfo.rtcSdk
                    // Any existing engine is torn down first. releaseClassResources resets
                    // rtcEngineMode to 0, so the check below sees a change unless the new mode's
                    // value is also 0.
                    if (RoomBoxConstants.rtcEngineMode != 0) {
                        instrumentation.releaseClassResources()
                    }
                    val mode = RoomBoxRtcEngineMode.getRtcMode(teacherSdk)
                    if (mode.value != RoomBoxConstants.rtcEngineMode) {
                        val rtcEngine = RtcManager
                        RtcManager.roleListener = instrumentation
                        RoomBoxConstants.rtcEngineMode = mode.value
                        rtcEngine.initEngine(mode)

                        // The algorithm callback is attached only for small-scale classes that are
                        // not on the QUAN_SHI engine.
                        if (RoomBoxFuEngine.isOpenFu() && RoomBoxConstants.isSmallScaleClass()&& RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value){
                            RoomBoxFuEngine.setAlgCallBack(instrumentation)
                            RoomBoxFuEngine.cameraOnOff(true)
                        }

                        RtcManager.engine?.registerEventHandler(instrumentation)
                        instrumentation.statReportHelper?.start()
                        instrumentation.activity.rtcStateViewModel.register()
                        instrumentation.activity.deviceStateViewModel?.registerRTCEngine()
                        // Cleared only here, after the new engine is wired up. If the mode is
                        // unchanged this block is skipped, so a flag raised by switchRtcMode stays
                        // set and the join below is skipped.
                        RoomBoxConstants.isChangingRtc = false
                        if(RoomBoxConstants.isSmallScaleClass()) rtcEngine.configEngineRole()
                        // The engine role, local audio and local video are enabled only in
                        // small-scale classes.
                        rtcEngine.enableLocalAudio(RoomBoxConstants.isSmallScaleClass())
                        rtcEngine.enableLocalVideo(RoomBoxConstants.isSmallScaleClass())
                        rtcEngine.setVideoDimension(VideoDimensionCache.getVideoDimension(480, 360))
                        // avControls is emptied and the five observers reattached, matching the
                        // removals in releaseClassResources.
                        instrumentation.classObserverRegistry?.also {
                            it.avControls.clear()
                            it.activity.courseInfoViewModel.classInfo.avListRefresh.observe(it.activity, it.avListRefreshObserver)
                            it.activity.videoViewModel.allAvControlList.observe(it.activity, it.avListSyncObserver)
                            it.activity.videoViewModel.teachersVideoState.observe(it.activity, it.teacherStateObserver)
                            it.activity.courseInfoViewModel.classInfo.mainTeacherLive.observe(it.activity, it.cachedStateObserver)
                            it.activity.memberViewModel.pureStudentList.observe(it.activity, it.studentListObserver)
                        }
                    }
                    RoomBoxLog.putExtra("video_sdk", RoomBoxRtcEngineMode.getRtcName(enter.data.classInfo.rtcSdk))

                    // The channel name is teacherCid, which may have just been set from rid above.
                    val uid = RoomBoxConstants.teacherCid.toString()
                    if (!RoomBoxConstants.isChangingRtc) {
                        RtcManager.engine?.joinMuChannel(uid, RoomBoxConstants.uid.toInt())
                    }
                    RoomBoxLog.ii("join teacher channel = ${RoomBoxConstants.teacherCid} ${RoomBoxConstants.uid}")
                    instrumentation.activity.courseInfoViewModel.classInfo.levelLive.value = enter.data.classInfo.rtcSdk
                    instrumentation.activity.courseInfoViewModel.classInfo.countLive.value = enter.data.classInfo.recorderMode
                    // The toggles are applied from the commonSet bitmask; levelLive takes the raw
                    // SDK number and countLive the recorder mode.
                    instrumentation.activity.courseInfoViewModel.classInfo.toggles.applyBitmask(enter.data.classInfo.commonSet)

                    instrumentation.activity.memberViewModel.run {
                        getMyInfo(true)
                    }

                    instrumentation.activity.courseInfoViewModel.run {
                        getCourseInfo(true)
                        getGradesList()
                    }
                    instrumentation.activity.videoViewModel.postAvlNotify()
                    // The online count is refreshed only when classStatic is present.
                    if (enter.data.hasClassStatic()) {
                        instrumentation.activity.memberViewModel.refreshBigOnlineNum(enter.data.classStatic.onlineNum)
                    }
                    instrumentation.activity.deviceStateViewModel?.initVolume()
                    instrumentation.activity.chatViewModel.getRemoteEmojiList()
                }

                // Three outcomes: enter failed; enter and room both returned 200; or enter
                // succeeded but room is missing or failed. A missing room logs its fields as null.
                if (HttpURLConnection.HTTP_OK != enter.httpCode) {
                    RoomBoxLog.ii("enter class failed uid = ${RoomBoxConstants.uid} cid = ${RoomBoxConstants.cid} errorCode = ${enter.errCode} errorMsg = ${enter.errMsg}")
                } else if (null != room && HttpURLConnection.HTTP_OK == room.httpCode) {
                    RoomBoxLog.ii("enter class success")
                    RoomBoxLog.ii("enter room success")
                } else {
                    RoomBoxLog.ii("enter room failed uid = ${RoomBoxConstants.uid} cid = ${RoomBoxConstants.cid} errorCode =  ${room?.errCode} errorMsg = ${room?.errMsg}")
                }

                // Uses the same three-way split as the log; for a null room, error_code and
                // error_msg become the string "null".
                val map = mutableMapOf<String, String>()
                if (HttpURLConnection.HTTP_OK != enter.httpCode) {
                    map["result"] = "fail"
                    map["error_code"] = enter.errCode.toString()
                    map["error_msg"] = enter.errMsg.toString()
                } else if (null != room && HttpURLConnection.HTTP_OK == room.httpCode) {
                    map["result"] = "success"
                } else {
                    map["result"] = "fail"
                    map["error_code"] = room?.errCode.toString()
                    map["error_msg"] = room?.errMsg.toString()
                }
                RoomboxReport.report("EC1000", map)
            }
        }

        builder.exitClassAndRoom { enter, room ->
            enter?.let { JsonFormat.printer().print(it) }
            room?.let { JsonFormat.printer().print(it) }


            // A null enter also shows a toast, with a null message.
            if (null == enter || HttpURLConnection.HTTP_OK != enter.httpCode) {
                RoomBoxToastUtils.show(enter?.errMsg)
            }

            // Success is logged only when enter and room both returned 200; other outcomes log
            // nothing.
            if (null != enter && HttpURLConnection.HTTP_OK == enter.httpCode) {
                if (null != room && HttpURLConnection.HTTP_OK == room.httpCode) {
                    RoomBoxLog.ii("quit class success")
                }
            }
        }
    }
}
