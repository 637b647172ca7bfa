/*
 * Shows a menu dialog over a web view. Only the refresh entry is visible and acts; three share
 * entries keep their places but are hidden, and a cancel button closes the dialog. The constructor
 * inflates and binds the layout, sets labels and icons, and wires the click handlers. onStart then
 * sizes the window from the orientation passed in at construction.
 */
package cn.drasato.roombox.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.XdfroomWebviewMoreBinding
import cn.drasato.roombox.utils.XDFRoomScreenUtils
import cn.drasato.roombox.utils.XDFRoomSizeUtils

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.webview.wv.XDFRoomWvWebView

/**
 * orientation and webView are fixed at construction; a later rotation does not update orientation.
 */
class XDFRoomMoreDialog( private var orientation: Int, context: Context, private var webView: XDFRoomWvWebView) : Dialog(context, R.style.XDFRoomCustomDialog) {

    private var mBinding: XdfroomWebviewMoreBinding

    init {
        // Inflated with no parent, so the window size is set explicitly in onStart instead.
        val layout: View = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.xdfroom_webview_more, null)
        mBinding = XdfroomWebviewMoreBinding.bind(layout)
        setContentView(mBinding.getRoot())
        initView()
        initListener()
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding.imageView1.setText("刷新")
        mBinding.imageView1.setImageResource(R.drawable.rb_public_icon_notused_normal)
        mBinding.imageView2.setText("分享到微信")
        mBinding.imageView2.setImageResource(R.drawable.rb_public_icon_notused_normal)
        mBinding.imageView3.setText("分享到朋友圈")
        mBinding.imageView3.setImageResource(R.drawable.rb_public_icon_notused_normal)
        mBinding.imageView4.setText("分享到QQ")
        mBinding.imageView4.setImageResource(R.drawable.rb_public_icon_notused_normal)

        // INVISIBLE rather than GONE keeps the space these entries take, so the refresh entry
        // stays where the layout places it.
        mBinding.imageView2.visibility = View.INVISIBLE
        mBinding.imageView3.visibility = View.INVISIBLE
        mBinding.imageView4.visibility = View.INVISIBLE
    }

    private fun initListener() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.imageView1.setOnClickListener{
            // Closes the menu first, then reloads the web view passed to the constructor.
            dismiss()
            webView.reLoadView()
        }
        mBinding.imageView2.setOnClickListener {
            TODO("Not yet implemented")
        }
        mBinding.imageView3.setOnClickListener {
            TODO("Not yet implemented")
        }
        mBinding.imageView4.setOnClickListener {
            TODO("Not yet implemented")
        }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = getWindow()
        if (window != null) {
            val params: WindowManager.LayoutParams = window.getAttributes()
            // Portrait gives full screen width by 203dp; any other orientation value gives a fixed
            // 375dp by 203dp.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.height = XDFRoomSizeUtils.dp2px(203f)
                params.width = XDFRoomScreenUtils.getScreenWidth()
            } else {
                params.width = XDFRoomSizeUtils.dp2px(375f)
                params.height = XDFRoomSizeUtils.dp2px(203f)
            }
            // Bottom gravity keeps the menu attached to the lower edge in both size cases.
            params.gravity = Gravity.BOTTOM
            window.setAttributes(params)
        }
    }
}
