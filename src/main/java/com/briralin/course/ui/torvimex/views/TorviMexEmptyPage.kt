/*
 * Displays a message, chosen by string resource ID, in an empty-state layout.
 */
package com.briralin.course.ui.torvimex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.briralin.xdf.databinding.CoursePageTorvimexEmptyPageBinding

class TorviMexEmptyPage @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {
    /**
     * Inflated on first access, so the layout is added only once setContent or another caller
     * reads mBinding.
     */
    val mBinding by lazy {
        CoursePageTorvimexEmptyPageBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    fun setContent(
        @StringRes contentId: Int
    ) {
        // An ID that names no string throws Resources.NotFoundException.
        mBinding.tvTorvimexEmpty.text = context.getString(contentId)
    }
}
