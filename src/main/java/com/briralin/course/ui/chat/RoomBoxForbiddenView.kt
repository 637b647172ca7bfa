/*
 * A LinearLayout that inflates its own child layout and lets callers replace the text of its
 * forbidden notice.
 */
package com.briralin.course.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.briralin.xdf.databinding.CourseViewChatForbiddenBinding

class RoomBoxForbiddenView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : LinearLayout(context, attributeSet, defAttrStyle) {
    val mBinding: CourseViewChatForbiddenBinding

    init {
        // With attachToRoot set to true, the inflated layout is added as children of this view, so
        // no addView call is needed.
        mBinding = CourseViewChatForbiddenBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    fun setForbiddenText(text: String) {
        mBinding.xdfroomTvForbidden.text = text
    }
}
