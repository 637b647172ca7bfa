/*
 * Shows one summary text with thumb feedback buttons, or, when the text is empty, an empty state
 * with a Lottie animation. setData chooses which state to show and switches the visibility of the
 * content group and the empty container. Feedback goes to the listener set by setListener.
 * Playback updates and pause are ignored.
 */
package com.briralin.playback.rightsidebar.ai

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.playback.databinding.RoomboxViewAiSummaryBinding
import com.briralin.playback.model.AiBizType

/**
 * 总结
 */
@SuppressLint("ViewConstructor")
class RoomBoxSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), RoomBoxAIContentView.IView {


    /**
     * The binding is lazy, but init reads it at once, so the layout is inflated when the view is
     * constructed.
     */
    private val binding: RoomboxViewAiSummaryBinding by lazy {
        RoomboxViewAiSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var listener: RoomBoxAIContentView.Listener? = null

    init {
        binding.goodIb.setOnClickListener {
            onFeedback(true)
        }
        binding.badIb.setOnClickListener {
            onFeedback(false)
        }
    }

    /**
     * 空数据：文案，lottie显示；隐藏正常数据
     * 有数据：内容，反馈，正常显示
     */
    fun setData(text: String) {
        // Only null or zero-length text counts as empty; whitespace-only text is still shown as a
        // summary.
        if (TextUtils.isEmpty(text)) {
            showEmpty()
            return
        }
        showSummary(text)
    }

    private fun showSummary(text: String) {
        // 空数据：文案 + lottie 隐藏
        with(binding) {
            // The empty state is turned off here, so moving from empty to summary needs no
            // separate reset.
            if (emptyContainer.visibility == View.VISIBLE) {
                emptyContainer.visibility = View.GONE
            }
            if (lottieView.isAnimating) {
                lottieView.cancelAnimation()
            }
            // 正常数据
            group.visibility = View.VISIBLE
            summary.text = text
        }
    }

    private fun showEmpty() {
        // 空数据：文案 + lottie
        with(binding) {
            group.visibility = View.GONE  // 隐藏内容、反馈
            emptyContainer.visibility = View.VISIBLE
            // Each call starts the animation again, and showSummary cancels it.
            lottieView.playAnimation()
        }
    }

    fun setListener(listener: RoomBoxAIContentView.Listener) {
        this.listener = listener
    }

    private fun onFeedback(isPositive: Boolean) {
        // Summary feedback has no per-item id, so the bizId is the fixed "0" and rawContent is
        // whatever text the summary view holds at that moment.
        listener?.onFeedback(
            aiBizType = AiBizType.FullTextSummaryResult,
            bizId = "0",
            rawContent = binding.summary.text.toString(),
            isPositive = isPositive
        )
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun getView(): View {
        return this
    }

    override fun update(currentPosition: Long) {}

}
