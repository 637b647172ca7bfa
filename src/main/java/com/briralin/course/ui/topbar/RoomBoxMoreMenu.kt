/*
 * Builds the in-class "more" menu view and wires each entry to the hosting class activity. On
 * creation, the barrage and eye-care icons take their selected state from shared preferences.
 * Toggle entries flip that state, persist it, show a toast, apply the change through
 * RoomBoxClassActivity and send a report event. Other entries open web dialogs for help or a
 * network test, start an Agora audio dump, or open a DNS probe dialog, and most of them then close
 * the menu. For small and video classes, the TorviMex entry is shown only to the current speaker,
 * tracked through the member view model's speaker LiveData.
 */
package com.briralin.course.ui.topbar

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.course.listeners.BackStackDismissListener
import app.room.speaker.SpeakerWithUserInfo
import app.rtc.RtcManager
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.dns.RoomBoxDnsProbeDialog
import com.briralin.course.ui.torvimex.TorviMexSidebarFragment
import com.briralin.rtc.agora.RoomBoxAgoraRtcEngine
import com.briralin.tools.RoomBoxFileUtils
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.help.XDFRoomWebHelpDialog
import com.briralin.xdf.databinding.CourseViewMoreMenuBinding
import java.io.File

/**
 * Most handlers cast context with `as RoomBoxClassActivity`, so the menu must be built with that
 * activity as its context. The DNS handler and closeSidebar use safe casts instead.
 */
class RoomBoxMoreMenu(private val context: Context) {
    /**
     * The binding is inflated without a parent on first access. The first line of init is that
     * first access, so inflation happens at construction.
     */
    private val bindingLazy = lazy {
        CourseViewMoreMenuBinding.inflate(LayoutInflater.from(context))
    }
    val binding get() = bindingLazy.value
    /**
     * Assigned in init for small and video classes when context is the class activity, and used as
     * the click listener of courseLayoutTorviMex.
     */
    var torviMexClickListener: View.OnClickListener? = null

    init {
        // Eye care is stored under one global key. Barrage is keyed by the current cid, so each
        // cid keeps its own choice, with RoomBoxGrayRelease.barrageDef as the default. Both `as
        // Boolean` casts require the stored values to be Booleans.
        binding.courseIvEyeCare.isSelected = RoomBoxSPUtils.get("eye_care_switch", false) as Boolean
        binding.courseIvBarrage.isSelected = RoomBoxSPUtils.get(
            "${RoomBoxConstants.cid}_danMuSwitch", RoomBoxGrayRelease.barrageDef
        ) as Boolean

        binding.barrageLayout.setOnClickListener {
            // The icon's selected state is the only record of the switch. It is flipped, written
            // back under the same cid-prefixed key, and then applied to the activity.
            val isCurrentlyOn = binding.courseIvBarrage.isSelected
            val isOn = !isCurrentlyOn
            binding.courseIvBarrage.isSelected = isOn
            RoomBoxSPUtils.put("${RoomBoxConstants.cid}_danMuSwitch", isOn)
            RoomBoxToastUtils.show(if (isOn) "您已开启了弹幕" else "您已关闭了弹幕")
            if (isOn) {
                (context as RoomBoxClassActivity).showDanMu()
                RoomBoxLog.ii("barrage on")
            } else {
                (context as RoomBoxClassActivity).hideDanMu()
                RoomBoxLog.ii("barrage off")
            }
            // The type field carries the new state, so a click that turns barrage on reports the
            // "on" label.
            RoomboxReport.report("LV3202", mutableMapOf(
                "click" to "弹幕开关",
                "type" to if (isOn) "开启" else "关闭"))
        }

        binding.eyeCareLayout.setOnClickListener {
            val isCurrentlyOn = binding.courseIvEyeCare.isSelected
            val isOn = !isCurrentlyOn
            binding.courseIvEyeCare.isSelected = isOn
            RoomBoxSPUtils.put("eye_care_switch", isOn)
            RoomBoxToastUtils.show(if (isOn) "您已开启了护眼" else "您已关闭了护眼")
            if (isOn) {
                (context as RoomBoxClassActivity).applyEyeCareColor()
                RoomBoxLog.ii("protect the eye mode on")
            } else {
                (context as RoomBoxClassActivity).eyeCareView!!.setBackgroundColor(Color.TRANSPARENT)
                RoomBoxLog.ii("protect the eye mode off")
            }
            RoomboxReport.report("RS3101", mutableMapOf(
                "click" to "护眼",
                "type" to "课中"
            ))
        }

        binding.courseLayoutAirplay.setOnClickListener {
            // Unlike the toggles above, the selected state here lives on the layout itself and is
            // not persisted. A selected click shows the activity's castDialogFragment, and the
            // next click dismisses it.
            val isCurrentlyOn = binding.courseLayoutAirplay.isSelected
            val isOn = !isCurrentlyOn
            binding.courseLayoutAirplay.isSelected = isOn
            if (isOn) {
                val act = context as RoomBoxClassActivity
                act.castDialogFragment.show(
                    act.supportFragmentManager,
                    act.castDialogFragment::class.java.simpleName
                )
            } else {
                (context as RoomBoxClassActivity).castDialogFragment.dismissAllowingStateLoss()
            }
            // The report and closeSidebar run on both the show and the dismiss path.
            RoomboxReport.report("RS3104", mutableMapOf("click" to "投屏指南"))
            closeSidebar()
        }

        binding.helpLayout.setOnClickListener {
            val act = context as RoomBoxClassActivity
            // Values are appended without URL encoding. The organization id picks the cid and the
            // theme: "1" uses cid for DOUBLET_CLASS and teacherCid otherwise. For example, "10000"
            // yields h5Url + "/help/?cid=<cid>&token=<token>&language=cn&roleId=3&theme=garletro".
            var url = RoomBoxConfigManager.h5Url.plus("/help/?")
            url = when (RoomBoxConstants.organizationId) {
                "1" -> url.plus("cid=${
                    if (RoomBoxConstants.classType == RoomBoxClassType.DOUBLET_CLASS) RoomBoxConstants.cid else RoomBoxConstants.teacherCid}" +
                        "&token=${RoomBoxConstants.token}&language=cn&roleId=3&theme=blingabc")

                "10000" -> url.plus("cid=${RoomBoxConstants.cid}&token=${RoomBoxConstants.token}&language=cn&roleId=3&theme=garletro")
                else -> url.plus("cid=${RoomBoxConstants.cid}&token=${RoomBoxConstants.token}&language=cn&roleId=3&theme=roombox")
            }
            val helpDialog = XDFRoomWebHelpDialog.newInstance(url)
            helpDialog.show(
                act.supportFragmentManager, helpDialog.javaClass.simpleName
            )
            RoomBoxLog.ii("click help")
            RoomboxReport.report("RS3004", mutableMapOf("click" to "求助"))
            closeSidebar()
        }

