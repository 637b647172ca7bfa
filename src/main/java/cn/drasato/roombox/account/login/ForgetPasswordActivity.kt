/*
 * Shows a password reset web page and sends the user back to login when the page signals it is
 * done. The caller passes the URL, the title and the user type as intent extras. The student type
 * gets extra handling: a cookie reset, a user-agent suffix and a client that watches for the
 * xdfapp scheme. Either a success URL or the page's forgetPwd bridge call leads to LoginActivity,
 * and doFinish then tears down the WebView.
 */
package cn.drasato.roombox.account.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView

import cn.drasato.roombox.activity.XDFWebViewActivity
import cn.drasato.roombox.dialog.XDFRoomCommonDialog

import com.bonree.sdk.agent.engine.external.WebViewInstrumentation
import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.utils.WebkitCookieUtils

class ForgetPasswordActivity : XDFWebViewActivity() {
    /**
     * Only TYPE_STUDENT changes behaviour; any other value, including a missing extra, gets the
     * plain page.
     */
    private var typeSelection = TYPE_UNKNOW

    companion object {
        const val TYPE_UNKNOW = -1 // 未知
        const val TYPE_TEACHER = 1 // 老师
        const val TYPE_STUDENT = 2 // 学生
        const val WEB_URL = "web_url"
        const val WEB_TITLE = "web_title"
        const val WEB_TYPE = "web_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        // The URL is copied under the "webView_url" key, and the type is read, before
        // super.onCreate runs, so both are already in place for anything the base class does while
        // it is created.
        intent.putExtra("webView_url", intent.getStringExtra(WEB_URL))
        typeSelection = intent.getIntExtra(WEB_TYPE, TYPE_UNKNOW)
        super.onCreate(savedInstanceState)
    }

    override fun initWebView() {
        super.initWebView()
        var urlSchema: String? = null
        // The schema, the cookie reset and the custom client are used only for students.
        if (typeSelection == TYPE_STUDENT) {
            urlSchema = "xdfapp"
            resetLoginCookie()
            WebViewInstrumentation.setsetWebViewClient(mWebviewBinding.webView, WebviewClient(mWebviewBinding.webView, this))
        }

        // UA
        if (!TextUtils.isEmpty(urlSchema)) {
            // For students, the user-agent string gets "/RoomBox/version/MicroMessenger/xdfapp"
            // appended.
            mWebviewBinding.webView.settings.userAgentString = mWebviewBinding.webView.settings.userAgentString + "/RoomBox/version/MicroMessenger/" + urlSchema
        }
        if (mWebviewBinding.webView.bridge != null) {
            // When the page calls forgetPwd, login opens and this screen is torn down, with no
            // success dialog.
            mWebviewBinding.webView.bridge.register("forgetPwd") { _, _ ->
                startActivity(Intent(this@ForgetPasswordActivity, LoginActivity::class.java))
                doFinish()
            }
        }
    }

    @Suppress("DEPRECATION")
    inner class WebviewClient(webView: WebView, context: Context) : XDFRoomDefaultWebViewClient(webView, context) {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Both overloads use the same check so the success dialog shows whichever overload the
            // WebView calls; loading is still left to the default client.
            if (request?.url.toString().isNotEmpty()) {
                val urlString = request?.url.toString()
                if (isFromXdfapp(urlString)) {
                    handleResetSuccess()
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!TextUtils.isEmpty(url)) {
                if (isFromXdfapp(url)) {
                    handleResetSuccess()
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun setWebViewTitle(title: String) {
        // The title passed in is ignored; the WEB_TITLE extra is shown instead.
        super.setWebViewTitle(intent.getStringExtra(WEB_TITLE))
    }

    private fun handleResetSuccess() {

        val dialog = XDFRoomCommonDialog.getInstance("", "密码修改成功", "", "我知道了")
        // Not cancelable, so the only way out is the confirm button, which goes to login.
        dialog.setDialogCancelable(false)
        dialog.setDialogListener(object : XDFRoomCommonDialog.DialogListener {
            override fun onConfirm() {
                dialog.startActivity(Intent(this@ForgetPasswordActivity, LoginActivity::class.java))
                dialog.dismissAllowingStateLoss()
                doFinish()
            }

            override fun onCancel() {
            }
        })
        dialog.show(supportFragmentManager, "XDFRoomCommonDialog")
    }

    private fun isFromXdfapp(uriString: String?): Boolean {
        if (TextUtils.isEmpty(uriString)) {
            return false
        }
        return Uri.parse(uriString).scheme == "xdfapp"
    }

    private fun resetLoginCookie() {
        try {
            val extras = intent.extras
            if (extras != null) {
                // This reads the key that onCreate filled from WEB_URL; cookies for that URL's
                // host are cleared, and any exception is swallowed so the page still loads.
                val urlString = extras.getString("webView_url")
                mLoadUrl = urlString
                val uri = Uri.parse(urlString)
                WebkitCookieUtils.remove(uri.host)
            }
        } catch (e: Exception) {
        }
    }

    fun doFinish() {
        // History is cleared and the WebView destroyed before finish, so nothing from the page
        // outlives the screen.
        mWebviewBinding.webView.clearHistory()
        mWebviewBinding.webView.destroy()
        finish()
    }
}
