/*
 * Hosts a web page inside a themed activity, loading either inline HTML or a remote URL that
 * arrives as intent extras. startActivity packs the URL, HTML, title and orientation into a
 * Bundle, and initData unpacks them. initView then gives one shared listener to both web clients,
 * builds the toolbar, click handlers and loading animation, and loads the page last. The
 * listener's callbacks switch between the loading, error and page views and keep the title and
 * close button current. Lifecycle overrides pause and resume the web view, turn JavaScript on
 * while resumed and off once stopped, and tear the view down on destroy.
 */
package com.briralin.webview.wv

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.briralin.baselibrary.base.RoomBoxBaseActivity
import com.briralin.baselibrary.immersionbar.ImmersionBar
import com.briralin.webview.base.XDFRoomDefaultWebChromeClient
import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.inter.InterWebListener
import com.briralin.webview.tools.AndroidBug5497Workaround
import com.briralin.webview.utils.AttributeResolver
import com.briralin.webview.view.RoomBoxMoreDialog
import com.drasato.xdfwebview.R
import com.drasato.xdfwebview.databinding.RoomboxActivityH5WbBinding

/**
 * Open so subclasses can override the binding, the URL field, setUserAgent and loadUrl.
 */
open class RoomBoxWebViewActivity : RoomBoxBaseActivity()  {


    open lateinit var mWebViewBinding: RoomboxActivityH5WbBinding
    private lateinit var webChromeClient: XDFRoomDefaultWebChromeClient
    private lateinit var webViewClient: XDFRoomDefaultWebViewClient
    /**
     * One instance serves both the chrome client and the view client, so progress, title and error
     * callbacks from either land in the same handlers.
     */
    private  val webListener = RoomBoxWebListener()
    /**
     * Portrait unless the extras say otherwise; initView also passes it to the more dialog.
     */
    private var screenOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    open var loadUrl:String ?= null
    /**
     * Set to an empty string when the extra is absent, so loadUrl's blank check skips the inline
     * HTML.
     */
    private var content: String ?= null
    /**
     * A non-null title here takes priority over the titles that pages report in showTitle.
     */
    private var title: String ?= null
    private lateinit var mMoreDialog: RoomBoxMoreDialog

    override fun getLayoutId(): Int {
        return R.layout.roombox_activity_h5_wb
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the colour from the theme attribute so the status and navigation bars match the
        // toolbar theme.
        val bg = AttributeResolver.resolve(this, R.attr.rb_webview_navbar_bg_color_attr)
        ImmersionBar.with(this).statusBarColor(bg).navigationBarColor(bg).init()
    }

