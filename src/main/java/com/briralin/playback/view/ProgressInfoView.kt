/*
 * Shows a small info card for one point on a progress bar, or hides the card when given null. show
 * writes the time label and then sends the ProgressInfo to one helper per ProgressInfoType. Each
 * helper sets the visibility of all five child views (icon, name, image, text, time), so nothing
 * from a previously shown type carries over. Each helper also sets the tag icon, label and label
 * color. Visibility changes of name, text, time and the card itself are also passed to
 * VdsAgent.onSetViewVisibility, while those of icon and image are not.
 */
package com.briralin.playback.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.load.resource.bitmap.RoundedCorners
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxProgressDragInfoViewBinding
import com.briralin.tools.RoomBoxSizeUtils

class ProgressInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The layout's views are attached to this card once, and the helpers reuse them.
     */
    private val mBinding = RoomboxProgressDragInfoViewBinding.inflate(
        LayoutInflater.from(context),this,true
    )


    /**
     * Hides both the image and the text line, leaving only the icon, a fixed label and the time.
     */
    private fun showAnswerSheet() {
        mBinding.icon.visibility = View.VISIBLE
        mBinding.name.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.name, View.VISIBLE)
        mBinding.image.visibility = View.GONE
        mBinding.text.visibility = View.GONE
        VdsAgent.onSetViewVisibility(mBinding.text, View.GONE)
        mBinding.time.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.time, View.VISIBLE)
        mBinding.icon.setImageResource(R.drawable.rb_icon_public_tag_answer_sheet)
        mBinding.name.text = "答题卡"
        mBinding.name.setTextColor(ContextCompat.getColor(context,R.color.rb_color_txt_white80))
    }

    /**
     * Uses the same layout as showAnswerSheet, with a different tag icon and label.
     */
    private fun showITeach() {
        mBinding.icon.visibility = View.VISIBLE
        mBinding.name.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.name, View.VISIBLE)
        mBinding.image.visibility = View.GONE
        mBinding.text.visibility = View.GONE
        VdsAgent.onSetViewVisibility(mBinding.text, View.GONE)
        mBinding.time.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.time, View.VISIBLE)
        mBinding.icon.setImageResource(R.drawable.rb_icon_public_tag_game)
        mBinding.name.text = "互动题"
        mBinding.name.setTextColor(ContextCompat.getColor(context,R.color.rb_color_txt_white80))
    }

    /**
     * The only helper whose label can come from the caller and whose label uses a different color
     * resource. It is also the only one that can show the image.
     */
    private fun showMark(name: String?, contentImageUrl: String?) {
        mBinding.icon.visibility = View.VISIBLE
        mBinding.name.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.name, View.VISIBLE)
        mBinding.text.visibility = View.GONE
        VdsAgent.onSetViewVisibility(mBinding.text, View.GONE)
        mBinding.time.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.time, View.VISIBLE)
        // An empty or null URL hides the image instead of starting a load.
        if (TextUtils.isEmpty(contentImageUrl)) {
            mBinding.image.visibility = View.GONE
        } else {
            mBinding.image.visibility = View.VISIBLE
            // The placeholder shows while the image loads. The corner radius of 4 dp is converted
            // to pixels before it is passed to RoundedCorners.
            Glide.with(context)
                .load(contentImageUrl)
                .placeholder(R.drawable.rb_placeholder_160_90_default_img)
                .centerCrop()
                .transform(RoundedCorners(RoomBoxSizeUtils.dp2px(4F)))
                .into(mBinding.image)
        }
        mBinding.icon.setImageResource(R.drawable.rb_icon_public_tag_mark_point)
        // A null or empty name falls back to the fixed default label.
        mBinding.name.text = if (TextUtils.isEmpty(name)) "我的标记" else name
        mBinding.name.setTextColor(ContextCompat.getColor(context,R.color.rb_v1_ffbe6f))
    }

    /**
     * Shows the text line with the caller's text, which may be null.
     */
    private fun showKnowledge(text: String?) {
        mBinding.icon.visibility = View.VISIBLE
        mBinding.name.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.name, View.VISIBLE)
        mBinding.image.visibility = View.GONE
        mBinding.text.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.text, View.VISIBLE)
        mBinding.time.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.time, View.VISIBLE)
        mBinding.icon.setImageResource(R.drawable.rb_icon_public_tag_knowledge_points)
        mBinding.name.text = "知识点"
        mBinding.name.setTextColor(ContextCompat.getColor(context,R.color.rb_color_txt_white80))
        mBinding.text.text = text
    }

    /**
     * Same layout as showKnowledge, differing only in the tag icon and label.
     */
    private fun showChapter(text: String?) {
        mBinding.icon.visibility = View.VISIBLE
        mBinding.name.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.name, View.VISIBLE)
        mBinding.image.visibility = View.GONE
        mBinding.text.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.text, View.VISIBLE)
        mBinding.time.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(mBinding.time, View.VISIBLE)
        mBinding.icon.setImageResource(R.drawable.rb_icon_public_tag_chapter)
        mBinding.name.text = "章节"
        mBinding.name.setTextColor(ContextCompat.getColor(context,R.color.rb_color_txt_white80))
        mBinding.text.text = text
    }

    /**
     * Call this again whenever the point changes. A null value hides the whole card. Otherwise the
     * card is made visible before its content is filled in.
     */
    fun show(info: ProgressInfo?) {
        if (info == null) {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
        } else {
            visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(this, View.VISIBLE)
            // The time is set here for every type, because none of the helpers write it.
            mBinding.time.text = info.time
            // The when covers every ProgressInfoType constant, so adding a constant requires a
            // matching branch and helper here.
            when(info.type) {
                ProgressInfoType.ANSWER_SHEET -> {
                    showAnswerSheet()
                }
                ProgressInfoType.I_TEACH -> {
                    showITeach()
                }
                ProgressInfoType.MARK -> {
                    showMark(info.name,info.contentImageUrl)
                }
                ProgressInfoType.KNOWLEDGE -> {
                    showKnowledge(info.text)
                }
                ProgressInfoType.CHAPTER -> {
                    showChapter(info.text)
                }
            }
        }
    }
}
