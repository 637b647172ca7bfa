/*
 * Turns teacher-side IM notifications, connection events and view model LiveData into
 * ClassEventListener calls, setting closeReason before the exits these events trigger.
 * Construction registers every handler at once, so it needs an activity whose view models are
 * shared through ViewModelProvider. Entering and exiting go through RoomBoxIMClassStateObserver
 * with the ids in RoomBoxConstants, and the enter result becomes onEnterSuccess or onExit. Once
 * added as a lifecycle observer, it clears the shared class-state LiveData when the activity is
 * created.
 */
package com.briralin.teacher.ui.helper

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.course.ui.viewmodel.RoomBoxActiveViewModel
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.xdf.RoomBoxCloseReason
import java.net.HttpURLConnection

/**
 * 直播 im 事件处理
 */
class TeacherIMHelper(
    val activity: ComponentActivity,
    val listener: ClassEventListener
) : LifecycleObserver {

    /**
     * Written before each onExit raised by a notification, kick-out or closed-course state, so the
     * listener can read why. A failed enter does not change it, and it stays UserClose if no such
     * event arrives.
     */
    var closeReason = RoomBoxCloseReason.UserClose

    private var startTime = System.currentTimeMillis()

    var lastFixTime = 0L

    init {

        // Activity-scoped providers return the same instances that other code gets from this
        // activity, such as the active view model FixClassAction clears.
        val mCourseInfoViewModel = ViewModelProvider(activity).get(RoomBoxCourseInfoViewModel::class.java)
        val mActiveViewModel = ViewModelProvider(activity).get(RoomBoxActiveViewModel::class.java)
        val mDeviceViewModel = ViewModelProvider(activity).get(RoomBoxDeviceStateViewModel::class.java)

        //监听教室变化通知
        RoomBoxIMNotify.receiveRoomboxClassClassInfoChange { _, data, _ ->
            if (data.isDelete) {
                // Only a deletion change causes an exit. Other class-info changes are ignored.
                closeReason = RoomBoxCloseReason.Deleted
                listener.onExit(ExitType.ACCIDENTAL, "教室被删除")
            }
        }

        //监听强制退出
        RoomBoxIMNotify.receiveRoomboxClassUserKitOut { _, data, _ ->
            if (data.uid == RoomBoxConstants.uid.toString()) {
                // Kick-out notices for other users are ignored. Only a uid equal to this user's
                // uid exits.
                closeReason = RoomBoxCloseReason.Kickout
                listener.onExit(
                    type = ExitType.ACCIDENTAL,
                    content = "您的账号已在新的设备上登录，本设备已被强制退出。"
                )
                RoomBoxLog.ii("force quit class success reason = ${data.reason}")
                // Leaves the class and room with no callback, then closes the engine. The
                // connection-level kick-out below only notifies the listener.
                exitClass(null)
                RoomBoxIMEngine.close()
            }

        }

        // 课程关闭
        RoomBoxIMNotify.receiveRoomboxClassClassClose { _, data, _ ->
            closeReason = RoomBoxCloseReason.TimeOver
            // Any close notification exits. Its code and reason are only logged.
            listener.onExit(type = ExitType.ACCIDENTAL, content = "教室已关闭")
            RoomBoxLog.ii("class is closed,code = ${data.code} reason = ${data.reason}")
        }

        // Among connection events, only kick-out exits. A failure clears the active cache, and
        // delay values go to the device view model.
        RoomBoxIMEngine.addConnectionListener {
            connectKickout { _, _, _, _ ->
                closeReason = RoomBoxCloseReason.Kickout
                listener.onExit(
                    type = ExitType.ACCIDENTAL,
                    content = "您的账号已在新的设备上登录，本设备已被强制退出。"
                )
                RoomBoxLog.ii("force quit class success reason = log in on other devices")
            }
            connectRetry { _, _, _, _ ->
                RoomBoxLog.ii("im reconnecting")
            }
            connectSuccess { _, _, _, _ ->
                RoomBoxLog.ii("im connect success")
            }
            connectFail { _, _, _, _ ->
                mActiveViewModel.clearCache()
            }
            connectDelay { _, _, delay, _ ->
                mDeviceViewModel.imDelayChanged(delay)
            }
        }

        // 激活课程请求后课程关闭
        mCourseInfoViewModel.isClose.observe(activity, Observer {
            // Comparing with true also treats a null value as not closed.
            if (it == true) {
                closeReason = RoomBoxCloseReason.SystemClose
                listener.onExit(ExitType.ACCIDENTAL, "教室已关闭")
                RoomBoxLog.ii("active find class is closed")
            }
        })

        // 监听是否离线
        mActiveViewModel.isOffline.observe(activity, Observer {
            // Being offline starts a new enterClass, so the outcome arrives later through
            // onEnterSuccess or onExit.
            if (it == true) {
                RoomBoxLog.ii("active find offline, try enter room")
                enterClass()
            }
        })


    }

    /**
     * 进入教室
     */
    fun enterClass() {
        // Assistants send userStatus 1 and other roles send null. Success means HTTP 200 only. Any
        // other status reports an accidental exit that includes the response's errCode. Connect
        // metrics are reported under IM3001.
        RoomBoxIMClassStateObserver.safeEnterClassAndRoom(
            classId = RoomBoxConstants.cid.toString(),
            appId = "YOUR_APP_ID",
            baseAuth = "YOUR_APP_KEY",
            lbsServerReqUrl = RoomBoxConfigManager.imLbs,
            token = RoomBoxConstants.token,
            uid = RoomBoxConstants.uid.toString(),
            userStatus = if (RoomBoxConstants.userRole == RoomBoxRole.Assistant.value) 1 else null,
            perOpera = true,
            cusData = RoomBoxConstants.cusData,
            l = { enterResponse, build ->
                if (enterResponse.httpCode == HttpURLConnection.HTTP_OK) {
                    listener.onEnterSuccess()
                } else {
                    listener.onExit(ExitType.ACCIDENTAL, "进入教室失败(${enterResponse.errCode})")
                }
            }, initListener = {
                connectMetrics { map ->
                    RoomboxReport.report("IM3001", map)
                }
            })
    }

    /**
     * 感受到 activity 创建
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreate() {
        // Resets the shared enter, exit and active state, so observers added for this activity do
        // not receive values left from an earlier class.
        RoomBoxIMClassStateObserver.mClassStateLiveData.enterRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.exitRep.value = null
        RoomBoxIMClassStateObserver.mClassStateLiveData.activeInfo.value = null
    }

    /**
     * 退出教室
     *
     */
    fun exitClass(l: (() -> Unit)?) {
        // l may be null, as the kick-out handler passes it, and is forwarded unchanged.
        RoomBoxIMClassStateObserver.safeExitClassAndRoom(
            classId = RoomBoxConstants.cid.toString(),
            l = l
        )
    }

    /**
     * 课程事件监听
     *
     */
    interface ClassEventListener {

        /**
         * 退出教室
         */
        fun onExit(type: ExitType, content: String)

        /**
         * 进入教室成功
         *
         */
        fun onEnterSuccess()
    }


    /**
     * 退出类型
     */
    enum class ExitType {
        /**
         * 用户手动操作
         */
        NORMAL,

        /**
         * 意外退出
         */
        ACCIDENTAL
    }
}
