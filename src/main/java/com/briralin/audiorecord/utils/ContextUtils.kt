package com.briralin.audiorecord.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object ContextUtils {

    /** Walks the ContextWrapper chain of a view's context up to its FragmentActivity. */
    fun findFragmentActivity(context: Context?): FragmentActivity? {
        var current = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

    /** The label the host app shows under its icon. */
    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
