/*
 * A RelativeLayout base for alert popups that hands its show and dismiss calls to an animator
 * chosen by its style, and supplies that animator with timing and the dimmed backdrop color. It
 * also blocks back presses while attached to an activity's window. A transparent background view
 * closes the popup on tap only when outside touches are allowed.
 */
package com.briralin.design.dialog.internal.contract

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.briralin.design.dialog.internal.AlertStyle
import com.briralin.design.dialog.internal.animator.DialogAnimator
import com.briralin.design.dialog.internal.animator.ToastAnimator
import com.briralin.design.dialog.internal.utils.ContextUtils

abstract class AbstractAlertView(
    context: Context,
    val style: AlertStyle,
) : RelativeLayout(context), IAlertView, IAnimator {

    /**
     * Checked on each backdrop click; nothing shown here sets it true, so by default backdrop taps
     * do nothing.
     */
    private var isOutsideTouchable = false

    /**
     * While enabled and registered, the dispatcher sends back presses here instead of to the
     * activity, and the empty body swallows them.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    private val backgroundView: View = View(context).apply {
        setBackgroundColor(Color.argb(0, 0, 0, 0))
        setOnClickListener {
            if (isOutsideTouchable) {
                dismiss(true)
            }
        }
    }

    /**
     * Lazy so the abstract contentView() is first called after construction, not before subclass
     * fields exist. Marking the content clickable makes it consume its own touches.
     */
    private val mPopupAnimator: AbstractPopupAnimator by lazy {
        contentView()?.isClickable = true
        when (style) {
            AlertStyle.Dialog -> DialogAnimator(this@AbstractAlertView, this, contentView(), backgroundView)
            AlertStyle.TOAST -> ToastAnimator(this@AbstractAlertView, this, contentView(), backgroundView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity: Activity? = ContextUtils.getActivity(context)
        if (null != activity) {
            onBackPressedCallback.isEnabled = true
            // Registration happens only for AppCompatActivity, so other activities keep default
            // back handling.
            if (activity is AppCompatActivity) {
                activity.onBackPressedDispatcher.addCallback(onBackPressedCallback)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disabling and removing lets back presses reach the activity again after detach.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
    }

    abstract fun contentView(): View?

    override fun getBackgroundColor(): Int {
        // Alpha 136 of 255 is about 53% opaque black behind the content.
        return Color.argb(136, 0, 0, 0)
    }

    override fun show(parentView: ViewGroup, showAnim: Boolean, callback: IAnimationCallback?) {
        mPopupAnimator.show(parentView, showAnim, callback)
    }

    override fun dismiss(showAnim: Boolean, callback: IAnimationCallback?) {
        mPopupAnimator.dismiss(showAnim, callback)
    }

    /**
     * Showing (250) runs longer than dismissing (150), in the unit the animators use.
     */
    override fun getShowDuration(): Long = 250
    override fun getDismissDuration(): Long = 150

}
