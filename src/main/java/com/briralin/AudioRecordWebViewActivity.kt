/*
 * Hosts a web page in the RoomBox web view screen and adds two JavaScript bridges to it, one from
 * the audio-record module and one from the picture module, both built on the web view's bridge.
 * The bridges are created on first use and injected in setUserAgent. An inner listener switches
 * the loading, error and close views as the page reports progress, title, finish or failure. A
 * companion helper starts the screen with a URL and title in its extras.
 */
package com.briralin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.briralin.audiorecord.R
import com.briralin.audiorecord.hybrid.AudioRecordJsBridge
import com.briralin.picture.hybrid.RBPhotosJsBridge
import com.briralin.webview.inter.InterWebListener
import com.briralin.webview.wv.RoomBoxWebViewActivity

open class AudioRecordWebViewActivity : RoomBoxWebViewActivity() {
    /**
     * Lazy, so the web view binding is read only on first use and not while the activity is being
     * constructed.
     */
    private val mJsBridge by lazy { AudioRecordJsBridge(mWebViewBinding.webView.getBridge(), this) }
    private val pJsBridge by lazy { RBPhotosJsBridge(mWebViewBinding.webView.getBridge(), this) }

    override fun initView(view: View) {
        super.initView(view)
        RoomBoxWebListener()
        val localWebViewClient = mWebViewBinding.webView.x5WebViewClient
        val localChromeClient = mWebViewBinding.webView.x5WebChromeClient
    }

    override fun setUserAgent() {
        mJsBridge.inject()
        pJsBridge.inject()
    }

    inner class RoomBoxWebListener : InterWebListener {
        override fun showErrorView(type: Int) {
            mWebViewBinding.ivWebLoading.pauseAnimation()
            mWebViewBinding.llLoading.visibility = View.GONE
            mWebViewBinding.webView.visibility = View.GONE
            mWebViewBinding.llWebError.visibility = View.VISIBLE
        }

        override fun startProgress(newProgress: Int) {
            mWebViewBinding.ivWebLoading.playAnimation()
            mWebViewBinding.tvWebProgress.text =
                String.format(getResources().getString(R.string.xdfroom_web_progress), newProgress)
        }

        override fun showTitle(title: String?) {
            mWebViewBinding.tvTitle.text = title
            // The close control shows only when the web view has history to go back through;
            // onPageFinished runs the same check so the control stays current after navigation.
            if (mWebViewBinding.webView.canGoBack()) {
                mWebViewBinding.ivClose.visibility = View.VISIBLE
            } else {
                mWebViewBinding.ivClose.visibility = View.GONE
            }
        }

        override fun onPageFinished() {
            if (mWebViewBinding.webView.canGoBack()) {
                mWebViewBinding.ivClose.visibility = View.VISIBLE
            } else {
                mWebViewBinding.ivClose.visibility = View.GONE
            }
        }

        override fun releaseVideo() {
        }


        override fun hindProgressBar() {
            mWebViewBinding.ivWebLoading.pauseAnimation()
            mWebViewBinding.llLoading.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Both url and title may be null; they are put in the extras as given, under these two
         * keys.
         */
        fun startActivity(context: Context, url: String?, title: String?) {
            val intent = Intent(context, AudioRecordWebViewActivity::class.java)
            intent.putExtras(Bundle().apply {
                putString("webvie_url", url)
                putString("webview_title", title)
            })
            context.startActivity(intent)
        }
    }

}
