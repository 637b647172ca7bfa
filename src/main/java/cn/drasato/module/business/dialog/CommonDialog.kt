/*
 * Shows a centered confirm/cancel dialog whose texts are stored in the arguments Bundle by
 * getInstance and read back in init. getInstance returns null when both title and description are
 * empty. In init, an empty title or description hides its view, and an empty cancel label hides
 * both the cancel button and the vertical divider. Chained setters store the confirm listener and
 * the outside-touch flag, which onStart applies before it fires the show callbacks. Either button
 * dismisses the dialog and notifies the dismiss listener.
 */
package cn.drasato.module.business.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.drasato.module.business.databinding.RbcDialogCommonBinding
import cn.drasato.module.business.dialog.control.OnDismissListener
import cn.drasato.module.business.dialog.control.OnShowListener
import cn.drasato.module.business.dialog.control.PriorityDialog

class CommonDialog : BaseDialogFragment<RbcDialogCommonBinding>(), View.OnClickListener, PriorityDialog {

    /**
     * onClick calls this before dismissing, and onDismiss clears it, so it must be set again
     * before the same instance is shown a second time.
     */
    private var mConfirmClickListener: View.OnClickListener? = null

    fun setConfirmClickListener(listener: View.OnClickListener): CommonDialog {
        mConfirmClickListener = listener
        return this
    }

    private var onDismissListener: OnDismissListener? = null
    private var onShowListener: OnShowListener? = null
    private var onShowExt: () -> Unit = {}
    /**
     * onStart passes this to both setCancelable and setCanceledOnTouchOutside, so false also stops
     * the back key from cancelling.
     */
    private var mIsCanceledOnTouchOutside = true

    override fun getViewBinding(): RbcDialogCommonBinding = RbcDialogCommonBinding.inflate(LayoutInflater.from(context))

    override fun init(savedInstanceState: Bundle?, arguments: Bundle) {
        // getString gives null when the key is missing, and TextUtils.isEmpty treats that the same
        // as "". Either way the title is hidden.
        arguments.getString(KEY_TITLE).let {
            if (TextUtils.isEmpty(it)) {
                mViewBinding.tvTitle.visibility = View.GONE
            } else {
                mViewBinding.tvTitle.visibility = View.VISIBLE
                mViewBinding.tvTitle.text = it
            }
        }

        arguments.getString(KEY_DESC).let {
            if (TextUtils.isEmpty(it)) {
                mViewBinding.tvDesc.visibility = View.GONE
            } else {
                mViewBinding.tvDesc.visibility = View.VISIBLE
                mViewBinding.tvDesc.text = it
            }
        }
        // The cancel label's emptiness decides both visibilities, so a dialog built with cancel =
        // "" shows a single confirm button with no divider.
        mViewBinding.btnCancel.visibility = if (TextUtils.isEmpty(arguments.getString(KEY_CANCEL))) View.GONE else View.VISIBLE
        mViewBinding.dividerVertical.visibility = if (TextUtils.isEmpty(arguments.getString(KEY_CANCEL))) View.GONE else View.VISIBLE
        mViewBinding.btnConfirm.text = arguments.getString(KEY_CONFIRM)
        mViewBinding.btnCancel.text = arguments.getString(KEY_CANCEL)

        mViewBinding.btnConfirm.setOnClickListener(this)
        mViewBinding.btnCancel.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(mIsCanceledOnTouchOutside)
            it.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside)
        }
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                // A zero dim amount leaves whatever is behind the dialog at full brightness.
                dimAmount = 0f
            }
            it.setGravity(Gravity.CENTER)
        }
        // onStart runs every time the fragment starts, so both show callbacks fire again when the
        // host comes back to the foreground.
        onShowListener?.onShow()
        onShowExt()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mConfirmClickListener = null
    }

    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.btnConfirm -> {
                // The caller's action runs first, then the dialog is dismissed without checking
                // saved state, then the dismiss listener gets false.
                mConfirmClickListener?.onClick(v)
                dismissAllowingStateLoss()
                onDismissListener?.onDismiss(false)
            }
            mViewBinding.btnCancel -> {
                dismissAllowingStateLoss()
                onDismissListener?.onDismiss(false)
            }
            else -> {}
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): CommonDialog {
        mIsCanceledOnTouchOutside = isCanceledOnTouchOutside
        return this
    }

    override fun isCanShow(): Boolean {
        return true
    }

    override fun show(fragmentActivity: FragmentActivity, name: String?) {
        // A null or empty name becomes "" and is used as the fragment tag.
        show(fragmentActivity.supportFragmentManager, if (TextUtils.isEmpty(name)) "" else name)
    }

    override fun setOnShowListener(listener: OnShowListener) {
        onShowListener = listener
    }

    override fun setOnShowListenerExt(block: () -> Unit) {
        onShowExt = block
    }

    companion object {
        private val KEY_TITLE = "title"
        private val KEY_DESC = "desc"
        private val KEY_CONFIRM = "confirm"
        private val KEY_CANCEL = "cancel"

        /**
         * For example, getInstance(confirm = "OK", cancel = "") returns null. Adding desc = "x"
         * returns a dialog that shows only the description and the OK button.
         */
        fun getInstance(title: String = "", desc: String = "", confirm: String, cancel: String): CommonDialog? {
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(desc)) {
                return null
            }
            val dialog = CommonDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_DESC, desc)
                putString(KEY_CONFIRM, confirm)
                putString(KEY_CANCEL, cancel)
            }
            return dialog
        }
    }

    override fun dismiss(isCrowOut: Boolean) {
    }

}
