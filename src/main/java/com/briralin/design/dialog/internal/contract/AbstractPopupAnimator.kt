/*
 * Base for the style-specific animators: it holds the alert view, its timing source, content and
 * backdrop, and carries out show and dismiss.
 */
package com.briralin.design.dialog.internal.contract

import android.view.View
import android.view.ViewGroup

abstract class AbstractPopupAnimator(
    val animator: IAnimator,
    val popupView: ViewGroup,
    val contentView: View?,
    val backgroundView: View,
) : IAlertView {

    protected var rootView: ViewGroup? = null


}
