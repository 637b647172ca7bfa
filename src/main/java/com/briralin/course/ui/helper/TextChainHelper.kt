/*
 * Turns chat text into a SpannableStringBuilder in which every substring matching a web-address
 * pattern becomes a clickable span, drawn in linkColor without underline. A click runs
 * onClickCallback, then uses the default URLSpan behaviour unless RoomBoxLive.listener is set and
 * its openChatUrl accepts the URL. In that case it requests floating play and passes the URL to
 * handleChatUrl from the callback. Null or empty text gives null.
 */
package com.briralin.course.ui.helper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.operation.OnFloatingPlayCallback
import com.briralin.xdf.RoomBoxLive

class TextChainHelper(
    private val text: String?,
    private val linkColor: Int,
    private val chatActivity: RoomBoxChatActivity,
    private val onClickCallback: (() -> Unit)?
) {

    fun getValidText(): SpannableStringBuilder? {
        if (text.isNullOrEmpty()) return null
        //匹配文本中的网址
        val regex =
            "(http(s)?:\\/\\/)?(www\\.)?[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][\\w\\~\\?\\!\\@\\#\\$\\%\\&\\*\\(\\)\\+\\-\\=\\;\\:\\'\\/\\[\\]]{0,62})*(\\.cn|\\.com|\\.edu|\\.gov|\\.ink|\\.int|\\.net|\\.org|\\.biz|\\.info|\\.pro|\\.name|\\.museum|\\.coop|\\.aero)(\\/([\\w\\~\\?\\!\\@\\#\\$\\%\\&\\*\\(\\)\\+\\-\\=\\.\\;\\:\\'\\/\\[\\]]*)([\\w\\-\\+\\&\\%\\~\\/]+))*"
                .toRegex()
        val builder = SpannableStringBuilder()
        builder.append(text)

        regex.findAll(text).forEach {
            var url = it.value
            val range = it.range
            val http = "^http(s)?://".toRegex()
            if (!http.containsMatchIn(url)) {
                url = "http://$url"
            }
            val urlSpan = object : URLSpan(url) {
                override fun onClick(widget: View) {
                    onClickCallback?.invoke()
                    if (RoomBoxLive.listener == null) {
                        super.onClick(widget)
                    } else {
                        // Returning false from openChatUrl falls back to the default URLSpan
                        // handling.
                        if (RoomBoxLive.listener!!.openChatUrl(url)) {
                            chatActivity.requestFloatingPlay(object : OnFloatingPlayCallback {
                                override fun onFloatingPlay(isPlaying: Boolean) {
                                    RoomBoxLive.listener!!.handleChatUrl(url)
                                }
                            })
                        } else {
                            super.onClick(widget)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }
            // IntRange is inclusive and span ends are exclusive, hence last + 1: range 4..16 spans
            // characters 4 to 17.
            builder.setSpan(urlSpan, range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