    override fun initData(data: Bundle?) {
        super.initData(data)
        // getInt's default covers a missing key, and the elvis covers a null bundle; both fall
        // back to portrait.
        screenOrientation = data?.getInt(WEBVIEW_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requestedOrientation = screenOrientation
        loadUrl = data?.getString(WEBVIEW_URL)
        content = data?.getString(WEBVIEW_CONTENT) ?: ""
        title = data?.getString(WEBVIEW_TITLE)

    }

    override fun initView(view: View) {
        AndroidBug5497Workaround.assistActivity(this)
        mWebViewBinding = RoomboxActivityH5WbBinding.bind(view)
        webChromeClient = mWebViewBinding.webView.x5WebChromeClient
        webViewClient = mWebViewBinding.webView.x5WebViewClient
        webChromeClient.setShowCustomVideo(false)
        webViewClient.setWebListener(webListener)
        webChromeClient.setWebListener(webListener)
        // Relies on screenOrientation already being read in initData.
        mMoreDialog = RoomBoxMoreDialog(screenOrientation,this, mWebViewBinding.webView)
        initToolbar()
        initListener()
        initLottie()
        setUserAgent()
        // Loading comes last, so every callback finds the listener attached and the views built.
        loadUrl()
    }

    /**
     * 设置 UA 信息
     */
    open fun setUserAgent(){

    }

    inner class RoomBoxWebListener: InterWebListener{
        override fun startProgress(progress: Int) {
            // Restarts the animation on every progress report, including after hindProgressBar
            // paused it.
            mWebViewBinding.ivWebLoading.playAnimation()
            // The progress value fills the format placeholder in the string resource, so a report
            // of 42 shows that resource's text with 42 in it.
            mWebViewBinding.tvWebProgress.text = java.lang.String.format(resources.getString(R.string.xdfroom_web_progress), progress)
        }

        override fun showTitle(title: String?) {
            // The page's own title is used only when no title came in the extras.
            mWebViewBinding.tvTitle.text = this@RoomBoxWebViewActivity.title ?: title
            if (mWebViewBinding.webView.canGoBack()){
                mWebViewBinding.ivClose.visibility = View.VISIBLE
            }else{
                mWebViewBinding.ivClose.visibility =View.GONE
            }
        }


        /**
         * errType is ignored; every error type hides both the loading panel and the web view.
         */
        override fun showErrorView(errType: Int) {
            mWebViewBinding.ivWebLoading.pauseAnimation()
            mWebViewBinding.llLoading.visibility = View.GONE
            mWebViewBinding.webView.visibility = View.GONE
            mWebViewBinding.llWebError.visibility = View.VISIBLE
        }

        override fun releaseVideo() {}

        override fun hindProgressBar() {
            mWebViewBinding.ivWebLoading.pauseAnimation()
            mWebViewBinding.llLoading.visibility = View.GONE
        }

        override fun onPageFinished() {
            // The close button appears only when there is history to go back through; otherwise
            // the toolbar navigation already finishes the activity.
            if (mWebViewBinding.webView.canGoBack()){
                mWebViewBinding.ivClose.visibility = View.VISIBLE
            }else{
                mWebViewBinding.ivClose.visibility =View.GONE
            }
        }

    }

    /**
     * When both values are set, the HTML is loaded first and then replaced by the URL load; the
     * loading panel is shown only for the URL path.
     */
    open fun loadUrl() {
        if (!content.isNullOrBlank()) {
            mWebViewBinding.webView.loadDataWithBaseURL(null, content!!, "text/html", "utf-8", null)
        }
        if (!loadUrl.isNullOrBlank()) {
            mWebViewBinding.llLoading.visibility = View.VISIBLE
            mWebViewBinding.webView.loadUrl(loadUrl!!)
        }
    }

    private fun initListener() {
        mWebViewBinding.titleToolBar.setNavigationOnClickListener {
            finish()
        }

        // Only the URL is reloaded. For an HTML-only page, the web view is just shown again with
        // whatever it still holds, and the loading panel is not shown.
        mWebViewBinding.btnReload.setOnClickListener {
            mWebViewBinding.llWebError.visibility = View.GONE
            mWebViewBinding.webView.visibility = View.VISIBLE
            if (!loadUrl.isNullOrBlank()){
                mWebViewBinding.webView.loadUrl(loadUrl!!)
            }
        }
        mWebViewBinding.ivClose.setOnClickListener {
            finish()
        }
        mWebViewBinding.ivMore.setOnClickListener {
            mMoreDialog.show()
        }

    }

    private fun initToolbar() {
        setSupportActionBar(mWebViewBinding.titleToolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Selecting a TextView is what lets marquee scrolling run; here it happens one second
        // after setup.
        mWebViewBinding.tvTitle.postDelayed(object : Runnable {
            override fun run() {
                mWebViewBinding.tvTitle.isSelected = true
            }
        }, 1000)
        // Placeholder text stays until the first showTitle callback.
        mWebViewBinding.tvTitle.text = "加载中......"
    }

    private fun initLottie() {
        mWebViewBinding.ivWebLoading.apply {
            // The folder and JSON file are expected under the app assets. The animation loops
            // until hindProgressBar or showErrorView pauses it.
            imageAssetsFolder = "webview_loading"
            setAnimation("webview_loading/data.json")
            repeatCount = LottieDrawable.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.playAnimation()
    }


    override fun onResume() {
        try {
            // Looks up a public onResume on the view's runtime class and calls it; any failure is
            // only printed, so the activity still resumes.
            val method = mWebViewBinding.webView.javaClass.getMethod("onResume")
            method.invoke(mWebViewBinding.webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Turned back on here because onStop turns it off.
        mWebViewBinding.webView.settings.javaScriptEnabled = true
        super.onResume()
    }

    override fun onPause() {
        try {
            val method = mWebViewBinding.webView.javaClass.getMethod("onPause")
            method.invoke(mWebViewBinding.webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onStop() {
        // JavaScript stays off while the activity is not visible, until the next onResume.
        mWebViewBinding.webView.settings.javaScriptEnabled = false
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the activity result to the chrome client's upload handling along with its request
        // and result codes.
        mWebViewBinding.webView.x5WebChromeClient.uploadMessageForAndroid5(requestCode, data, resultCode)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes a custom view, then steps through page history before it falls
        // through to the default handling, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webChromeClient.inCustomView()) {
            webChromeClient.hideCustomView()
            return true
        } else if (mWebViewBinding.webView.canGoBack() && event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            mWebViewBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Teardown order: release the video view, clear history, detach the web view from its
        // parent, and only then destroy it.
        webChromeClient.removeVideoView()
        mWebViewBinding.webView.clearHistory()
        (mWebViewBinding.webView.parent as? ViewGroup)?.removeView(mWebViewBinding.webView)
        mWebViewBinding.webView.destroy()
        super.onDestroy()
    }


    companion object {
        /**
         * These keys are shared by startActivity and initData, so changing one side means changing
         * both.
         */
        const val WEBVIEW_URL = "webvie_url"
        const val WEBVIEW_TITLE = "webview_title"
        const val WEBVIEW_CONTENT = "webview_content"
        const val WEBVIEW_SCREEN_ORIENTATION = "webview_screen_orientation"
        /**
         * @param context ：上下文
         * @param url :资源地址
         * @param content ：html 静态字符串
         * @param title ：加载的标题
         * @param screenOrientation 屏幕方向
         */
        @JvmOverloads
        fun startActivity(context: Context, url: String? = null, content: String? = null,title: String? = null,screenOrientation:Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // Always launches this exact class, so starting a subclass needs its own intent built
            // with the same keys.
            val intent = Intent(context, RoomBoxWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(WEBVIEW_URL, url)
            bundle.putString(WEBVIEW_TITLE, title)
            bundle.putString(WEBVIEW_CONTENT, content)
            bundle.putInt(WEBVIEW_SCREEN_ORIENTATION, screenOrientation)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }
}
