/*
 * Keeps a press on this layout from spreading to clickable or long-clickable children, while a
 * release still clears the pressed state on every child.
 */
package com.briralin.design.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.view.children

/***
 * 自定义可以禁止itemView的子控件状态变化帮助页面重复点击
 */
open class UnPressedRelativeLayout@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Replaces the default propagation without calling super: a plain label child is pressed with
     * the parent, while a clickable button child keeps its own state.
     */
    override fun dispatchSetPressed(pressed: Boolean) {
        children.forEach {
            // Clickable children are not pressed along with the parent
            if (!pressed || !(it.isClickable || it.isLongClickable)) {
                it.isPressed = pressed
            }
        }
    }

}
