/*
 * Walks up the view hierarchy to find the nearest ancestor of a given class.
 */
package com.briralin.playback.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import kotlin.jvm.JvmStatic

object ViewUtils {

    @JvmStatic
    fun <T> findTargetParentView(view: View, clazz: Class<T>): ViewGroup? {
        var parentView: ViewParent? = view.parent
        // The search stops at the first ancestor that is an instance of clazz. If none matches, or
        // the match isn't a ViewGroup, the result is null.
        while (parentView != null && !clazz.isInstance(parentView)) {
            parentView = parentView.parent
        }
        return if (parentView !is ViewGroup) null else parentView
    }

}
