/*
 * Shows a web page where the user changes their phone number, then signs them out once the page
 * reports success. onCreate reads the token, type and URL from the intent before the base activity
 * sets up. initWebView sets the U2AT cookie, installs WebviewClient and extends the user agent.
 * WebviewClient watches each navigation for the success URL and calls handleResetSuccess. That
 * method clears the login state, shows a dialog that leads to the login screen and sends one
 * report, guarded by isReportChangeSuccess.
 */
package cn.drasato.roombox.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.curriculum.RoomBoxCurriculumCache
import cn.drasato.roombox.dialog.XDFRoomCommonDialog
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog
import cn.drasato.roombox.utils.AccountUtil

import com.bonree.sdk.agent.engine.external.WebViewInstrumentation
import com.report.log.RoomboxReport
import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.utils.WebkitCookieUtils
import com.briralin.webview.wv.XDFRoomWvWebView

import java.util.LinkedHashMap

class UpdatePhoneWebviewActivity : XDFWebViewActivity() {

    companion object {
        /**
         * Values for the WEB_TYPE extra; TYPE_UNKNOW is used when the extra is absent.
         */
        const val TYPE_STUDENT = 2
        const val TYPE_TEACHER = 1
        const val TYPE_UNKNOW = -1
        const val U2AT = "u2at"
        const val DOMAIN = "domain"
        const val WEB_TITLE = "web_title"
        const val WEB_URL = "web_url"
        const val WEB_TYPE = "web_type"
    }

    private var u2at: String? = null
    private var domain: String? = null
    private var typeSelection = TYPE_UNKNOW
    // 是否有过上报
    private var isReportChangeSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Copies the caller's URL to the "webView_url" key, which resetLoginCookie reads back.
        intent.putExtra("webView_url", intent.getStringExtra(WEB_URL))
        u2at = intent.getStringExtra(U2AT)
        domain = "drasato.cn"
        typeSelection = intent.getIntExtra(WEB_TYPE, TYPE_UNKNOW)
        // Runs after the fields are filled, so any setup done inside super.onCreate sees them.
        super.onCreate(savedInstanceState)
    }

    private fun setCookie() {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Sets the cookie "U2AT=<token>; Domain=<domain>; Path=/" for the fixed domain, so the
        // page is sent the caller's token.
        cookieManager.setCookie("https://$domain", "U2AT=$u2at; Domain=$domain; Path=/")

        // Lollipop and later write cookies to storage with flush; older versions use
        // CookieSyncManager.sync instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.getInstance()
            cookieSyncMngr.sync()
        }
    }

    override fun initWebView() {
        super.initWebView()
        // Sets the cookie after the base setup and before a client is installed, so requests after
        // this carry U2AT.
        setCookie()
        WebViewInstrumentation.setsetWebViewClient(mWebviewBinding.webView, WebviewClient(mWebviewBinding.webView, this))
        if ("xdfapp".isNotEmpty()) {
            // Adds a fixed suffix to the existing user agent rather than replacing it.
            mWebviewBinding.webView.settings.userAgentString = mWebviewBinding.webView.settings.userAgentString +
                    "/RoomBox/version/MicroMessenger/xdfapp"
        }
    }

    inner class WebviewClient(webView: WebView,mContext:Context) : XDFRoomDefaultWebViewClient(webView,mContext) {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The request-based overload; matching the success URL triggers the logout flow, and
            // loading still goes to the base client.
            if (request?.url.toString().isNotEmpty() && isFromXdfapp(request?.url.toString())) {
                // 这里处理完成强制退出登陆并进入登陆页面
                handleResetSuccess()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (!url.isNullOrEmpty() && isFromXdfapp(url)) {
                // 这里处理完成强制退出登陆并进入登陆页面
                handleResetSuccess()
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Can run on every matching navigation; the dialog shows each time, but the report is sent
     * once per activity.
     */
    private fun handleResetSuccess() {
        // 清除登录信息 重新登录
        logout()
        val commonDialog = XDFRoomCommonDialog.getInstance("", "手机号已修改成功，请重新登录", "", "确定")
        // Not cancelable and onCancel does nothing, so confirming is the only way out.
        commonDialog.setDialogCancelable(false)
        commonDialog.setDialogListener(object : XDFRoomCommonDialog.DialogListener {
            override fun onConfirm() {
                // Opens login, closes every tracked activity, then dismisses the dialog and tears
                // down this WebView.
                commonDialog.startActivity(Intent(this@UpdatePhoneWebviewActivity, LoginActivity::class.java))
                MonitorForeAndBackTracker.finishAllActivity()
                commonDialog.dismissAllowingStateLoss()
                doFinish()
            }

            override fun onCancel() {
            }
        })
        commonDialog.show(supportFragmentManager, "XDFRoomCommonDialog")
        // 上报
        if (!isReportChangeSuccess) {
            // Set before reporting so a second success URL does not send a second report.
            isReportChangeSuccess = true
            reportChangeSuccess()
        }
    }

    /**
     * 上报
     */
    private fun reportChangeSuccess() {
        // LinkedHashMap keeps the keys in insertion order for the report.
        val map = LinkedHashMap<String, String>()
        map["click"] = "修改手机号"
        RoomboxReport.report("BC3008", map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the report guard when the activity is destroyed.
        isReportChangeSuccess = false
    }

    private fun logout() {
        // Deletes stored login info and the curriculum cache, then resets shared paging and
        // account state and clears the user id and token.
        AccountUtil.deleteLoginInfo(this)
        RoomBoxCurriculumCache.deleteCache()
        Constants.pageTag.set(0)
        Constants.positionTag.set(0)
        Constants.switchAccountVisi = false
        Constants.USER_ID = 0
        Constants.TOKEN = ""
        XDFRoomPrivacyProtocolDialog.loginExhibition = false
    }

    /**
     * scheme 为 xdfapp 且 host 为 action=changeMobileSuccess 时表示修改手机号完成
     */
    private fun isFromXdfapp(uriString: String?): Boolean {
        if (uriString.isNullOrEmpty()) {
            return false
        }
        return when {
            Uri.parse(uriString).scheme == "xdfapp" && Uri.parse(uriString).host == "action=changeMobileSuccess" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    private fun resetLoginCookie() {
        try {
            val bundle = intent.extras
            if (bundle != null) {
                // 去除cookie
                mLoadUrl = bundle.getString("webView_url")
                WebkitCookieUtils.remove(Uri.parse(mLoadUrl).host)
            }
        } catch (e: Exception) {
        }
    }

    fun doFinish() {
        // Clears history and destroys the WebView before finish.
        mWebviewBinding.webView.clearHistory()
        mWebviewBinding.webView.destroy()
        finish()

    }

    override fun setWebViewTitle(title: String) {
        // Ignores the page title and always shows the WEB_TITLE extra from the intent.
        super.setWebViewTitle(intent.getStringExtra(WEB_TITLE))
    }
}