        binding.testLayout.setOnClickListener {
            val act = context as RoomBoxClassActivity
            // The network test always sends teacherCid, whatever the class type.
            var url = RoomBoxConfigManager.networkTestUrl.plus("?uid=${RoomBoxConstants.uid}&cid=${RoomBoxConstants.teacherCid}")
            val app = RoomBoxUtils.getApp()
            val appVersion = RoomBoxSystemUtil.getVersionName(app)
            val systemVersion = RoomBoxSystemUtil.getSystemVersion()
            val deviceType = RoomBoxSystemUtil.getSystemModel()
            // device combines model and OS version, as "<model>(<version>)", while os repeats the
            // version alone.
            val hardwareMap = mutableMapOf<String, Any>().apply {
                put("device", "$deviceType($systemVersion)")
                put("os", systemVersion)
                put("networkType", RoomBoxSystemUtil.getNetWorkName())
            }
            val rtcVendor = RoomBoxRtcEngineMode.getRtcName(RoomBoxConstants.rtcEngineMode)
            val rtcMap = mutableMapOf<String, Any>().apply {
                put("vendor", rtcVendor.toString())
            }
            val map = mutableMapOf<String, Any>().apply {
                put("bundle", RoomBoxSystemUtil.getPackageName(app))
                // Pairs the app's version name with the version name returned by
                // RoomBox.getVersionName().
                put("clientVersion", "$appVersion(${RoomBox.getVersionName()})")
                put("hardware", hardwareMap)
                put("rtc", rtcMap)
            }
            val json = RoomBoxGsonUtils.toJson(map)
            // The report JSON is appended, URL-encoded, only when serialization produced text, e.g.
            // {"bundle":...,"clientVersion":"1.2(3.4)","hardware":{...},"rtc":{"vendor":...}}.
            if (!TextUtils.isEmpty(json)) {
                url = url.plus("&report=${Uri.encode(json)}")
            }
            val testDialog = XDFRoomWebHelpDialog.newInstance(url)
            testDialog.show(
                act.supportFragmentManager, testDialog.javaClass.simpleName
            )
            // A manual host check is started after the test dialog is shown.
            RoomBoxHostChecker.manualCheckHost()
            RoomBoxLog.ii("click network test")
            RoomboxReport.report("RS3003", mutableMapOf("click" to "网络诊断",
                "type" to "课中"))
            closeSidebar()
        }

        binding.uploadAudioDumpLayout.setOnClickListener {
            // The safe cast leaves engine null for non-Agora engines, so setParameters is skipped,
            // but the toast and report below still run.
            val engine = RtcManager.engine as? RoomBoxAgoraRtcEngine
            // For example, an upload-log path P and uid 42 give P/42/AgoraDump.
            val dumpPath = RoomBoxFileUtils.getUploadLogPath() + File.separator +
                    RoomBoxConstants.uid + "/AgoraDump"
            if (createDirectory(dumpPath)) {
                // 让 Agora 引擎开始把音频 dump 写到该目录
                engine?.setParameters("{\"che.audio.start_audio_dump\":\"$dumpPath\"}")
            }
            RoomBoxToastUtils.show("上报成功")
            RoomboxReport.report("RS3117",
                mapOf("click" to "音频问题上报"))
        }

