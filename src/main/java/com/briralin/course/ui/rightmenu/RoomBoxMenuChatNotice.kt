/*
 * Shows the chat notice in a lazily inflated view that stays in sync with the hosting chat
 * activity's view model. The constructor requires the context to be a RoomBoxChatActivity. It
 * observes the notice with that activity as lifecycle owner, shows the empty placeholder when the
 * notice text is blank, and renders the text with clickable link spans when the helper produces
 * any. Tapping anywhere on the root toggles the activity's top bar.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.helper.TextChainHelper
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewChatNoticeBinding

/**
 * 公告栏
 */
class RoomBoxMenuChatNotice(val context: Context) {

    /**
     * Inflated without a parent the first time it is accessed, which happens at the latest when
     * the click listener is set up in init.
     */
    val binding: CourseViewChatNoticeBinding by lazy {
        val itemView = CourseViewChatNoticeBinding.inflate(LayoutInflater.from(context))
        itemView
    }

    val rootView: View get() = binding.root

    init {
        (context as RoomBoxChatActivity).chatViewModel.notice.observe(context) {
            // 没有公告内容时显示空布局
            binding.rbFlEmpty.visibility =
                if (TextUtils.isEmpty(it.content_2)) View.VISIBLE else View.GONE
            val content = it.content_2
            val c = context
            if (c !is RoomBoxChatActivity) {
                binding.rbTvNotice.text = content
            } else {
                ContextCompat.getColor(c, R.color.rb_v1_txt_link).let { linkColor ->
                    TextChainHelper(
                        content,
                        linkColor,
                        c,
                        null
                    ).getValidText()?.let { chainedString ->
                        if (chainedString.isNullOrEmpty()) {
                            // A null or empty result from the helper falls back to the raw notice
                            // text, as does the elvis branch below.
                            binding.rbTvNotice.text = content
                        } else {
                            binding.rbTvNotice.text = chainedString
                            //使文本中的链接可以点击
                            binding.rbTvNotice.movementMethod = LinkMovementMethod.getInstance()
                        }
                    } ?:
                    binding.rbTvNotice.run { text = content }
                }
            }
        }

        // The context can be passed here because the earlier cast to RoomBoxChatActivity
        // smart-casts it.
        binding.root.setOnClickListener(NoticeClickListener(context))
    }


    class NoticeClickListener(private val activity:RoomBoxChatActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.toggleTopBar()
        }
    }
}
