/*
 * Binds one OriginalData as a transcript row showing the begin time as text, the content, and a
 * playing state that switches the icon, the time colour and the feedback buttons. Every bind sets
 * the views of both branches explicitly, so a recycled holder never keeps the look of the row it
 * showed before.
 */
package com.briralin.playback.rightsidebar.ai

import android.view.View
import androidx.core.content.ContextCompat
import com.briralin.cenment.XDFRoomCementAdapter.IViewHolderCreator
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxItemAiOriginalBinding
import com.briralin.playback.utils.TimeUtils

class OriginalModel(val data: OriginalData) : XDFRoomCementModel<OriginalModel.ViewHolder>() {

    inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val binding = RoomboxItemAiOriginalBinding.bind(itemView)
    }

    override fun getViewHolderCreator(): IViewHolderCreator<ViewHolder> {
        return object : IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.roombox_item_ai_original
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The time text is set from the begin time when one exists. Otherwise it is cleared.
        holder.binding.timeTv.text = data.beginTime?.let {
            TimeUtils.generateTime(it)
        }
        holder.binding.contentTv.text = data.content
        // Only the playing row shows the animated icon, the highlight colour on its time, and the
        // good and bad buttons.
        if (data.isPlaying) {
            holder.binding.iconIv.visibility = View.VISIBLE
            holder.binding.timeTv.setTextColor(
                ContextCompat.getColor(
                    holder.binding.timeTv.context,
                    R.color.rb_v1_11CB96
                )
            )
            // Starting the animation is posted to the view's queue, so it runs after this bind
            // returns rather than inside it.
            holder.binding.iconIv.post {
                holder.binding.iconIv.playAnimation()
            }
            holder.binding.goodIb.visibility = View.VISIBLE
            holder.binding.badIb.visibility = View.VISIBLE
        } else {
            holder.binding.iconIv.visibility = View.GONE
            holder.binding.timeTv.setTextColor(
                ContextCompat.getColor(
                    holder.binding.timeTv.context,
                    R.color.rb_color_txt_white50
                )
            )
            // Cancelling is posted too, so it runs in queue order after any start posted earlier
            // on this reused view.
            holder.binding.iconIv.post {
                holder.binding.iconIv.cancelAnimation()
            }
            holder.binding.goodIb.visibility = View.GONE
            holder.binding.badIb.visibility = View.GONE
        }
    }
}
