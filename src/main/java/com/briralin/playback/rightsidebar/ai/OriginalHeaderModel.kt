/*
 * Header row that shows the keyword list as tags. On each bind, the keyword label and the tag
 * container are shown or hidden together, depending on whether the list is empty, and each change
 * is also reported to VdsAgent. For a non-empty list, the container is cleared and refilled with
 * one styled TagView per keyword, in list order.
 */
package com.briralin.playback.rightsidebar.ai

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.XDFRoomCementAdapter.IViewHolderCreator
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.design.view.tagview.TagView
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxHeaderAiOriginalBinding
import com.briralin.tools.RoomBoxSizeUtils

class OriginalHeaderModel(val data: List<String>) : XDFRoomCementModel<OriginalHeaderModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding: RoomboxHeaderAiOriginalBinding = RoomboxHeaderAiOriginalBinding.bind(itemView)
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.roombox_header_ai_original
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.keyword.visibility = visibility
        VdsAgent.onSetViewVisibility(holder.binding.keyword, visibility)
        holder.binding.tagLayout.visibility = visibility
        VdsAgent.onSetViewVisibility(holder.binding.tagLayout, visibility)
        // An empty list returns here, which leaves any tags from an earlier bind in the hidden
        // container.
        if (data.isEmpty()) {
            return
        }
        // A recycled holder still holds the last bind's tags, so without this clear the keywords
        // would pile up.
        holder.binding.tagLayout.removeAllViews()
        data.forEach { keyword ->
            holder.binding.keyword.run {
                // The tag takes its context from the keyword label, because the run block makes
                // that label the receiver.
                val tag = TagView(context)
                tag.text = keyword
                tag.setTextColor(Color.parseColor("#80EE895E"))
                // One line with an end ellipsis keeps a long keyword from wrapping. Padding is 8dp
                // on the sides and 4dp on top and bottom, converted to pixels.
                tag.setLines(1)
                tag.ellipsize = TextUtils.TruncateAt.END
                tag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tag.setPadding(
                    RoomBoxSizeUtils.dp2px(8f),
                    RoomBoxSizeUtils.dp2px(4f),
                    RoomBoxSizeUtils.dp2px(8f),
                    RoomBoxSizeUtils.dp2px(4f),
                )
                holder.binding.tagLayout.addView(tag)
            }
        }
    }
}
