/*
 * Copies a string to the system clipboard as plain text under a fixed label.
 */
package com.briralin.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 通用复制
 */
object ClipboardManagerUtil {

    /**
     * 复制 剪贴板
     */
    fun copyToClipboard(context: Context, info: String) {
        // The cast is nullable, so if the service lookup yields null, the safe call below skips
        // setting the clip.
        val cm: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        //创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", info)
        // 将ClipData内容放到系统剪贴板里
        cm?.setPrimaryClip(mClipData)

    }

}
