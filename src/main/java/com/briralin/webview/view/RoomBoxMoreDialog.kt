/*
 * Shows a bottom sheet dialog of four labelled icon buttons for a web view, and only the refresh
 * button is visible. The constructor inflates and binds the layout, then fills in the labels and
 * click handlers. onStart sizes and places the window each time the dialog is shown, based on the
 * orientation passed in.
 */
package com.briralin.webview.view

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.briralin.tools.RoomBoxScreenUtils
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.webview.wv.XDFRoomWvWebView
import com.drasato.xdfwebview.R
import com.drasato.xdfwebview.databinding.RoomboxWebviewMoreWbBinding

class RoomBoxMoreDialog(private val orientation: Int, context: Context, private var webView: XDFRoomWvWebView) : Dialog(context, R.style.RoomBoxCustomDialog) {


    /**
     * The layout is inflated with no parent, so its root layout params are ignored. The window
     * size is set in onStart instead.
     */
    private val mBinding = RoomboxWebviewMoreWbBinding.bind(LayoutInflater.from(context).inflate(R.layout.roombox_webview_more_wb, null))


    init {
        setContentView(mBinding.root)
        initView()
        initListener()
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding.imageView1.setText("刷新")
        mBinding.imageView1.setImageResource(R.drawable.rb_public_icon_notused_normal_wb)

        mBinding.imageView2.setText("分享到微信")
        mBinding.imageView2.setImageResource(R.drawable.rb_public_icon_notused_normal_wb)

        mBinding.imageView3.setText("分享到朋友圈")
        mBinding.imageView3.setImageResource(R.drawable.rb_public_icon_notused_normal_wb)
        mBinding.imageView4.setText("分享到QQ")
        mBinding.imageView4.setImageResource(R.drawable.rb_public_icon_notused_normal_wb)
        // INVISIBLE keeps the hidden share buttons' space in the layout, so the refresh button
        // stays in its place.
        mBinding.imageView2.visibility = View.INVISIBLE
        mBinding.imageView3.visibility = View.INVISIBLE
        mBinding.imageView4.visibility = View.INVISIBLE

    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.imageView1.setOnClickListener {
            dismiss()
            // The dialog is dismissed before the web view reloads.
            webView.reLoadView()
        }
        mBinding.imageView2.setOnClickListener { }
        mBinding.imageView3.setOnClickListener { }
        mBinding.imageView4.setOnClickListener { }
    }

    override fun onStart() {
        super.onStart()
        val window = window

        if (window != null) {
            val params = window.attributes

            // For example, in portrait on a 1080 px wide screen the sheet is 1080 px wide and 203
            // dp high. Any other orientation value gets a fixed 375 dp by 203 dp sheet.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                params.height = RoomBoxSizeUtils.dp2px(203f)
                params.width = RoomBoxScreenUtils.getScreenWidth()
            } else {
                params.width = RoomBoxSizeUtils.dp2px(375f)
                params.height = RoomBoxSizeUtils.dp2px(203f)
            }

            // Pins the sheet to the bottom edge, and in landscape it is also centred horizontally.
            params.gravity = Gravity.BOTTOM

            window.attributes = params

        }
    }

}
