/*
 * Web view screen that loads the classroom H5 page for the current course. initData first
 * registers observers on the config view model and then requests the course info. The error
 * observer swaps the loading view and web view for an error panel with the message. The info
 * observer picks the degraded or normal URL, appends token, bizCode and baseInfo parameters, and
 * loads it. initView makes the shared dialog's confirm close the screen, and registers a "kickout"
 * bridge handler whose action finishes the activity and reports a forced exit.
 */
package com.briralin.course.ui.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import app.course.listeners.BridgeMessageHandler
import app.course.listeners.JsBridgeHolder
import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.briralin.configcenter.RoomBoxConfigConstants
import com.briralin.configcenter.RoomBoxConfigViewModel
import com.briralin.design.view.XDFRoomCommonDialog
import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxSystemUtil
import com.briralin.webview.wv.RoomBoxWebViewActivity
import com.briralin.xdf.RoomBoxCloseReason
import com.briralin.xdf.RoomBoxLive

/**
 * 课程app页(携带课程H5页)
 */
class RoomBoxH5Activity : RoomBoxWebViewActivity() {

    private val viewModel: RoomBoxConfigViewModel by viewModels()

    /**
     * Shared instance from getInstance, so the listener set in initView replaces any listener set
     * earlier on it.
     */
    private val commonDialog = XDFRoomCommonDialog.getInstance()

    companion object {}

    override fun initData(data: Bundle?) {
        super.initData(data)
        viewModel.roomBoxErrorDat.observe(this) {
            mWebViewBinding.llLoading.visibility = View.GONE
            mWebViewBinding.webView.visibility = View.GONE
            mWebViewBinding.llWebError.visibility = View.VISIBLE
            mWebViewBinding.tvWebFailed.text = it
        }
        viewModel.roomBoxInfoData.observe(this) {
            if (RoomBoxConstants.lowPerformanceNeeded) {
                loadUrl = it.classroom?.degradedH5Url
            } else {
                // For other class types loadUrl keeps the value it already had.
                if (RoomBoxConstants.classType == RoomBoxClassType.SUPER_ClASS) {
                    loadUrl = it.classroom?.h5Url

                }
            }
            // With no URL nothing is loaded and the loading view stays as it is.
            if (loadUrl.isNullOrEmpty()) return@observe

            // Parameters are joined with "&", so the URL is expected to already contain a query;
            // "page?a=1" becomes "page?a=1&token=abc" for the token "abc".
            loadUrl += "&token=${RoomBoxConstants.token}"

            if (!RoomBoxConstants.bizCode.isNullOrEmpty()) {
                loadUrl += "&bizCode=${RoomBoxConstants.bizCode}"
            }

            if (!RoomBoxConstants.baseInfo.isNullOrEmpty()) {
                loadUrl += "&baseInfo=${RoomBoxConstants.baseInfo}"
            }
            loadUrl()

        }
        //请求课程信息
        viewModel.getCourseInfo(RoomBoxConstants.cid.toString(), RoomBoxConfigConstants.Module.Classroom.value)
    }


    override fun initView(view: View) {
        super.initView(view)


        commonDialog.setDialogListener(object : XDFRoomCommonDialog.DialogListener {
            override fun onCancel() {

            }

            // Confirming dismisses even when state is saved, then closes the screen.
            override fun onConfirm() {
                commonDialog.dismissAllowingStateLoss()
                finish()
            }

        })

        // The handler receives this holder, whose callback finishes the screen and then notifies
        // the RoomBoxLive listener with code 0 and the Kickout reason name.
        JsBridgeHolder().apply {
            bridge = mWebViewBinding.webView.bridge
            callback = object : JsBridgeHolder.JsBridgeAction {
                override fun onAction() {
                    finish()
                    RoomBoxLive.listener?.roomLiveForceOutComplete(
                        0,
                        RoomBoxCloseReason.Kickout.name
                    )

                }

            }
            bridge?.register("kickout", BridgeMessageHandler(this))
        }

    }


    override fun setUserAgent() {
        // Appends space-separated name/value tokens to the default agent: organization id, locale
        // language, network type, app version, device brand and model.
        mWebViewBinding.webView.settings.userAgentString =
            mWebViewBinding.webView.settings.userAgentString + " RoomBox/2.55.0 RoomboxOrg/${RoomBoxConstants.organizationId} language/${resources.configuration.locale.language} " +
                    "NetType/${RoomBoxNetworkUtils.getNetworkType().name}" +
                    " AppVersion/${RoomBoxSystemUtil.getVersionName(this)}" +
                    " DeviceBrand/${RoomBoxSystemUtil.getDeviceBrand()}" +
                    " DeviceModel/${RoomBoxSystemUtil.getSystemModel()}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onDestroy() {
        viewModel.roomBoxInfoData.removeObservers(this)
        viewModel.roomBoxErrorDat.removeObservers(this)
        super.onDestroy()
    }
}
