/*
 * Builds the in-class "more" menu view and wires each row's click to a saved toggle, a callback,
 * an analytics report or a diagnostic action. The init block reads the eye-care and barrage flags
 * from preferences to set each row's starting state, then attaches the click handlers. Toggle rows
 * flip the view's selected state, which is the only record of the current value, then call
 * MoreMenuListener or the context's ClassroomControl. Both targets are nullable, so a missing one
 * only skips the call. The audio-dump row creates a folder and passes its path to the Agora
 * engine, and the DNS row opens a dialog only when the context is a FragmentActivity.
 */
package com.briralin.teacher.ui.topbar

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.dns.RoomBoxDnsProbeDialog
import com.briralin.rtc.agora.RoomBoxAgoraRtcEngine
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.xdf.databinding.CourseViewMoreMenuBinding
import teacher.ui.callback.ClassroomControl
import java.io.File

/**
 * Created desc:更多菜单项
 */
class RoomBoxMoreMenu(val context: Context, val listener: MoreMenuListener?) {

    /**
     * Callbacks the host supplies. Each is called from one row's click handler, and none is called
     * when the listener passed in is null.
     */
    interface MoreMenuListener {

        /**
         * 开启护眼模式
         */
        fun enableEyeCareMode()

        /**
         * 取消护眼模式
         */
        fun disableEyeCareMode()

        /**
         * 展开投屏指南
         */
        fun showAirplayGuide()

        /**
         * 收起投屏指南
         */
        fun hideAirplayGuide()

        /**
         * 点击求助
         */
        fun onHelp()

        /**
         * 点击网络检测
         */
        fun onNetworkTest()
    }

    /**
     * The layout is inflated on first access, which happens at the top of init, so the view exists
     * as soon as construction ends. No parent is given to the inflater.
     */
    val binding by lazy {
        CourseViewMoreMenuBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Null when the context does not implement ClassroomControl; the barrage and top bar
     * callbacks are then skipped.
     */
    val barrageCallback = context as? ClassroomControl

    /**
     * Starting states are read from preferences before any handler is attached. The barrage key
     * includes the current cid, so each cid keeps its own switch. When no value is saved for that
     * cid, the gray-release default is used.
     */
    init {
        // 护眼
        binding.courseIvEyeCare.isSelected =
            RoomBoxSPUtils.get(
                "eye_care_switch",
                false
            ) as Boolean
        // 弹幕默认开关
        binding.courseIvBarrage.isSelected = RoomBoxSPUtils.get(
            "${RoomBoxConstants.cid}_danMuSwitch",
            // 灰度开关为默认
            RoomBoxGrayRelease.barrageDef
        ) as Boolean

        // 弹幕切换
        binding.barrageLayout.setOnClickListener {
            // The new value is the inverse of the view's state. For example, an unselected icon
            // becomes selected, true is saved under the cid key, the "on" toast shows and
            // showDanMu is called.
            val isSelected = !binding.courseIvBarrage.isSelected
            binding.courseIvBarrage.isSelected = isSelected
            RoomBoxSPUtils.put(
                "${RoomBoxConstants.cid}_danMuSwitch",
                isSelected
            )
            RoomBoxToastUtils.show(
                if (isSelected) {
                    "您已开启了弹幕"
                } else {
                    "您已关闭了弹幕"
                }
            )
            // With no ClassroomControl, only the icon, the preference and the toast change.
            if (isSelected) {
                barrageCallback?.showDanMu()
                RoomBoxLog.ii("barrage on")
            } else {
                barrageCallback?.hideDanMu()
                RoomBoxLog.ii("barrage off")
            }

            // The report's type field records the new state, not the old one.
            RoomboxReport.report("LV3202", mapOf(
                "click" to "弹幕开关",
                "type" to if (isSelected) {
                    "开启"
                } else {
                    "关闭"
                }
            ))
        }

        // 护眼模式的点击事件
        binding.eyeCareLayout.setOnClickListener {
            val isSelected = !binding.courseIvEyeCare.isSelected
            binding.courseIvEyeCare.isSelected = isSelected
            // Unlike the barrage key, this key has no cid, so eye care is one setting across all
            // classes.
            RoomBoxSPUtils.put("eye_care_switch", isSelected)
            RoomBoxToastUtils.show(if (isSelected) "您已开启了护眼" else "您已关闭了护眼")
            if (isSelected) {
                // 开启护眼
                listener?.enableEyeCareMode()
                RoomBoxLog.ii("protect the eye mode on")
            } else {
                // 关闭护眼
                listener?.disableEyeCareMode()
                RoomBoxLog.ii("protect the eye mode off")
            }
            RoomboxReport.report("RS3101", mapOf(
                "click" to "护眼",
                "type" to "课中"
            ))
        }

        binding.courseLayoutAirplay.setOnClickListener {
            // The screen-cast guide state is not saved anywhere and lives only on this view.
            val isSelected = !binding.courseLayoutAirplay.isSelected

            binding.courseLayoutAirplay.isSelected = isSelected

            if (isSelected) {
                listener?.showAirplayGuide()
            } else {
                listener?.hideAirplayGuide()
            }

            RoomboxReport.report("RS3104", mapOf(
                "click" to "投屏指南"
            ))
        }

        binding.helpLayout.setOnClickListener {
            listener?.onHelp()
            RoomBoxLog.ii("click help")
            RoomboxReport.report("RS3004", mapOf(
                "click" to "求助"
            ))
        }

        binding.testLayout.setOnClickListener {
            listener?.onNetworkTest()
            RoomBoxLog.ii("click network test")
            RoomboxReport.report("RS3003", mapOf(
                "click" to "网络诊断",
                "type" to "课中"
            ))
        }

        // 音频问题上报
        binding.uploadAudioDumpLayout.setOnClickListener {
            // The cast is null for any other engine. No dump then starts, but the success toast
            // and report below still fire.
            val agoraEngine = RtcManager.engine as? RoomBoxAgoraRtcEngine
            // For uid 42 this gives getUploadLogPath() + "/42/AgoraDump".
            val path = RoomBoxFileUtils.getUploadLogPath() + File.separator + RoomBoxConstants.uid + "/AgoraDump"
            // setParameters runs only when the folder exists or was just created. The toast shows
            // either way.
            if (mkDirIfNotExists(path)) {
                agoraEngine?.setParameters("{\"che.audio.start_audio_dump\":\"$path\"}")
            }
            RoomBoxToastUtils.show("上报成功")
            RoomboxReport.report("RS3117", mapOf(
                "click" to "音频问题上报"
            ))
        }

        binding.dnsLayout.setOnClickListener {
            // A new dialog instance is created on every click, even when the context is not a
            // FragmentActivity and nothing is shown.
            val dnsProbeDialog = RoomBoxDnsProbeDialog()
            (context as? FragmentActivity)?.let {
                dnsProbeDialog.show(it.supportFragmentManager, "RoomBoxDnsProbeDialog")
            }
        }

        // A click on the root toggles the top bar.
        binding.root.setOnClickListener {
            barrageCallback?.toggleTopBar()
        }
    }

    /**
     * 目录不存在时创建，返回目录是否可用
     */
    private fun mkDirIfNotExists(path: String): Boolean {
        // The result gates the audio dump: a false result from a failed mkdirs skips
        // setParameters.
        val file = File(path)
        // File.mkdirs also creates any missing parent folders, such as the uid folder.
        // An existing path returns true even if it is a plain file.
        return if (!file.exists()) file.mkdirs() else true
    }
}
