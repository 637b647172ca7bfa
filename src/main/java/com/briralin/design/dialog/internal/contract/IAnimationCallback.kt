/*
 * Callback signaled when a show or dismiss animation finishes.
 */
package com.briralin.design.dialog.internal.contract

/**
 * 说明: 动画回调
 */
interface IAnimationCallback {

    fun complete()

}
