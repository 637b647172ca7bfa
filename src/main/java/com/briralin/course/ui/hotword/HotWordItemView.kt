/*
 * Holds one hot-word bubble. It inflates its layout into itself and exposes the word text, the
 * count view and a plus-sign image that the engine wires to a click listener.
 */
package com.briralin.course.ui.hotword

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briralin.xdf.R

@SuppressLint("SetTextI18n", "ViewConstructor")
class HotWordItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The engine sets this to true when it creates the bubble and to false when it removes it.
     */
    var usedStatus: Boolean = false

    private val tvTargetValue: AppCompatTextView
    /**
     * The count is kept as an int alongside its label, so reading it back never has to parse the
     * displayed text.
     */
    private var targetNum: Int = 0
    val tvTargetNum: AppCompatTextView
    val ivPlusSign: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.rb_comment_bubble, this, true)
        tvTargetValue = findViewById(R.id.tv_target_value)
        val ivMultiSign = findViewById<AppCompatImageView>(R.id.iv_multi_sign)
        tvTargetNum = findViewById(R.id.tv_target_num)
        ivPlusSign = findViewById(R.id.iv_plus_sign)
    }

    fun getTargetNum(): String {
        return targetNum.toString()
    }

    fun getTargetValue(): String {
        return tvTargetValue.text.toString()
    }

    fun setTargetNum(targetNum: Int) {
        this.targetNum = targetNum
        // The label shows the number followed by a trailing space.
        tvTargetNum.text = "$targetNum "
    }

    fun setTargetValue(targetValue: String?) {
        // A null word is shown as empty text.
        tvTargetValue.text = targetValue ?: ""
    }
}
