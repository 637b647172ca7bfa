/*
 * Shows in-playback questions in a web view overlay when the playback position reaches a
 * question's start time. onInitData supplies the questions and ids, then onPositionChanged drives
 * eventTask, which marks a match as shown and posts creation of a fresh web view. It builds the
 * question URL, makes the overlay visible and notifies the listener. The close button or the
 * page's bridge close callback dismisses it, destroying the web view. A crashed render process is
 * reloaded a limited number of times per loaded page.
 */
package com.briralin.playback.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.common.constants.RoomBoxConstants
import com.briralin.playback.bridge.RoomboxAnswerJsBridge
import com.briralin.playback.databinding.RoomboxViewPlayerIteachBinding
import com.briralin.playback.model.RoomboxExternalQuestionModel
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.base.XDFRoomDefaultWebViewClient
import com.briralin.webview.inter.PermissionWebListener
import com.briralin.webview.wv.XDFRoomWvWebView

import kotlin.math.abs

class RoomBoxITeachView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    companion object {
        /**
         * Counter mWebViewReloadTime is reset on each new question and on each refresh tap, so
         * this caps reloads per load, not per view lifetime.
         */
        private const val MAX_WEB_VIEW_RELOAD_TIME = 5
    }

    interface OnQuestionActionListener {
        fun onQuestionShown(questionModel: RoomboxExternalQuestionModel)
        fun onQuestionDismiss()
        fun onClickedOutside()
        fun onPermissionRequest(permissionRequest: PermissionRequest)
    }

    private val mBinding: RoomboxViewPlayerIteachBinding =
        RoomboxViewPlayerIteachBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The shown flag is stored on these model objects themselves, so a question passed again in a
     * later list keeps whatever flag it already has.
     */
    private val mQuestionList = mutableListOf<RoomboxExternalQuestionModel>()
    private var mOnQuestionActionListener: OnQuestionActionListener? = null

    private var mWebViewReloadTime: Int = 0

    private var mClassRoomId = 0L
    private var mUserId = 0L

    init {
        visibility = GONE

        // Taps on the overlay background only report onClickedOutside, and the question stays
        // open.
        mBinding.root.setOnClickListener {
            mOnQuestionActionListener?.onClickedOutside()
        }

        mBinding.viewPlayerWebClose.setOnClickListener {
            onQuestionDismiss()
        }
    }

    fun setOnSettingsSelectedListener(listener: OnQuestionActionListener? = null) {
        mOnQuestionActionListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDestroyViews()
    }

    private fun onDestroyViews() {
        mBinding.viewPlayerWebContainer.children.forEach {
            (it as? XDFRoomWvWebView)?.destroy()
        }
    }

    fun isShowingQuestion() = visibility == VISIBLE

    /**
     * Call this before positions arrive, since mClassRoomId and mUserId are read when a question's
     * URL is built.
     */
    fun onInitData(list: List<RoomboxExternalQuestionModel>, classRoomId: Long, userId: Long) {
        this.mClassRoomId = classRoomId
        this.mUserId = userId
        mQuestionList.clear()
        mQuestionList.addAll(list)
    }

    fun onPositionChanged(currentPosition: Long, isDragging: Boolean) {
        eventTask(currentPosition, isDragging)
    }

    private fun eventTask(currentPosition: Long, isDragging: Boolean) {
        // Skipping while a question is visible or while the user drags means scrubbing across a
        // start time never opens a question.
        if (visibility == VISIBLE || isDragging) {
            return
        }

        for (questionModel in mQuestionList) {
            val time = questionModel.startTime
            // Questions with a null or blank URL, or no start time, are never shown.
            val url = questionModel.studyUrl?.ifBlank { null } ?: continue
            time ?: continue
            // Position is in milliseconds and integer-divided to seconds: at 12,500 ms with
            // startTime 12 the difference is 0 and the question fires, while startTime 13 gives 1
            // and does not.
            if (abs(currentPosition / 1000 - time) < 1 && !questionModel.shown) {
                // The flag is set before posting, so position updates arriving before the posted
                // block runs cannot queue the same question twice.
                questionModel.shown = true
                handler.post {
                    val webView = initAnswerWebView()

                    // A URL with no '?' gets '?cid=…' appended, and one that already has a query,
                    // such as '?id=1', gets '&cid=…'.
                    var loadUrl = if (url.contains("?")) {
                        "${questionModel.studyUrl}&"
                    } else {
                        "${questionModel.studyUrl}?"
                    }
                    loadUrl =
                        loadUrl + "cid=" + mClassRoomId + "&token=" + RoomBoxConstants.token +
                                "&questionId=" + questionModel.questionId +
                                "&uid=" + mUserId +
                                "&usedScenario=playback"

                    mWebViewReloadTime = 0
                    mBinding.viewPlayerWebContainer.removeAllViews()
                    mBinding.viewPlayerWebContainer.addView(
                        webView,
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    webView.loadUrl(loadUrl)
                    mBinding.viewPlayerWebRefresh.setOnClickListener {
                        mWebViewReloadTime = 0
                        webView.loadUrl(loadUrl)
                    }
                    // onQuestionShown flips visibility, which also stops eventTask from matching
                    // further questions until dismissal.
                    onQuestionShown(questionModel)
                }
                // At most one question is scheduled per position update.
                break
            }
        }
    }

    private fun initAnswerWebView(): XDFRoomWvWebView {
        val webView = XDFRoomWvWebView(context).apply {
            webViewClient = object : XDFRoomDefaultWebViewClient(this@apply, this@RoomBoxITeachView.context) {
                override fun onRenderProcessGone(
                    view: WebView,
                    detail: RenderProcessGoneDetail
                ): Boolean {
                    // Only crashes of this view are handled. Returning true tells WebView the app
                    // dealt with the crash, even once the 5 reloads are used up and no reload
                    // happens.
                    if (this@apply == view) {
                        if (mWebViewReloadTime < MAX_WEB_VIEW_RELOAD_TIME) {
                            this@apply.reLoadView()
                            mWebViewReloadTime++
                        }
                        return true
                    }
                    return super.onRenderProcessGone(view, detail)
                }
            }
        }
        // Permission requests are forwarded to the listener, and cancellations are ignored.
        webView.x5WebChromeClient.setPermissionWebListener(object : PermissionWebListener {
            override fun onPermissionRequest(permissionRequest: PermissionRequest) {
                mOnQuestionActionListener?.onPermissionRequest(permissionRequest)
            }

            override fun onPermissionRequestCanceled(permissionRequest: PermissionRequest) {

            }
        })
        val settings = webView.settings
        val userAgent = settings.userAgentString
        val netType = RoomBoxNetworkUtils.getNetType(context)
        val sdkVersion = RoomBoxSystemUtil.getSdkVersion()
        val versionName = RoomBoxSystemUtil.getVersionName(context)
        val deviceBrand = RoomBoxSystemUtil.getDeviceBrand()
        val systemModel = RoomBoxSystemUtil.getSystemModel()
        val language = resources.configuration.locale.language

        // The platform user agent is extended with SDK, organization, language, network, app
        // version and device tokens for the page to read.
        val ua = "$userAgent RoomBox/$sdkVersion RoomboxOrg/${RoomBoxConstants.organizationId} " +
                "language/$language NetType/$netType AppVersion/$versionName " +
                "DeviceBrand/$deviceBrand DeviceModel/$systemModel"
        settings.userAgentString = ua
        val bridge = RoomboxAnswerJsBridge()
        bridge.setBridge(context, webView.bridge, object : RoomboxAnswerJsBridge.Callback {
            override fun close() {
                // Dismissal is posted to this view's message queue rather than run inside the
                // bridge callback.
                post {
                    onQuestionDismiss()
                }
            }
        })
        return webView
    }

    private fun onQuestionShown(questionModel: RoomboxExternalQuestionModel) {
        // The guard keeps the listener from being notified twice for one visible question.
        if (visibility == VISIBLE) {
            return
        }
        visibility = VISIBLE
        mOnQuestionActionListener?.onQuestionShown(questionModel)
    }

    private fun onQuestionDismiss() {
        if (visibility == GONE) {
            return
        }
        // Hiding first lets eventTask resume matching, then the web views are destroyed before
        // being removed from the container.
        visibility = GONE
        mBinding.viewPlayerWebContainer.children.forEach {
            (it as? XDFRoomWvWebView)?.destroy()
        }
        mBinding.viewPlayerWebContainer.removeAllViews()
        mOnQuestionActionListener?.onQuestionDismiss()
    }
}
