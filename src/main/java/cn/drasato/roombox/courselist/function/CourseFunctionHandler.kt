/*
 * Routes a course-list click to one action: a non-empty tip only shows a toast, and otherwise the
 * scheme string picks a handler. Handlers open a classroom, a live room, playback, the writing
 * board, a web page or a confirmation dialog. Most of them then send a click event keyed by course
 * id and template id through RoomboxReport. The cached user field is refreshed on every scheme
 * dispatch and read by enterRoom, the live-room branch and the playback callbacks, while goGGB and
 * startRecord fetch their own copy of the user.
 */
package cn.drasato.roombox.courselist.function

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import cn.drasato.roombox.R
import cn.drasato.roombox.activity.XDFWebViewActivity
import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.constants.XDFRoomSPConstants
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.wirtingboard.WritingBoardRelayActivity
import cn.drasato.roombox.dialog.XDFRoomCommon2Dialog
import cn.drasato.roombox.dialog.XDFRoomPlaybackNoticeDialog
import cn.drasato.roombox.listener.XDFRoomListener
import cn.drasato.roombox.live.TeacherLiveStreaming
import cn.drasato.roombox.monitor.MonitorWebviewActivity
import cn.drasato.roombox.playback.MainViewModel
import cn.drasato.roombox.playback.PlaybackDisplayHelper
import cn.drasato.roombox.playback.interfaces.IConvertListener
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomSPUtils
import cn.drasato.roombox.utils.XDFRoomUtils

import com.bonree.sdk.agent.Bonree
import com.common.constants.RoomBoxRole
import com.orhanobut.logger.Logger
import com.report.log.RoomboxReport
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.playback.RoomBoxPlayback
import com.briralin.tools.RoomBoxUtils
import com.briralin.xdf.RoomBoxLive

/**
 * 课表入口事件
 * @property user XDFRoomUser
 * @property mPlaybackDisplayHelper PlaybackDisplayHelper
 */
class CourseFunctionHandler(val tag: String = "课表") {

    /**
     * May be null when no account is stored. enterRoom reads this field, so a direct call to it
     * without dispatch uses the value from construction or from the last dispatch.
     */
    private var user = AccountUtil.getUserInfo(XDFRoomUtils.getApp() as Context)
    /**
     * One helper per handler instance, used only by enterPlayback to fetch playback addresses.
     */
    private val mPlaybackDisplayHelper = PlaybackDisplayHelper()

    /**
     *分发事件
     * @param tip (提示语,不为空直接弹出，不要进行下一步了)
     * @param scheme 点击事件url
     * @param context 上下文
     * @param extraString 拓展参数
     */
    fun dispatch(
        tip: String?,
        scheme: String?,
        courseDayBean: XDFRoomCourseDayBean,
        context: Activity,
        extraString: String? = null,
    ) {
        // The tip is checked first, so a non-empty tip wins even when a scheme is also set. For
        // example, tip "x" with scheme "/course/playback" only shows the toast. When both are null
        // or empty, nothing happens.
        when {
            //提示：展示提示后不再继续
            !TextUtils.isEmpty(tip) -> {
                ToastUtil.showINFO(tip)
            }
            !TextUtils.isEmpty(scheme) -> {
                // Re-read before routing so a login change since construction is seen by
                // enterRoom, the live branch and the playback callbacks.
                user = AccountUtil.getUserInfo(XDFRoomUtils.getApp() as Context)
                // Schemes are matched exactly, and any string not listed falls into the empty else
                // branch without a report.
                when (scheme) {
                    //进入教室
                    "/course/enterRoom/teach" -> {
                        enterRoom(courseDayBean.id, courseDayBean.template_id)
                    }
                    //进入教室与如何立即学习
                    "/course/enterRoom",
                    "/course/recordQA",
                        -> {
                        // Same call as the teach scheme: both paths enter the normal,
                        // non-low-performance room.
                        enterRoom(courseDayBean.id, courseDayBean.template_id)
                    }
                    "/course/enterLive" -> {//直播学件
                        // With no user, empty strings are passed for user id and token instead of
                        // skipping the call, and no click event is reported on this branch.
                        TeacherLiveStreaming.enterBroadCasterRoom(
                            courseDayBean.id.toString(),
                            user?.userId?.toString() ?: "",
                            user?.token ?: "", false
                        )
                    }
                    //回看课堂
                    "/course/playback" -> {
                        goPlayback(context, courseDayBean)
                    }
                    "/course/record" -> {
                        startRecord(courseDayBean.id, courseDayBean.template_id)
                    }
                    "/course/writingBoard" -> {//手写板
                        goWritingBoard(context, courseDayBean)
                    }
                    //课后巩固
                    "/course/pythonWork" -> {
                        // extraString is used as the page URL and may be null.
                        goPythonWork(context, extraString, courseDayBean)
                    }
                    "/course/lowPerformance" -> {//低性能上课
                        goLowPerformance(context, courseDayBean)
                    }
                    "/course/monitor" -> {//助教手机监课
                        goMonitor(courseDayBean, context)
                    }
                    "/course/report" -> {//学习报告
                        goReport(context, extraString, courseDayBean)
                    }
                    "/course/ggb" -> {//GeoGebra
                        // GeoGebra needs a base URL, so a null extraString skips both the page and
                        // its report.
                        if (extraString != null) {
                            goGGB(context, extraString, courseDayBean)
                        }
                    }

                    else -> {}
                }
            }

        }

    }

