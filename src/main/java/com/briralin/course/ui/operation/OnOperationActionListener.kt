/*
 * Actions an operation page asks the classroom to perform, such as floating playback.
 */
package com.briralin.course.ui.operation

import android.os.Parcelable

/**
 * 运管活动页面向课堂发起的操作；放进弹窗的参数中传递，所以是 Parcelable
 */
interface OnOperationActionListener : Parcelable {
    fun requestFloatingPlay(callback: OnFloatingPlayCallback)
}
