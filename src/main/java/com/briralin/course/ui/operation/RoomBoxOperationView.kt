/*
 * A card container, itself a LinearLayout, that shows a close button and a content frame and can
 * slide, scale and fade in and out. The init block reads the XML attributes once and styles the
 * card. It builds a ViewSlideAnimator only when the animation flag mask is nonzero. show() puts
 * the view at its start transform and animates in. hide() animates out, and
 * OperationAnimatorListener then notifies the DismissListener and sets GONE. Every show, hide and
 * detach first calls cancelAnimations, so a new call never overlaps a running animation.
 */
package com.briralin.course.ui.operation

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.chat.media.ViewSlideAnimator
import com.briralin.xdf.R
import com.briralin.xdf.databinding.XdfroomViewOperationContentBinding

/**
 * 业务方置顶容器
 */
class RoomBoxOperationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0,
) : LinearLayout(context, attributeSet, defAttrStyle) {

    private val binding =
        XdfroomViewOperationContentBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Called once per hide, right before the view turns GONE; it is null until
     * setOnDismissListener is called.
     */
    private var dismissListener: DismissListener? = null

    private val mOperationAnimatorListener by lazy {
        OperationAnimatorListener()
    }

    /**
     * Null when the flag mask is 0, which makes hide() immediate and show() a plain visibility
     * change.
     */
    private val animator: ViewSlideAnimator?

    private val animType: Int //动画类型
    private val startTranslationX: Float //起始translationX
    private val scale: Float //动画起始放大倍数
    private val startAlpha: Float //动画起始透明度

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoomBoxOperationView)
        val closeViewMarginTop = typedArray.getDimensionPixelOffset(R.styleable.RoomBoxOperationView_op_close_view_margin_top, 0)
        val closeViewMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.RoomBoxOperationView_op_close_view_margin_end, 0)
        val contentCardBackgroundColor =
            typedArray.getColor(R.styleable.RoomBoxOperationView_op_card_background_color, ContextCompat.getColor(context, R.color.white))
        val contentCardRadius = typedArray.getDimensionPixelOffset(R.styleable.RoomBoxOperationView_op_card_radius, 0)
        // -1 marks the attribute as absent, and the check before the id reassignment relies on it.
        val userContentViewId = typedArray.getResourceId(R.styleable.RoomBoxOperationView_op_card_content_id, -1)
        val cardAnimType = typedArray.getInt(R.styleable.RoomBoxOperationView_op_card_anim_type, 0)
        startTranslationX = typedArray.getDimensionPixelOffset(R.styleable.RoomBoxOperationView_op_card_anim_translationX, 0).toFloat()
        scale = typedArray.getFloat(R.styleable.RoomBoxOperationView_op_card_anim_scale, 1.0f)
        startAlpha = typedArray.getFloat(R.styleable.RoomBoxOperationView_op_card_anim_alpha, 1.0f)

        animType = cardAnimType
        typedArray.recycle()

        // 设置关闭按钮的属性
        binding.rbIvFrameClose.layoutParams = (
            binding.rbIvFrameClose.layoutParams as FrameLayout.LayoutParams
        ).apply {
            topMargin = closeViewMarginTop
            marginEnd = closeViewMarginEnd
        }

        // 设置Card属性
        binding.root.setCardBackgroundColor(contentCardBackgroundColor)
        binding.root.setRadius(contentCardRadius.toFloat())

        // 设置用户自定义内容容器属性
        if (userContentViewId != -1) {
            // Gives the content frame the caller's id, so the host can find the frame under that
            // id, for example as a container; contentId reports whichever id is in effect.
            binding.rbFlContent.id = userContentViewId
        }

        // The mask combines the companion flags. For example, 5 means translation plus alpha, so
        // the animator gets startTranslationX, 0f, startAlpha, 1f, 1f, and scale stays 1.
        animator = if (cardAnimType > 0) {
            ViewSlideAnimator(
                this,
                if (cardAnimType and TYPE_TRANSLATION_X > 0) {
                    startTranslationX
                } else {
                    0f
                },
                0f,
                if (cardAnimType and TYPE_ALPHA > 0) {
                    startAlpha
                } else {
                    1f
                },
                if (cardAnimType and TYPE_SCALE > 0) {
                    scale
                } else {
                    1f
                },
                if (cardAnimType and TYPE_SCALE > 0) {
                    scale
                } else {
                    1f
                }
            )
        } else {
            null
        }

        // 点击关闭
        binding.rbIvFrameClose.setOnClickListener {
            hide()
        }
    }

    val contentId: Int
        get() {
            return binding.rbFlContent.id
        }

    /**
     * Only the enabled effects are reset to their start values, so disabled properties keep their
     * current values.
     */
    fun show() {
        cancelAnimations()
        visibility = View.VISIBLE
        if (animType and TYPE_TRANSLATION_X > 0) {
            translationX = startTranslationX
        }
        if (animType and TYPE_SCALE > 0) {
            scaleX = scale
            scaleY = scale
        }
        if (animType and TYPE_ALPHA > 0) {
            alpha = startAlpha
        }
        // Passes no listener, so finishing or cancelling the show never dismisses the view.
        animator?.animate(false, null)
    }

    fun hide() {
        cancelAnimations()
        // With no animator, hide() dismisses and hides the view at once.
        if (animator == null) {
            dismissListener?.onDismiss()
            visibility = View.GONE
            return
        }
        // OperationAnimatorListener dismisses the view whether this animation ends or is
        // cancelled.
        animator.animate(true, mOperationAnimatorListener)
    }

    fun cancelAnimations() {
        // The listeners are detached before cancel; in the reverse order, cancelling a running
        // hide would fire onAnimationCancel and dismiss the view.
        animator?.removeListeners()
        animator?.cancel()
    }

    /**
     * Stops animations on the detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    fun setOnDismissListener(dismissListener: DismissListener? = null) {
        this.dismissListener = dismissListener
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        //动画效果类型
        const val TYPE_TRANSLATION_X = 1
        /**
         * Flags are bits, so 3 means translation plus scale and 7 enables all three.
         */
        const val TYPE_SCALE = 2
        const val TYPE_ALPHA = 4
    }

    /**
     * Both callbacks detach first, so the dismiss callback runs at most once per hide, even if
     * cancel is followed by end.
     */
    inner class OperationAnimatorListener : ViewSlideAnimator.SimpleAnimatorListener() {
        override fun onAnimationCancel(animation: Animator) {
            animator?.removeListeners()
            dismissListener?.onDismiss()
            visibility = View.GONE
        }

        override fun onAnimationEnd(animation: Animator) {
            animator?.removeListeners()
            dismissListener?.onDismiss()
            visibility = View.GONE
        }
    }

}