        // The dialog is shown, and the menu closed, only when context is the class activity.
        // Otherwise the click does nothing visible.
        binding.dnsLayout.setOnClickListener {
            val dnsDialog = RoomBoxDnsProbeDialog()
            (context as? RoomBoxClassActivity)?.let { act ->
                dnsDialog.show(act.supportFragmentManager, "RoomBoxDnsProbeDialog")
                closeSidebar()
            }
        }

        // Tapping the menu's background toggles the activity's top bar.
        binding.root.setOnClickListener { (context as RoomBoxClassActivity).toggleTopBar() }

        // 只有小班课和视频课才有嘉宾切换
        if (RoomBoxConstants.classType == RoomBoxClassType.SMALL_CLASS
            || RoomBoxConstants.classType == RoomBoxClassType.VIDEOS_CLASS) {
            // The `is` check smart-casts context, so the lambda below uses activity members
            // without a cast.
            if (torviMexClickListener == null && context is RoomBoxClassActivity) {
                torviMexClickListener = View.OnClickListener {
                    val activity = context
                    // The menu is hidden and the right-hand container made visible before the
                    // fragment is added into that container.
                    activity.hideMoreDialog()

                    activity.mBinding.courseTorviMexRight.visibility = View.VISIBLE

                    val sidebarFragment = TorviMexSidebarFragment()
                    // The sidebar gets the student list as it is at click time. This code does not
                    // pass it later updates.
                    sidebarFragment.userInfoList = activity.memberViewModel.studentList.value
                    activity.torviMexSidebar = sidebarFragment

                    activity.torviMexSidebar?.closeListener = BackStackDismissListener(
                        activity, "TorviMexSidebarFragment"
                    )

                    activity.torviMexSidebar?.let {
                        // The same "TorviMexSidebarFragment" string is the fragment tag, the
                        // back-stack name and the name given to BackStackDismissListener, so keep
                        // all three identical. commitAllowingStateLoss lets this run after the
                        // activity state is saved, at the cost of the transaction being lost on
                        // restore.
                        activity.supportFragmentManager.beginTransaction()
                            .add(activity.mBinding.courseTorviMexRight.id, it,
                                "TorviMexSidebarFragment")
                            .addToBackStack("TorviMexSidebarFragment")
                            .commitAllowingStateLoss()
                    }
                }
            }
            // If context is not the class activity the listener stays null, and clicking the entry
            // does nothing.
            binding.courseLayoutTorviMex.setOnClickListener(torviMexClickListener)
            // Initial visibility comes from the speaker LiveData's current value, which may not be
            // set yet, leaving the entry hidden.
            if (isSpeaker()) {
                binding.courseLayoutTorviMex.visibility = View.VISIBLE
            } else {
                binding.courseLayoutTorviMex.visibility = View.GONE
            }
            // Visibility is set once from isSpeaker() and afterwards changes only when the speaker
            // uid changes. The observer is bound to the activity's lifecycle and is registered only
            // while this menu's view is attached to the window.
            if (context is RoomBoxClassActivity) {
                val act = context
                val speakerObserver = Observer<Any?> {
                        // Events with isUidChanged false leave visibility alone. Both uids are
                        // compared as strings, so a numeric uid and a string uid with the same
                        // digits match.
                        val speakerWithUserInfo = it as SpeakerWithUserInfo
                        if (speakerWithUserInfo.isUidChanged) {
                            if (speakerWithUserInfo.newSpeakerInfo.uid.toString() == RoomBoxConstants.uid.toString()) {
                                binding.courseLayoutTorviMex.visibility = View.VISIBLE
                            } else {
                                binding.courseLayoutTorviMex.visibility = View.GONE
                            }
                        }
                    }
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The activity is the lifecycle owner, so LiveData stops delivering when
                        // the activity is destroyed. The explicit removal on detach also stops
                        // updates while the menu is off screen, and on re-attach LiveData delivers
                        // its latest value to the observer again.
                        act.memberViewModel.speakerWithUserInfo.observe(act, speakerObserver)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        act.memberViewModel.speakerWithUserInfo.removeObserver(speakerObserver)
                    }
                })
            }
        }
    }

    /**
     * Does nothing when context is not the class activity.
     */
    private fun closeSidebar() {
        (context as? RoomBoxClassActivity)?.hideMoreDialog()
    }

    /**
     * Returns false when context is not the class activity. Unlike the observer, it compares uids
     * with `==` and without string conversion, and a missing speaker value gives a null left side.
     */
    private fun isSpeaker(): Boolean {
        if (context is RoomBoxClassActivity) {
            val activity = context
            val speakerWithUserInfo = activity.memberViewModel.speakerWithUserInfo.value
            return speakerWithUserInfo?.newSpeakerInfo?.uid == RoomBoxConstants.uid
        }
        return false
    }

    /**
     * Returns the result of mkdirs when the path is absent, and the audio-dump handler skips
     * setParameters when this is false.
     */
    private fun createDirectory(paths: String): Boolean {
        val file = File(paths)
        // mkdirs also creates the missing upload-log and uid directories. An existing path counts
        // as success.
        return if (!file.exists()) file.mkdirs() else true
    }
}
