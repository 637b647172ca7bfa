/*
 * Handles the teacher's more-menu actions for a RoomBoxActivity: opening a help page, running a
 * network test, toggling an eye-care tint, and showing or hiding a cast guide dialog. The help and
 * network-test actions each build a URL from the session values in RoomBoxConstants and open it in
 * an XDFRoomWebHelpDialog on the activity's fragment manager. Eye-care mode uses one full-screen
 * FrameLayout that is added over the activity content on first use. Enabling and disabling only
 * repaint that layout's background, and the first call to either also applies the saved
 * preference. The cast dialog is created once, on first use, and reused by every show and hide
 * call.
 */
package com.briralin.teacher.ui.helper

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.config.H5Urls
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.configcenter.RoomBox
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.checker.RoomBoxHostChecker
import com.briralin.course.ui.activity.RoomBoxActivity
import com.briralin.design.lebocast.XDFRoomCastGuideDialogFragment2
import com.briralin.teacher.ui.topbar.RoomBoxMoreMenu
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.help.XDFRoomWebHelpDialog

class TeacherMoreHelper(val activity: RoomBoxActivity) : RoomBoxMoreMenu.MoreMenuListener {

    /**
     * Created on first access. The block casts its receiver to the dialog type and falls back to a
     * fresh getInstance() when the cast fails, so a fragment already registered under this tag can
     * be reused instead of duplicated.
     */
    private val castDialogFragment: XDFRoomCastGuideDialogFragment2 by activity.lazyCreateFragment("XDFRoomCastGuideDialogFragment2") {
        this as? XDFRoomCastGuideDialogFragment2 ?: XDFRoomCastGuideDialogFragment2.getInstance()
    }
    /**
     * Stays null until ensureOverlay() first runs. After that it remains attached to the content
     * view for the life of this helper and is only recoloured.
     */
    private var eyeCareOverlay: FrameLayout? = null

    override fun onHelp() {
        // h5HelpUrl must already end with a query separator, since "cid=" is appended directly.
        // Organization "1" uses the blingabc theme and, outside doublet classes, the teacher's
        // cid; "10000" uses garletro; any other uses roombox.
        val h5HelpUrl = when (RoomBoxConstants.organizationId) {
            "1" -> {
                val id = if (RoomBoxConstants.classType == RoomBoxClassType.DOUBLET_CLASS) {
                    RoomBoxConstants.cid
                } else {
                    RoomBoxConstants.teacherCid
                }
                H5Urls.h5HelpUrl + "cid=${id}&token=${RoomBoxConstants.token}&language=cn&roleId=${RoomBoxConstants.userRole}&theme=blingabc"
            }

            "10000" -> {
                H5Urls.h5HelpUrl +
                        "cid=${RoomBoxConstants.cid}&token=${RoomBoxConstants.token}&language=cn&roleId=${RoomBoxConstants.userRole}&theme=garletro"
            }

            else -> {
                H5Urls.h5HelpUrl + "cid=${RoomBoxConstants.cid}&token=${RoomBoxConstants.token}&language=cn&roleId=${RoomBoxConstants.userRole}&theme=roombox"
            }
        }

        XDFRoomWebHelpDialog.newInstance(h5HelpUrl).apply {
            // The dialog's simple class name is the fragment tag, and newInstance is called on
            // every tap, so each call shows a new dialog instance under that tag.
            show(this@TeacherMoreHelper.activity.supportFragmentManager, this::class.java.simpleName)
        }
    }

