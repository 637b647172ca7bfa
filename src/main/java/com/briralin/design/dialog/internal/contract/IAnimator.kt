package com.briralin.design.dialog.internal.contract

import android.view.ViewGroup

/**
 * 说明: 动画开启规范
 */
interface IAnimator {
    /**
     * 显示动画时长
     * @return 时长
     */
    fun getShowDuration(): Long

    /**
     * 消失动画时长
     * @return 时长
     */
    fun getDismissDuration(): Long

    /**
     * 背景色
     * @return 颜色
     */
    fun getBackgroundColor(): Int

    /**
     * The parent's type decides which LayoutParams subclass fits the content view.
     */
    fun getContentViewLayoutParam(parent: ViewGroup): ViewGroup.LayoutParams

}
