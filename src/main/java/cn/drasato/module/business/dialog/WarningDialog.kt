/*
 * Shows a warning dialog that cannot be cancelled, with its icon, title, body and button label
 * stored in a Bundle by getInstance and read back in init. Tapping the button closes the dialog,
 * tells the dismiss listener it was not forced, and then runs the confirm callback. Each onStart
 * sets the window style and size, then calls the show listener followed by the extra show block.
 * It implements PriorityDialog, and isCanShow always returns true.
 */
package cn.drasato.module.business.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.drasato.module.business.databinding.RbcDialogWarningBinding
import cn.drasato.module.business.dialog.control.OnDismissListener
import cn.drasato.module.business.dialog.control.OnShowListener
import cn.drasato.module.business.dialog.control.PriorityDialog

import com.briralin.tools.RoomBoxSizeUtils

/**
 * 警告弹窗
 */
class WarningDialog : BaseDialogFragment<RbcDialogWarningBinding>(), PriorityDialog {

    /**
     * This class calls it only from the button tap, and always passes false.
     */
    private var onDismissListener: OnDismissListener? = null
    private var onShowListener: OnShowListener? = null
    /**
     * Starts as an empty block, so onStart can call it with no null check.
     */
    private var onShowExtBlock: () -> Unit = {}
    private var onConfirmClickListener: (() -> Unit)? = null

    override fun getViewBinding(): RbcDialogWarningBinding {
        return RbcDialogWarningBinding.inflate(LayoutInflater.from(context))
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        if (arguments != null) {
            // -1 means there is no icon. getInt also returns -1 when the key is missing, and the
            // icon is then hidden.
            val resId = arguments.getInt(RES_ID, -1)
            val title = arguments.getString(TITLE)
            val content = arguments.getString(CONTENT)
            val action = arguments.getString(ACTION)
            if (resId != -1) {
                mViewBinding.icon.setImageResource(resId)
                mViewBinding.icon.visibility = View.VISIBLE
            } else {
                mViewBinding.icon.visibility = View.GONE
            }
            // TextUtils.isEmpty treats null as empty, so a null or empty title hides the title
            // view instead of leaving a blank line.
            if (!TextUtils.isEmpty(title)) {
                mViewBinding.title.text = title
                mViewBinding.title.visibility = View.VISIBLE
            } else {
                mViewBinding.title.visibility = View.GONE
            }
            // Empty content or action text leaves the text that the layout already holds.
            if (!TextUtils.isEmpty(content)) {
                mViewBinding.content.text = content
            }
            if (!TextUtils.isEmpty(action)) {
                mViewBinding.action.text = action
            }
            // The order is dismiss, notify the listener, then run the confirm callback. Both are
            // read when the button is tapped, so setters called after init still take effect.
            mViewBinding.action.setOnClickListener {
                dismissAllowingStateLoss()
                onDismissListener?.onDismiss(false)
                onConfirmClickListener?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is set on each start, so neither the back key nor a touch outside can close the
        // dialog. Only the button or an explicit dismiss closes it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            // Removes the dim behind the dialog and sets a fixed width of 240 dp, converted to
            // pixels.
            layoutParams.dimAmount = 0f
            layoutParams.width = RoomBoxSizeUtils.dp2px(240f)
            window.attributes = layoutParams
            window.setGravity(Gravity.CENTER)
        }

        // 展示时的回调
        onShowListener?.onShow()
        // This runs after onShowListener. Fragments can start more than once, so both callbacks
        // may fire again when the dialog comes back.
        onShowExtBlock()
    }

    override fun show(fragmentActivity: FragmentActivity, name: String?) {
        // A null or empty name becomes an empty tag, so the !! only runs when name has text.
        show(fragmentActivity.supportFragmentManager, if (TextUtils.isEmpty(name)) "" else name!!)
    }

    /**
     * isCrowOut is ignored, and no dismiss listener is called from here.
     */
    override fun dismiss(isCrowOut: Boolean) {
        dismissAllowingStateLoss()
    }

    override fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    override fun setOnShowListener(listener: OnShowListener) {
        onShowListener = listener
    }

    override fun setOnShowListenerExt(block: () -> Unit) {
        onShowExtBlock = block
    }

    fun setConfirmClickListener(l: (() -> Unit)?) {
        onConfirmClickListener = l
    }

    /**
     * Reports the dialog as showable in every state.
     */
    override fun isCanShow(): Boolean = true

    companion object {
        private const val RES_ID = "resId"
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val ACTION = "action"

        /**
         * Each call makes a new dialog and a new Bundle. Pass -1 as resId to hide the icon, or an
         * empty title to hide the title.
         */
        fun getInstance(resId: Int, title: String, content: String, action: String): WarningDialog {
            val dialog = WarningDialog()
            dialog.arguments = Bundle()
            dialog.arguments?.putInt(RES_ID, resId)
            dialog.arguments?.putString(TITLE, title)
            dialog.arguments?.putString(CONTENT, content)
            dialog.arguments?.putString(ACTION, action)
            return dialog
        }
    }
}
