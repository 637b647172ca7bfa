/*
 * A login web page that watches navigation for a URL carrying both a code and an e2e query
 * parameter. When such a URL appears, the page returns the two values to the caller as a RESULT_OK
 * result and closes. Before the client is set, initWebView reads the start URL from the launch
 * extras and passes its host to WebkitCookieUtils.remove. Both shouldOverrideUrlLoading overloads
 * run the same check and hand a match to doFinish.
 */
package cn.drasato.roombox.account.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView

import cn.drasato.roombox.activity.XDFWebViewActivity

import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.utils.EncodeUtils
import com.briralin.webview.utils.WebkitCookieUtils

/**
 * 类描述：教师登录网页，跳转地址携带 code 与 e2e 时返回登录结果
 */
class XDFTeacherLoginActivity : XDFWebViewActivity() {

    companion object {
        const val PARAM_CODE = "code"
        const val PARAM_E2E = "e2e"
    }

    override fun initWebView() {
        super.initWebView()
        resetLoginCookie()
        mWebviewBinding.webView.run { webViewClient = WebviewClient(this, this@XDFTeacherLoginActivity) }
    }

    private fun resetLoginCookie() {
        // Any exception thrown while reading the extras or parsing the URL is dropped, so the page
        // still goes on to load.
        runCatching {
            intent?.extras?.let {
                // Reads the key that TeacherLoginResultContract.createIntent writes.
                mLoadUrl = it.getString("webView_url")
                WebkitCookieUtils.remove(Uri.parse(mLoadUrl).host)
            }
        }
    }

    fun doFinish(code: String?, e2e: String?) {
        val intent = Intent()
        intent.putExtra(PARAM_CODE, code)
        intent.putExtra(PARAM_E2E, e2e)
        setResult(Activity.RESULT_OK, intent)
        // The WebView is cleared and destroyed before finish. Returning true afterwards in the
        // client means the matching URL itself is never loaded.
        mWebviewBinding.webView.run {
            clearHistory()
            destroy()
        }
        finish()
        // Zero resource ids turn off the closing animation.
        overridePendingTransition(0, 0)
    }

    inner class WebviewClient(webView: WebView, context: Context) :
        XDFRoomDefaultWebViewClient(webView, context) {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            if (request?.url?.isHierarchical == true) {
                val code = request.url.getQueryParameter(PARAM_CODE)
                val e2e = request.url.getQueryParameter(PARAM_E2E)
                // isEmpty treats null and "" alike, so ?code=&e2e=x does not finish the page.
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(e2e)) {
                    doFinish(code, e2e)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // This older overload URL-decodes the raw string before parsing, so encoded parameters
            // are matched after decoding.
            val uri = Uri.parse(EncodeUtils.urlDecode(url))
            if (uri.isHierarchical) {
                val code = uri.getQueryParameter(PARAM_CODE)
                val e2e = uri.getQueryParameter(PARAM_E2E)
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(e2e)) {
                    doFinish(code, e2e)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }
}
