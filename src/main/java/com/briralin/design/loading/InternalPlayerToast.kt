/*
 * Shows either a short toast or a persistent loading indicator, centered over a caller-supplied
 * ViewGroup with a transparent backdrop. The companion's show functions build an instance, keep it
 * and the target parent in weak references, then call postShow. postShow runs showRunnable on the
 * main thread, either directly or through the main-looper Handler. Each show call first dismisses
 * the previously tracked toast of the same kind. The parentView reference is shared by both kinds,
 * so the latest show call decides where any still-pending show appears.
 */
package com.briralin.design.loading

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.briralin.design.dialog.internal.AlertStyle
import com.briralin.design.dialog.internal.contract.AbstractAlertView
import com.briralin.design.loading.container.RoomboxPlayerToastView
import java.lang.ref.WeakReference

class InternalPlayerToast(
    context: Context,
    style: AlertStyle,
    val builder: Builder
) : AbstractAlertView(context, style) {
    private val contentView: RoomboxPlayerToastView = RoomboxPlayerToastView(context)
    
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Only TYPE_LOADING stays up until cancel or the close button; every other type is dismissed
     * SHOW_TIME after it is shown.
     */
    internal val autoDismiss : Boolean = builder.toastType != PlayerToastType.TYPE_LOADING

    init {
        initViews()
    }

    override fun contentView(): View = contentView

    override fun getContentViewLayoutParam(parent: ViewGroup): ViewGroup.LayoutParams {
        return RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        }
    }

    override fun getBackgroundColor(): Int {
        return Color.argb(0, 0, 0, 0)
    }

    private fun initViews() {
        contentView.setStyle(builder.toastType)
        contentView.setContent(builder.text)
        contentView.setCloseVisible(builder.showDismissBtn)
        contentView.setOnCloseClickListener {
            dismiss(true)
        }
    }

    /**
     * Calling from the main thread shows the toast immediately; any other thread posts it, so the
     * view is only touched on the main looper.
     */
    fun postShow() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showRunnable.run()
        } else {
            mHandler.post(showRunnable)
        }
    }

    internal fun postDismiss() {
        // Removing a still-queued showRunnable keeps a toast that was dismissed before its posted
        // show ran from appearing afterwards.
        mHandler.removeCallbacks(showRunnable)
        dismiss(true)
    }

    // Shows the toast in the last registered parent; non-loading toasts dismiss themselves after a delay.
    private val showRunnable: Runnable = Runnable {
        // A null parent passed to a show function is wrapped as WeakReference(null), so nothing is
        // shown and no auto-dismiss is scheduled.
        val parent = parentView?.get() ?: return@Runnable
        show(parent, true)
        if (autoDismiss) mHandler.postDelayed({ postDismiss() }, SHOW_TIME)
    }

    data class Builder (
        val text: String,
        val toastType: PlayerToastType,
        val showDismissBtn: Boolean
    )

    companion object {
        private const val SHOW_TIME: Long = 2000
        /**
         * Holds the latest non-loading toast so that the next showToast can dismiss it; being
         * weak, it never keeps a finished toast alive.
         */
        private var weakToast: WeakReference<InternalPlayerToast>? = null
        private var loadingToast: WeakReference<InternalPlayerToast>? = null
        /**
         * Shared by both show functions and read only when showRunnable runs, not when the toast
         * is built.
         */
        internal var parentView: WeakReference<ViewGroup>? = null

        @JvmStatic
        fun cancel() {
            // Affects only the loading toast; normal toasts expire through their own timer.
            loadingToast?.get()?.postDismiss()
        }

        @JvmStatic
        @JvmOverloads
        fun showLoadingToast(context: Context, text: String, parentView: ViewGroup? = null, showDismissBtn: Boolean = false) {
            cancel()
            val builder = Builder(text, PlayerToastType.TYPE_LOADING, showDismissBtn)
            val toast = InternalPlayerToast(context, AlertStyle.Dialog, builder)
            this.loadingToast = WeakReference(toast)
            // This replaces the parent for any queued normal toast as well.
            this.parentView = WeakReference(parentView)
            toast.postShow()
        }

        @JvmStatic
        @JvmOverloads
        fun showToast(context: Context, text: String, parentView: ViewGroup? = null, toastType: PlayerToastType = PlayerToastType.TYPE_NORMAL, showDismissBtn: Boolean = false) {
            weakToast?.get()?.postDismiss()

            val builder = Builder(text, toastType, showDismissBtn)
            val toast = InternalPlayerToast(context, AlertStyle.TOAST, builder)
            this.weakToast = WeakReference(toast)
            this.parentView = WeakReference(parentView)
            toast.postShow()
        }
    }
}