    /**
     * 打开手写板
     */
    private fun goWritingBoard(context: Activity, courseDayBean: XDFRoomCourseDayBean) {
        // The page opens first and the RS3108 click event follows, with role id passed as well as
        // course and template ids.
        WritingBoardRelayActivity.start(
            context,
            courseDayBean.id,
            courseDayBean.classroom_role_id,
            courseDayBean.template_id
        )
        val clickParams: MutableMap<String, String> = mutableMapOf()
        clickParams["click"] = "打开手写板"
        clickParams["type"] = tag
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = courseDayBean.id.toString()
            this["roombox_class_type"] = courseDayBean.template_id.toString()
        }
        RoomboxReport.report("RS3108", clickParams, mutableMap)
    }

    private fun goMonitor(
        courseDayBean: XDFRoomCourseDayBean,
        context: Activity,
    ) {

        // Unlike goGGB, the query is concatenated as plain text, with the token taken from
        // Constants.TOKEN rather than from the user field.
        val url = "${RoomBoxConfigManager.getH5Url()}/monitoring/" + "?cid=${courseDayBean.id}&token=${Constants.TOKEN}"
        val title = context.resources.getString(R.string.直播监控)
        MonitorWebviewActivity.start(context, url, title)
        val clickParams: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            this["click"] = "助教手机监课"
            this["type"] = tag
        }
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = courseDayBean.id.toString()
            this["roombox_class_type"] = courseDayBean.template_id.toString()
        }
        RoomboxReport.report("CL3204", clickParams, mutableMap)

    }


    /**
     * 学习报告
     * @param context Context
     * @param url String?
     * @param courseDayBean XDFRoomCourseDayBean
     */
    private fun goReport(
        context: Activity,
        url: String?,
        courseDayBean: XDFRoomCourseDayBean,
    ) {
        val title = context.resources.getString(R.string.学习报告)
        // url is forwarded unchanged, null included.
        XDFWebViewActivity.startActivity(context, url, title)
        val clickParams: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            this["click"] = "学习报告"
            this["type"] = tag
        }
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = courseDayBean.id.toString()
            this["roombox_class_type"] = courseDayBean.template_id.toString()
        }
        RoomboxReport.report(
            "AC3101",
            clickParams,
            mutableMap
        )
    }

    /**
     * 课后巩固
     * @param context Context
     * @param url String?
     * @param courseDayBean XDFRoomCourseDayBean
     */
    private fun goPythonWork(
        context: Activity,
        url: String?,
        courseDayBean: XDFRoomCourseDayBean,
    ) {
        val title = context.resources.getString(R.string.课后巩固)
        // Same page activity as the learning report, differing only in title and event code
        // AC3201.
        XDFWebViewActivity.startActivity(context, url, title)
        val clickParams =
            mapOf("click" to "课后巩固", "type" to tag)
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = courseDayBean.id.toString()
            this["roombox_class_type"] = courseDayBean.template_id.toString()
        }
        RoomboxReport.report("AC3201", clickParams, mutableMap)
    }

    /**
     * 打开知识探究
     */
    private fun goGGB(context: Activity, url: String, courseDayBean: XDFRoomCourseDayBean) {
        // Fetches a fresh user instead of the cached field. When none is stored, it returns before
        // opening the page or reporting.
        val user = AccountUtil.getUserInfo(RoomBoxUtils.getApp() as Context) ?: return
        // The map keeps insertion order, so parameters are appended in this order, and the time
        // value makes each generated URL distinct.
        val mapOf = mapOf(
            "x-roombox-token" to user.token,
            "cid" to courseDayBean.id.toString(),
            "uid" to user.userId.toString(),
            "type" to courseDayBean.template_id.toString(),
            "role" to courseDayBean.classroom_role_id.toString(),
            "language" to "cn",
            "usedScenario" to "recordPlayer",
            "time" to System.currentTimeMillis().toString()
        )
        val ggbUrl = buildUrlWithQuery(url, mapOf)
        // Opened with an empty title.
        MonitorWebviewActivity.start(context, ggbUrl, "")
        val clickParams = mapOf("click" to "知识探究", "type" to tag)
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = courseDayBean.id.toString()
            this["roombox_class_type"] = courseDayBean.template_id.toString()
        }
        RoomboxReport.report("AC3202", clickParams, mutableMap)

    }

    private fun buildUrlWithQuery(baseUrl: String, queryParams: Map<String, String>): String {
        // buildUpon keeps the scheme, path and any query already on baseUrl, so parameters are
        // added after existing ones, not replacing them. An empty map returns the parsed URL
        // unchanged.
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        for ((key, value) in queryParams) {
            uriBuilder.appendQueryParameter(key, value)
        }
        return uriBuilder.build().toString()
    }


    /**
     * 低性能模式进入教室
     */
    private fun goLowPerformance(context: Activity, courseDayBean: XDFRoomCourseDayBean) {
        //判断是否第一次
        val SKIP = XDFRoomSPUtils.get(XDFRoomSPConstants.USER_LOW_PERFORMANCE, false)
        // The flag is written only when the dialog is confirmed, so after one confirmation later
        // taps enter directly.
        if (SKIP) {
            enterRoom(courseDayBean.id, courseDayBean.template_id, true)
        } else {
            val title = "温馨提示"
            val message = context.getString(R.string.dialog_low_performance)
            val commonDialog = XDFRoomCommon2Dialog.getInstance(
                title,
                message,
                "取消",
                "我知道了"
            )
            commonDialog.setDialogListener(object : XDFRoomCommon2Dialog.DialogListener {
                // Cancel leaves the flag false, so the prompt appears again on the next tap.
                override fun onCancel() {
                    commonDialog.dismissAllowingStateLoss()
                }

                override fun onConfirm() {
                    // Persisted before entering so that the prompt is skipped from now on, even if
                    // entering fails.
                    XDFRoomSPUtils.put(XDFRoomSPConstants.USER_LOW_PERFORMANCE, true)
                    enterRoom(courseDayBean.id, courseDayBean.template_id, true)
                    commonDialog.dismissAllowingStateLoss()
                }
            })
            // 检查 context 是否是 FragmentActivity
            if (context is FragmentActivity) {
                // A DialogFragment needs a FragmentActivity's fragment manager to be shown.
                commonDialog.show(
                    (context).supportFragmentManager,
                    "LowPerformanceDialog"
                )
            } else {
                // Without a FragmentActivity the room is entered with no prompt, and the flag
                // stays false.
                enterRoom(courseDayBean.id, courseDayBean.template_id, true)
            }
        }
    }


    /**
     * 进入回放
     * @param context Context
     */
    private fun goPlayback(
        context: Activity,
        courseDayBean: XDFRoomCourseDayBean,
    ) {
        // Only a make-up course opened in the student role gets the notice dialog first, and every
        // other case goes straight to playback. In the make-up student case with a plain Activity,
        // nothing opens and nothing is reported.
        if (courseDayBean.isMakeUp && courseDayBean.classroom_role_id == RoomBoxRole.Student.value) {
            if (context is FragmentActivity) {
                val dialog = XDFRoomPlaybackNoticeDialog.getInstance()
                dialog.setDialogListener(object : XDFRoomPlaybackNoticeDialog.DialogListener {
                    // Playback and its AC3001 report happen only after confirmation, while cancel
                    // takes no action here.
                    override fun onConfirm() {
                        enterPlayback(
                            courseDayBean.id,
                            courseDayBean.template_id,
                            courseDayBean.classroom_name,
                            context
                        )
                    }

                    override fun onCancel() {

                    }

                })
                dialog.show(context.supportFragmentManager, "XDFRoomPlaybackNoticeDialog")
            }

        } else {
            enterPlayback(
                courseDayBean.id,
                courseDayBean.template_id,
                courseDayBean.classroom_name,
                context
            )
        }


    }

    /**
     * Hands the course id to the helper and lets its callback choose between offline and online
     * playback.
     */
    private fun enterPlayback(
        cid: Long,
        classType: Int,
        name: String?,
        context: Activity,
    ) {
        // 获取回放地址
        mPlaybackDisplayHelper.getPlaybackUrl(cid, object : IConvertListener {
            // Plays the decrypted local path offline, passing the cast URL too. The organization
            // id is narrowed to Int, and a missing user gives 0 and empty strings.
            override fun onDecryptSuccess(
                classroomId: Long,
                taskId: Long,
                path: String?,
                castUrl: String?,
            ) {
                // 解密成功回调

                RoomBoxPlayback.enterOfflinePlay(
                    context, name, path, castUrl, Config.getOrganizationId().toInt(), cid,
                    user?.userId ?: 0L, user?.nickName ?: "", user?.token ?: "",
                    null, MainViewModel.XDFRoomIjkCloseListener()
                )
            }

            // Nothing is opened on this branch.
            override fun onEncryptSuccess(classroomId: Long, taskId: Long) {
                // 加密成功回调
            }

            // Falls back to online playback by course id when decoding fails.
            override fun onFailed(classroomId: Long) {
                // 解码失败回调
                RoomBoxPlayback.enterPlayBack(
                    context, Config.getOrganizationId().toInt(), user?.userId ?: 0L, cid, user?.token ?: "", user?.nickName ?: "",
                    null, MainViewModel.XDFRoomIjkCloseListener()
                )
            }
        })

        // Called once per request right after getPlaybackUrl returns, without waiting for or
        // depending on which callback fires.
        reportPlayback(cid, classType)
    }


    /**
     * 进入直播录播教室
     */
    private fun startRecord(cid: Long, classType: Int) {

        // Fresh lookup. A null user skips entering, but the RC3001 click event below is still
        // sent.
        val user = AccountUtil.getUserInfo(RoomBoxUtils.getApp() as Context)
        if (user != null) {
            RoomBoxLive.enterAamazingBox(
                user.userId.toString(),
                cid.toString(),
                user.token,
                user.nickName,
                classType.toString()
            )
        }

        // 埋点
        val clickParams = mapOf("click" to "立即学习", "type" to tag)
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = cid.toString()
            this["roombox_class_type"] = classType.toString()
        }
        RoomboxReport.report("RC3001", clickParams, mutableMap)
    }

    /**
     * 进入远程教室
     */
    internal fun enterRoom(cid: Long, classType: Int, lowPerformance: Boolean = false) {
        // Uses the cached field, and when it is null it returns before setting Bonree info,
        // reporting or entering.
        val user = user ?: return
        // Sized for the two entries recording the last entered course and type on the monitoring
        // agent.
        val extraInfo = HashMap<String, Any>(2)
        extraInfo["lastEnterCid"] = cid.toString()
        extraInfo["lastEnterCType"] = classType.toString()
        Bonree.setExtraInfo(extraInfo)
        // 埋点
        if (lowPerformance) {//低性能模式单独埋点
            // Exactly one event is sent per entry: CL3202 for low-performance mode, CL3201
            // otherwise.
            reportEnterLowPerformance(cid, classType)
        } else {
            reportEnterRoom(cid, classType)
        }
        // Stores the course id as a string in the shared Constants.XDF_CID before the room is
        // entered.
        Constants.XDF_CID = cid.toString()

        // The low-performance choice is forwarded so the live room starts in that mode.
        RoomBoxLive.enterRoom(
            user.userId,
            cid,
            user.token,
            classType,
            lowPerformanceNeeded = lowPerformance,
            listener = XDFRoomListener()
        )

    }

    private fun reportEnterRoom(cid: Long, classType: Int) {
        // Report failures are logged and swallowed so that enterRoom still goes on to enter the
        // room.
        try {
            val clickParams = mapOf("type" to tag, "click" to "进入教室")
            val mutableMap = mutableMapOf(
                "roombox_main_cid" to cid.toString(),
                "roombox_class_type" to classType.toString(),
            )
            RoomboxReport.report("CL3201", clickParams, mutableMap)
        } catch (e: Exception) {
            Logger.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Same guarded pattern as reportEnterRoom, with a different click label and event code.
     */
    private fun reportEnterLowPerformance(cid: Long, classType: Int) {
        try {
            val clickParams = mapOf("type" to tag, "click" to "低性能上课")
            val mutableMap = mutableMapOf(
                "roombox_main_cid" to cid.toString(),
                "roombox_class_type" to classType.toString(),
            )
            RoomboxReport.report("CL3202", clickParams, mutableMap)
        } catch (e: Exception) {
            Logger.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Unlike the enter-room reports, no exception guard is used here, so a report failure would
     * propagate out of enterPlayback after the playback request was made.
     */
    private fun reportPlayback(cid: Long, classType: Int) {
        val clickParams = mapOf("click" to "观看回放", "type" to tag)
        val mutableMap = mutableMapOf<String, String>().apply {
            this["roombox_main_cid"] = cid.toString()
            this["roombox_class_type"] = classType.toString()
        }
        RoomboxReport.report("AC3001", clickParams, mutableMap)
    }
}
