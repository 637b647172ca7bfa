/*
 * Watches the whiteboard web view's page loads and render process crashes. A one-shot flag set by
 * isNeedReload makes the next finished load reload the page. Otherwise, outside multi-video mode,
 * a non-empty wheel list in the class activity triggers a position notice to the whiteboard
 * fragment. Crashes are reported together with the stored courseware info, and the bound view is
 * reloaded at most MAX_CRASH_RELOAD_TIME times until resetData clears the count.
 */
package com.briralin.course.ui.ppt

import android.content.Context
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import com.common.constants.RoomBoxConstants
import com.report.log.RoomboxReport
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.gson.reflect.TypeToken
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.webview.base.XDFRoomDefaultWebViewClient

class RoomBoxWBWebViewClient(val webView: WebView, context: Context) :
    XDFRoomDefaultWebViewClient(webView, context) {

    /**
     * Counts reloads after renderer crashes; only resetData sets it back to zero.
     */
    private var crashReloadTime = 0
    private var needReload = false
    /**
     * Filled by setCoursewareInfo and copied into every crash report after the fixed entries, so a
     * matching key overwrites a fixed value.
     */
    private var coursewareInfo: MutableMap<String, Any> = mutableMapOf()

    companion object {
        private const val MAX_CRASH_RELOAD_TIME = 5
    }

    private fun reportWebViewCrash() {
        val extParam = mutableMapOf<String, Any>()
        extParam["click"] = "Crash"
        extParam["type"] = "webview 崩溃"
        extParam["environment"] = "课中"
        for (entry in coursewareInfo) {
            extParam[entry.key] = entry.value
        }
        RoomboxReport.report("CR3002", extParam)
    }

    fun isNeedReload(needReload: Boolean) {
        this.needReload = needReload
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is cleared after one reload, so when the reloaded page finishes, the else
        // branch runs.
        if (needReload) {
            view?.reload()
            needReload = false
        } else {
            // The notice is sent only when the view's context is the class activity and its wheel
            // list holds at least one item.
            if (!RoomBoxConstants.isMultiVideo()) {
                val context = view?.context
                if (context is RoomBoxClassActivity) {
                    var wheelList = context.videoViewModel.wheelList.value
                    wheelList?.let { list ->
                        if (list.size > 0) {
                            context.wbFragment.setPositionNotify(0, 80, 0, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        reportWebViewCrash()

        // Every crash is reported, including crashes of other views. For the bound view, the
        // method always returns true. With the limit of 5, crashes one to five each reload the
        // page, and a sixth returns true without reloading.
        return if (webView == view) {
            if (crashReloadTime < MAX_CRASH_RELOAD_TIME) {
                webView.reload()
                crashReloadTime++
            }
            true
        } else {
            super.onRenderProcessGone(view, detail)
        }
    }

    fun resetData() {
        crashReloadTime = 0
    }

    fun setCoursewareInfo(valueStr: String?) {
        // The map is cleared first, so null, blank or unparseable input leaves it empty; parse
        // exceptions are caught and ignored.
        coursewareInfo.clear()
        try {
            valueStr?.let {
                if (valueStr.isNotBlank()) {
                    val type = object : TypeToken<Map<String, Any>>() {

                    }.type
                    val map: Map<String, Any> = RoomBoxGsonUtils.fromJson(valueStr, type)
                    coursewareInfo.putAll(map)
                }
            }
        } catch (e: Exception) {

        }
    }
}
