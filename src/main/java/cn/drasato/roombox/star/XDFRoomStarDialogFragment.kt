/*
 * Shows a transparent, centered dialog that plays a PAG star animation labelled with the star
 * count and an add-star sound, then dismisses itself. getInstance sets a static flag and the
 * count, and returns null while the flag is still set. init binds the view, starts preparing the
 * sound and builds the animation. onDestroy clears the flag and releases the player. The count
 * must be set before init runs, because showMovie reads it.
 */
package cn.drasato.roombox.star

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.DialogStarBinding

import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.tools.RoomBoxSizeUtils

import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 加星动画 Dialog
 */
class XDFRoomStarDialogFragment : RoomBoxBaseDialogFragment() {

    private lateinit var mBinding: DialogStarBinding

    //加星个数
    private var mStarNum = 0

    override fun getLayoutId(): Int {
        return R.layout.dialog_star
    }

    /**
     * mBinding must be assigned before showMovie, which adds the view to its root. The sound is
     * prepared asynchronously while the animation is built.
     */
    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        mBinding = DialogStarBinding.bind(mContentView)
        initMediaPlayer()
        showMovie()
    }

    private fun showMovie() {
        val context = requireContext()
        // A null file skips the animation branch and closes the dialog at once, with the empty
        // view already added.
        val pagFile = PAGFile.Load(context.assets, "star/star.pag")
        val pagView = PAGView(context)
        val size = RoomBoxSizeUtils.dp2px(280F)
        val layoutParams = RelativeLayout.LayoutParams(size, size)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        pagView.layoutParams = layoutParams
        // Index 0 draws the animation behind any other children of the root.
        mBinding.root.addView(pagView, 0)
        pagView.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(pagView, View.VISIBLE)
        // Only the first text layer is replaced, so a count of 3 shows "+3".
        if (pagFile != null && pagFile.numTexts() > 0) {
            val textData = pagFile.getTextData(0)
            if (textData != null) {
                textData.text = "+${mStarNum}"
                pagFile.replaceText(0, textData)
            }
            pagView.composition = pagFile
            // With a repeat count of 1 the animation plays through once, so onAnimationEnd fires
            // and dismisses the dialog.
            pagView.setRepeatCount(1)
            pagView.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationUpdate(pagView: PAGView) {
                }

                override fun onAnimationCancel(pagView: PAGView) {
                }

                override fun onAnimationRepeat(pagView: PAGView) {
                }

                override fun onAnimationStart(pagView: PAGView) {
                }

                override fun onAnimationEnd(pagView: PAGView) {
                    closeDialog()
                }

            })
            pagView.play()
        } else {
            closeDialog()
        }
    }

    private var mMediaPlayer: MediaPlayer? = null

    /**
     * 初始化加星音效
     */
    private fun initMediaPlayer() {
        try {
            mMediaPlayer = MediaPlayer()
            // The descriptor is closed once setDataSource has returned.
            val assetFileDescriptor = resources.openRawResourceFd(R.raw.add_star)
            mMediaPlayer?.setDataSource(assetFileDescriptor.fileDescriptor,
                assetFileDescriptor.startOffset,
                assetFileDescriptor.length)
            assetFileDescriptor.close()
            // Playback starts only after asynchronous preparation. Any exception in this setup is
            // swallowed, so the dialog still shows, just silently.
            mMediaPlayer?.setOnPreparedListener {
                mMediaPlayer?.start()
            }
            mMediaPlayer?.prepareAsync()
        } catch (e: Exception) {

        }
    }


    /**
     * The window wraps its content, stays centered and has no background dimming. The back key
     * cancels it, but outside touches do not.
     */
    override fun onStart() {
        super.onStart()
        // 按返回键隐藏
        dialog?.setCancelable(true)
        // 点击屏幕外不隐藏
        dialog?.setCanceledOnTouchOutside(false)
        val window: Window? = dialog?.window
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams? = window.attributes
            layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 背景透明度设置为最透明
            layoutParams?.dimAmount = 0.0f
            window.attributes = layoutParams
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Cancelling goes through the same state-loss-tolerant dismissal as the end of the animation.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeDialog()
    }

    /**
     * This is the only place the flag is reset, so a new instance is available only after the
     * previous one is destroyed. The player is stopped, released and nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsVisible = false
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    companion object {
        //此dialog是否显示防止频繁的点击
        private var mIsVisible = false

        /**
         * 加星动画 Dialog，已在显示时返回 null
         */
        @JvmStatic
        fun getInstance(starNum: Int): XDFRoomStarDialogFragment? {
            // Callers must handle null, which is returned whenever an earlier instance has not yet
            // been destroyed.
            if (mIsVisible) {
                return null
            } else {
                mIsVisible = true
                val dialogFragment = XDFRoomStarDialogFragment()
                dialogFragment.mStarNum = starNum
                return dialogFragment
            }
        }

    }

}
