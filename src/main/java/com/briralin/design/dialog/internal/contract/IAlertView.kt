/*
 * Contract for showing an alert inside a parent view and dismissing it, each optionally animated,
 * with an optional completion callback.
 */
package com.briralin.design.dialog.internal.contract

import android.view.ViewGroup

interface IAlertView {

    fun show(parentView: ViewGroup, showAnim: Boolean, callback: IAnimationCallback? = null)

    fun dismiss(showAnim: Boolean, callback: IAnimationCallback? = null)

}