    override fun onNetworkTest() {
        // Always sends teacherCid, whatever the class type, unlike onHelp.
        val reportUrl = "${RoomBoxConfigManager.networkTestUrl}?uid=${RoomBoxConstants.uid}&cid=${RoomBoxConstants.teacherCid}"
        val version = RoomBoxSystemUtil.getVersionName(RoomBoxUtils.getApp())
        val systemModel = RoomBoxSystemUtil.getSystemModel()
        val systemVersion = RoomBoxSystemUtil.getSystemVersion()
        val bundle = RoomBoxSystemUtil.getPackageName(RoomBoxUtils.getApp())
        val networkName = RoomBoxSystemUtil.getNetWorkName()
        val vendor = RoomBoxRtcEngineMode.getRtcName(RoomBoxConstants.rtcEngineMode)
        // The report becomes {bundle, clientVersion, hardware:{device, os, networkType},
        // rtc:{vendor}}. Here device is "model(systemVersion)", and clientVersion is the app
        // version name followed by RoomBox.getVersionName() in parentheses.
        val report = mutableMapOf<String, Any>().apply {
            put("device", "${systemModel}(${systemVersion})")
            put("os", systemVersion)
            put("networkType", networkName)
        }
        val rtc = mutableMapOf<String, Any>().apply {
            put("vendor", vendor)
        }
        val reportInfo = mutableMapOf<String, Any>().apply {
            put("bundle", bundle)
            put("clientVersion", "${version}(${RoomBox.getVersionName()})")
            put("hardware", report)
            put("rtc", rtc)
        }
        val gson = RoomBoxGsonUtils.toJson(reportInfo)
        // The JSON is URL-encoded because it contains braces, quotes and commas. When
        // serialisation yields an empty string, the report parameter is left off and only uid and
        // cid are sent.
        val newReportUrl = if (!TextUtils.isEmpty(gson)) {
            "$reportUrl&report=${Uri.encode(gson)}"
        } else {
            reportUrl
        }
        XDFRoomWebHelpDialog.newInstance(newReportUrl).apply {
            show(this@TeacherMoreHelper.activity.supportFragmentManager, this::class.java.simpleName)
        }
        // Runs on every network-test tap, after the dialog has been requested.
        RoomBoxHostChecker.manualCheckHost()
    }

    override fun enableEyeCareMode() {
        // The overlay must exist before it can be tinted. On the first call this builds it, and
        // the nested call made from ensureOverlay returns at its null check.
        ensureOverlay()
        // 计算护眼模式
        val float = 30 / 80.0f
        // The float literal forces float division, so the factor is 0.375 rather than 0. The tint
        // works out to ARGB(67, 128, 116, 37): alpha 180*0.375 = 67.5, red 200-71.25 = 128.75,
        // green 180-63.75 = 116.25 and blue 60-22.5 = 37.5, each truncated by toInt().
        eyeCareOverlay?.setBackgroundColor(Color.argb((180 * float).toInt(), (200 - 190 * float).toInt(), (180 - 170 * float).toInt(), (60 - 60 * float).toInt()))
    }

    override fun disableEyeCareMode() {
        ensureOverlay()
        // The overlay is kept in place and made transparent, so a later enable only repaints it
        // instead of adding another view.
        eyeCareOverlay?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun showAirplayGuide() {
        castDialogFragment.show(activity.supportFragmentManager, castDialogFragment::class.java.simpleName)
    }

    override fun hideAirplayGuide() {
        // Reading the lazy property creates the dialog object if it does not exist yet, so hiding
        // before any show instantiates it without displaying it.
        castDialogFragment.dismissSafely()
    }

    private fun ensureOverlay() {
        // The null check makes this idempotent. It also ends the recursion, because
        // enableEyeCareMode and disableEyeCareMode call back into this method.
        if (eyeCareOverlay != null) return

        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        eyeCareOverlay = FrameLayout(activity).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // The overlay is added as the last child of android.R.id.content, so it is drawn above the
        // existing content and fills the whole area.
        contentView.addView(eyeCareOverlay, WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        })
        // The saved eye_care_switch value, which defaults to false, picks the initial tint. The
        // field was assigned above, so the nested ensureOverlay call returns at once.
        if (RoomBoxSPUtils.get("eye_care_switch", false)) {
            enableEyeCareMode()
        } else {
            disableEyeCareMode()
        }
    }
}
