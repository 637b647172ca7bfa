/*
 * Extends the default classroom web view client for the teacher whiteboard with a one-shot reload,
 * recovery from render-process crashes, and error logging. isNeedReload sets a flag that the next
 * onPageFinished consumes by reloading once. Any other finished load asks the hosting
 * ClassroomControl to lay out the video area. A crash counter caps how many automatic reloads
 * follow a dead render process, and resetData clears it.
 */
package com.briralin.teacher.ui.ppt

import android.content.Context
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.url.util.UrlParamChanger
import com.log.RoomBoxLog
import teacher.ui.callback.ClassroomControl
import com.briralin.webview.base.XDFRoomDefaultWebViewClient

/**
 * 教师端白板 webview 管理
 */
class TeacherWBWebViewClient(private val webView: WebView, context: Context) : XDFRoomDefaultWebViewClient(webView, context) {

    /**
     * Set by isNeedReload and cleared by onPageFinished after it has reloaded once.
     */
    private var needReload = false
    /**
     * Counts reloads triggered by render-process loss. Only resetData sets it back to zero.
     */
    private var crashReloadTime = 0

    fun isNeedReload(reload: Boolean) {
        needReload = reload
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (needReload) {
            // The flag is cleared right after reload(), so the reloaded page's own onPageFinished
            // takes the else branch and applies the video layout.
            view?.reload()
            needReload = false
        } else {
            (view?.context as? ClassroomControl)?.setVideoLayout(0, 80, 0, 0)
        }
        // The authorization parameter is blanked before logging so the token is not written to the
        // log.
        RoomBoxLog.ii("webview onPageFinished url -> ${url?.run { UrlParamChanger.replaceParam(url, url, "authorization", "") }}")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        RoomBoxLog.ii("webview onReceivedError code:${error?.errorCode} ,ex:${error?.description}")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        RoomBoxLog.ii("webview onReceivedHttpError statusCode:${errorResponse?.statusCode} ,reasonPhrase:${errorResponse?.reasonPhrase}")
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Only the web view this client was built for is handled here. For it the method returns
        // true, telling WebView the app has dealt with the dead renderer. This stays true after
        // the five reloads are used up, when the method only logs.
        if (webView == view) {
            if (crashReloadTime < MAX_CRASH_RELOAD_TIME) {
                webView.reload()
                crashReloadTime++
            }
            RoomBoxLog.ii("webview onRenderProcessGone")
            return true
        }
        return super.onRenderProcessGone(view, detail)
    }

    fun resetData() {
        crashReloadTime = 0
    }

    companion object {
        private const val MAX_CRASH_RELOAD_TIME = 5
    }
}
