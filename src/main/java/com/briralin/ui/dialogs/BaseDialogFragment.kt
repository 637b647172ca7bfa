/*
 * A base dialog fragment: subclasses describe the dialog through overridable properties, and the
 * lifecycle callbacks read those properties at fixed points. onCreateDialog removes the title and
 * applies outside-touch cancelling, the animation style and the key listener. onCreateView
 * inflates layoutResId or takes customView, then passes the root to onViewInflated. onStart makes
 * the window background transparent and sets its size, dim and gravity. Each lifecycle override
 * wraps its super call in a matching pair of ActivityInfo start and end trace calls.
 */
package com.briralin.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // 去除dialog的标题，需要在setContentView()之前
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // Only a positive style id is applied, so the default 0 keeps the platform's own window
        // animation.
        if (dialog.window != null && windowAnimationStyle > 0) {
            dialog.window!!.setWindowAnimations(windowAnimationStyle)
        }
        // A null listener is skipped, so any key listener the dialog already has stays in place.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    /**
     * 子类实现具体的dialog布局内容
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityInfo.startTraceFragment(javaClass.name)
        // If layoutResId is not positive and customView is null, the view stays null, and
        // onViewInflated receives null.
        var view: View? = null
        if (layoutResId > 0) {
            view = XMLParseInstrumentation.inflate(inflater, layoutResId, container, false)
        }
        // A non-null customView replaces any layout inflated above, so the inflated view is thrown
        // away when both are provided.
        val customView: View? = customView
        if (customView != null) {
            view = customView
        }
        onViewInflated(view)
        ActivityInfo.endTraceFragment(javaClass.name)
        return view
    }

    /**
     * 设置Dialog的布局内容和样式
     */
    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity,this)
        super.onStart()
        // This assumes a dialog exists by this point; the !! throws NullPointerException if it
        // does not.
        val dialog= dialog!!
        val window: Window? = dialog.window
        if (window != null) {
            // 置窗口背景为透明状态
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp: WindowManager.LayoutParams = window.attributes
            // Only positive pixel sizes are applied. Zero and negative values, including
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2), all become WRAP_CONTENT. For example, the
            // default dialogWidth of -2 takes the else branch.
            if (dialogWidth > 0) {
                wlp.width = dialogWidth
            } else {
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (dialogHeight > 0) {
                wlp.height = dialogHeight
            } else {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // The value is written without checks; the window manager works with a dim range of 0
            // to 1.
            wlp.dimAmount = dimAmount
            wlp.gravity = gravity
            // Assigning the attributes back is the step that pushes these changes to the window.
            window.attributes = wlp
        }
        ActivityInfo.endOnStartFragment(activity,this)
    }


    /**
     * isCanceledOnTouchOutside
     * true default
     */
    open val isCanceledOnTouchOutside: Boolean
        get() = true

    /**
     * Gravity.CENTER
     */
    open val gravity: Int
        get() = Gravity.CENTER

    /**
     * get Dialog width
     * WRAP_CONTENT default
     */
    open val dialogWidth: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * get Dialog height
     * WRAP_CONTENT default
     */
    open val dialogHeight: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Called with the inflated root view, or the custom view if one is given
     * @param dialogRootView
     */
    abstract fun onViewInflated(dialogRootView :View?)

    /**
     * get Dialog animation
     * 0 default
     */
    open val windowAnimationStyle: Int
        get() = 0

    /**
     * get layout resource id
     */
    abstract val layoutResId: Int

    /**
     * get custom view
     */
    abstract val customView: View?

    open val keyListener: DialogInterface.OnKeyListener?
        get() = null


    /**
     * default 0.2f
     */
    open val dimAmount: Float
        get() = 0.2f


    /**
     * This override and the ones after it only bracket the super call with ActivityInfo trace
     * calls and add no dialog behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity,this)
        super.onCreate(savedInstanceState)
        ActivityInfo.endCreateFragment(activity,this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity,this,hidden)
        super.onHiddenChanged(hidden)
        ActivityInfo.endOnHiddenChanged(activity,this,hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity,this)
        super.onPause()
        ActivityInfo.endOnPauseFragment(activity,this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity,this)
        super.onResume()
        ActivityInfo.endOnResumeFragment(activity,this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity,this,isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity,this,isVisibleToUser)
    }
}
