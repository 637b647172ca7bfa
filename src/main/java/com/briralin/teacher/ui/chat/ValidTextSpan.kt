package com.briralin.teacher.ui.chat

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import app.chat.cement.TextAction

/**
 * Link span that hands the clicked url to the callback of [linkInfo] and draws
 * the link in its color without underline.
 */
class ValidTextSpan(
    private val url: String,
    text: String,
    private val linkInfo: TextAction,
    builder: SpannableStringBuilder
) : URLSpan(text) {

    override fun onClick(widget: View) {
        linkInfo.onClick?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The TextAction's type is the link color.
        ds.color = linkInfo.type
        ds.isUnderlineText = false
    }


}
