/*
 * Shows a confirm and cancel dialog whose title, content, button labels, close-icon visibility and
 * button style are written to the arguments bundle by getInstance and read back in init. init
 * binds the inflated layout, fills the views through initData and wires the buttons. Cancel and
 * confirm notify the DialogListener and then dismiss, while the close icon only dismisses. onStart
 * lets the dialog window draw under the status bar.
 */
package com.briralin.design.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.design.R
import com.briralin.design.databinding.XdfroomDialogPlayerBinding

class XDFRoomPlayerDialog  : RoomBoxBaseDialogFragment() {
    private lateinit var mBinding: XdfroomDialogPlayerBinding

    /**
     * value is what getInstance stores in the bundle; parse maps it back and sends any unknown
     * number, such as 7, to NORMAL.
     */
    enum class ButtonStyle(val value: Int) {
        NORMAL(0), LEFT_FULL(1), RIGHT_FULL(2), ALL_FULL(3)
        ;

        companion object {
            fun parse(value: Int) = when (value) {
                0 -> NORMAL
                1 -> LEFT_FULL
                2 -> RIGHT_FULL
                3 -> ALL_FULL
                else -> NORMAL
            }
        }
    }

    private var dialogListener: DialogListener? = null

    interface DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a DialogFragment's style has to be chosen before its dialog is created.
        setStyle(STYLE_NORMAL, R.style.XDFRoomPlayerDialog)
    }

    override fun onStart() {
        super.onStart()

        // Without a window there is nothing to style, so the flag changes are skipped.
        val window = dialog?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val vis = decorView.systemUiVisibility
            // Kotlin's infix and and or bind left to right, so only the light-status-bar bit of
            // the old flags survives before the stable and fullscreen layout flags are added; old
            // flags holding light status bar and hidden navigation end as light status bar plus
            // the two layout flags.
            decorView.systemUiVisibility =
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or  // 保留黑色状态字体
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.xdfroom_dialog_player
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        isCancelable = true
        // mContentView is the view the base class inflated from getLayoutId.
        mBinding = XdfroomDialogPlayerBinding.bind(mContentView)
        val arguments = arguments
        // Without arguments, initData is skipped and the views keep their layout defaults; missing
        // keys read as null, false and 0, and parse turns 0 into NORMAL.
        arguments?.apply {
            initData(
                getString(TITLE),
                getString(CONTENT),
                getString(LEFT),
                getString(RIGHT),
                getBoolean(CLOSE),
                ButtonStyle.parse(getInt(BUTTON_STYLE))
            )
        }
        mBinding.xdfroomBtnCommonCancle.setOnClickListener {
            if (dialogListener != null)
                dialogListener!!.onCancel()
            dismissSafely()
        }
        mBinding.xdfroomBtnCommonSure.setOnClickListener {
            if (dialogListener != null)
                dialogListener!!.onConfirm()
            dismissSafely()
        }
        // Unlike the two buttons, the close icon does not notify the listener.
        mBinding.closeIb.setOnClickListener {
            dismiss()
        }
    }

    private fun initData(title: String?, content: String?, left: String?, right: String?, showClose: Boolean, buttonStyle: ButtonStyle) {
        mBinding.xdfroomTvCommonTitle.setTextView(title)
        mBinding.xdfroomTvCommonContent.setTextView(content)
        mBinding.xdfroomBtnCommonCancle.setTextView(left)
        mBinding.xdfroomBtnCommonSure.setTextView(right)
        mBinding.closeIb.visibility = if (showClose) View.VISIBLE else View.GONE
        // ALL_FULL fills both buttons, and NORMAL leaves both with their layout styling.
        if (buttonStyle == ButtonStyle.LEFT_FULL || buttonStyle == ButtonStyle.ALL_FULL) {
            mBinding.xdfroomBtnCommonCancle.setBackgroundResource(R.drawable.xdfroom_btn_full_8)
            mBinding.xdfroomBtnCommonCancle.setTextColor(ContextCompat.getColor(requireContext(), R.color.rb_v1_093821))
        }
        if (buttonStyle == ButtonStyle.RIGHT_FULL || buttonStyle == ButtonStyle.ALL_FULL) {
            mBinding.xdfroomBtnCommonSure.setBackgroundResource(R.drawable.xdfroom_btn_full_8)
            mBinding.xdfroomBtnCommonSure.setTextColor(ContextCompat.getColor(requireContext(), R.color.rb_v1_093821))
        }
    }

    private fun TextView.setTextView(string: String?) {
        // Null, empty or whitespace-only text hides the view rather than showing it empty.
        if (string.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = string
        }
    }

    private fun dismissSafely() {
        // A null fragmentManager means the dialog is no longer attached; allowing state loss
        // avoids the exception that dismissing after the state is saved would throw.
        if (fragmentManager != null) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TITLE = "warn_title"
        const val CONTENT = "warn_content"
        const val LEFT = "warn_left"
        const val RIGHT = "warn_right"
        const val CLOSE = "warn_close"
        const val BUTTON_STYLE = "button_style"

        /**
         * JvmOverloads gives Java callers versions without showClose and btnStyle, which then
         * default to a hidden close icon and NORMAL.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            title: String?,
            content: String?,
            left: String?,
            right: String?,
            showClose: Boolean = false,
            btnStyle: ButtonStyle = ButtonStyle.NORMAL): XDFRoomPlayerDialog {
            val dialog = XDFRoomPlayerDialog()
            val args = Bundle().apply {
                putString(TITLE, title)
                putString(CONTENT, content)
                putString(LEFT, left)
                putString(RIGHT, right)
                putBoolean(CLOSE, showClose)
                putInt(BUTTON_STYLE, btnStyle.value)
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * The listener is kept only in this field and is not written to the arguments bundle like the
     * texts.
     */
    fun setDialogListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }
}
