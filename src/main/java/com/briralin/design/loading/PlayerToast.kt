/*
 * Shows brief messages as dialogs over a player's controls. Companion functions keep weak
 * references to the latest ordinary toast and the latest loading toast, so a new call first closes
 * the previous one of the same kind. Each instance builds its dialog from the Builder settings on
 * the main thread, posting the work there when created on another thread. Non-loading toasts close
 * themselves after SHOW_TIME, while loading toasts stay until cancel() or the close button.
 * Closing happens only when the context is an Activity that is neither finishing nor destroyed.
 */
package com.briralin.design.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.growingio.android.sdk.autoburry.VdsAgent
import com.orhanobut.logger.Logger
import com.briralin.design.R
import com.briralin.design.loading.container.RoomboxPlayerToastView
import java.lang.ref.WeakReference

/**
 * 播放器控制层的Toast
 */
class PlayerToast private constructor(val context: Context, val builder: Builder) {

    companion object {
        /**
         * The two slots are separate, so an ordinary toast never replaces a loading one. Being
         * weak, they do not keep a toast alive.
         */
        private var weakToast: WeakReference<PlayerToast>? = null
        private var loadingToast: WeakReference<PlayerToast>? = null

        private const val SHOW_TIME: Long = 2000

        @JvmStatic
        fun cancel() {
            loadingToast?.get()?.dismiss()
        }

        @JvmOverloads
        @JvmStatic
        fun showToast(
            context: Context,
            text: String,
            toastType: PlayerToastType = PlayerToastType.TYPE_NORMAL,
            showDismissBtn: Boolean = false,
            showBackground: Boolean = true,
            cancelable : Boolean = true
        ) {
            // Only the previous ordinary toast is closed, and any loading toast stays on screen.
            weakToast?.get()?.dismiss()

            val builder = Builder(text, toastType, showDismissBtn, showBackground, cancelable)
            val toast = PlayerToast(context, builder)
            weakToast = WeakReference(toast)
            toast.show()
        }

        @JvmOverloads
        @JvmStatic
        fun showLoadingToast(
            context: Context,
            text: String,
            showDismissBtn: Boolean = false,
            showBackground: Boolean = false,
            cancelable : Boolean = true
        ) {
            // Closes only the previous loading toast before the new one takes its slot.
            cancel()
            val builder = Builder(text, PlayerToastType.TYPE_LOADING, showDismissBtn, showBackground, cancelable)
            val toast = PlayerToast(context, builder)
            loadingToast = WeakReference(toast)
            toast.show()
        }

    }


    /**
     * 非加载类型的Toast，显示2秒后自动消失
     */
    data class Builder(
        val text: String,
        val toastType: PlayerToastType,
        val showDismissBtn: Boolean,
        val showBackground: Boolean,
        val cancelable : Boolean
    )

    private val contentView by lazy(mode = LazyThreadSafetyMode.NONE) { RoomboxPlayerToastView(context) }  //内容布局View
    internal val dialog by lazy(mode = LazyThreadSafetyMode.NONE) { Dialog(context, R.style.XDFRoomPlayerDialog) }
    /**
     * Only TYPE_LOADING stays open. For example, a TYPE_ERROR toast is dismissed 2000 ms after it
     * is shown.
     */
    internal val autoDismiss by lazy(mode = LazyThreadSafetyMode.NONE) { builder.toastType != PlayerToastType.TYPE_LOADING }
    internal lateinit var mHandler: Handler

    init {
        // The main-looper handler both builds the dialog and times the auto-dismissal.
        mHandler = Handler(Looper.getMainLooper())
        // The dialog needs a looper, so it is built on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setupDialog()
        } else {
            // The setup then runs after init returns. Because show() posts to the same handler,
            // its work is queued after this setup.
            mHandler.post { setupDialog() }
        }
    }

    private fun setupDialog() {
        dialog.setContentView(contentView)
        // 点击外面不会隐藏
        dialog.setCanceledOnTouchOutside(false)
        // This flag governs cancelling with the back key only, since outside touches were already
        // disabled.
        dialog.setCancelable(builder.cancelable)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.setWindowAnimations(R.style.Dialog_Anim_Alpha_Style)
        }
        initViews()
    }

    private fun initViews() {
        contentView.setStyle(builder.toastType)
        contentView.setContent(builder.text)
        contentView.setCloseVisible(builder.showDismissBtn)
        contentView.setBackgroundVisible(builder.showBackground)
        contentView.setOnCloseClickListener { dismiss() }
    }


    fun show() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showRunnable.run()
        } else {
            mHandler.post(showRunnable)
        }
    }

    /**
     * Built lazily so that the same Runnable instance can be posted here and later removed in
     * dismiss().
     */
    private val showRunnable by lazy(mode = LazyThreadSafetyMode.NONE){
        object : Runnable {
            override fun run() {
                dialog.show()
                VdsAgent.showDialog(dialog)
                if (autoDismiss) {
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            this@PlayerToast.dismiss()
                        }
                    }, SHOW_TIME)
                }
            }
        }
    }

    internal fun dismiss() {
        // Drops a show that is still pending on the handler. The delayed auto-dismiss Runnable is
        // a different object.
        mHandler.removeCallbacks(showRunnable)
        if (isValidContext()) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                // A failure while dismissing is logged rather than thrown.
                Logger.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun isValidContext(): Boolean{
        // A non-Activity context yields false, so dismiss() leaves such a dialog open.
        return if (context is Activity) {
            !context.isDestroyed && !context.isFinishing
        } else {
            false
        }
    }
}
