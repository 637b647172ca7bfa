/*
 * Draws one ChapterData as a list row with a time range, a title, foldable content and two rating
 * buttons. bindData picks one of two visual styles based on isPlaying, sets the texts, and then
 * calls fold to show or hide the expandable parts. The fold button flips isFold on the same
 * ChapterData object and redraws through fold, so the folded state stays with the data across
 * rebinds.
 */
package com.briralin.playback.rightsidebar.ai

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.load.resource.bitmap.CenterCrop
import com.bumptech.glide.roombox.load.resource.bitmap.RoundedCorners
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxItemAiChapterBinding
import com.briralin.playback.utils.TimeUtils
import com.briralin.tools.RoomBoxSizeUtils

/**
 * The data is held by reference, so an isFold toggle made here changes the caller's object too.
 */
internal class ChapterModel(val data: ChapterData) : XDFRoomCementModel<ChapterModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.roombox_item_ai_chapter

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return object : XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // Copying the nullable properties into locals lets the null check smart-cast them to Long.
        val beginTime = data.beginTime
        val endTime = data.endTime
        // The time text is set only when both ends are known. The two ends are formatted by
        // TimeUtils.generateTime and joined with a dash.
        if (beginTime != null && endTime != null) {
            holder.binding.timeTv.text = TimeUtils.generateTime(beginTime) + "-" + TimeUtils.generateTime(endTime)
        }
        // Loads a local drawable, center-cropped and with corners rounded to 8 dp in pixels. The
        // isPlaying branch below decides whether it is visible.
        Glide
            .with(holder.binding.decorationIv.context)
            .load(R.drawable.rb_bg_oppen_ai)
            .transform(CenterCrop(), RoundedCorners(RoomBoxSizeUtils.dp2px(8F)))
            .into(holder.binding.decorationIv)
        // The playing style shows and starts the icon animation, shows the decoration image, uses
        // the _l icon variants and the white card background, and makes the root not clickable.
        // The other branch reverses each of these.
        if(data.isPlaying){
            holder.binding.iconIv.visibility = View.VISIBLE
            // The animation start and cancel calls are posted to the view's queue, so they run
            // after this bind returns rather than during it.
            holder.binding.iconIv.post {
                holder.binding.iconIv.playAnimation()
            }
            holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.binding.divider.context,R.color.rb_v1_1a000000))
            holder.binding.decorationIv.visibility = View.VISIBLE
            holder.binding.timeTv.setTextColor((ContextCompat.getColor(holder.binding.timeTv.context,R.color.rb_v1_11CB96)))
            holder.binding.name.setTextColor((ContextCompat.getColor(holder.binding.name.context,R.color.rb_v1_4B5057)))
            holder.binding.content.setTextColor((ContextCompat.getColor(holder.binding.content.context,R.color.rb_v1_4B5057)))
            holder.binding.root.setBackgroundResource(R.drawable.rb_shape_bg_8_white)
            holder.binding.goodIb.setImageResource(R.drawable.rb_icon_public_commend_l_normal)
            holder.binding.badIb.setImageResource(R.drawable.rb_icon_public_booing_l_normal)
            holder.binding.root.isClickable = false
        }else{
            holder.binding.iconIv.visibility = View.GONE
            holder.binding.iconIv.post {
                holder.binding.iconIv.cancelAnimation()
            }
            holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.binding.divider.context,R.color.rb_v1_1affffff))
            holder.binding.decorationIv.visibility = View.GONE
            holder.binding.timeTv.setTextColor((ContextCompat.getColor(holder.binding.timeTv.context,R.color.rb_color_txt_white50)))
            holder.binding.name.setTextColor((ContextCompat.getColor(holder.binding.name.context,R.color.rb_color_txt_white80)))
            holder.binding.content.setTextColor((ContextCompat.getColor(holder.binding.content.context,R.color.rb_color_txt_white80)))
            holder.binding.root.setBackgroundResource(R.drawable.rb_shape_bg_8_1affffff)
            holder.binding.goodIb.setImageResource(R.drawable.rb_icon_public_commend_normal)
            holder.binding.badIb.setImageResource(R.drawable.rb_icon_public_booing_normal)
            holder.binding.root.isClickable = true
        }
        holder.binding.name.text = data.title
        holder.binding.content.text = data.content

        // fold runs after the style branch because it picks its arrow icon from the same playing
        // flag. It only changes visibility and the arrow icon, so the colors set above stay as
        // they are.
        fold(holder,data.isFold,data.isPlaying)

        // The listener is set again on every bind, so it always uses the current holder. A toggle
        // redraws the row directly and does not notify the adapter.
        holder.binding.flodIb.setOnClickListener {
            data.isFold = !data.isFold
            fold(holder,data.isFold,data.isPlaying)
        }


    }

    /**
     * When f is true the row is collapsed: the arrow points down, the content and both rating
     * buttons are GONE, and the divider is INVISIBLE, so it still takes up space. When f is false
     * all of these are shown and the arrow points up. The playing flag chooses the _l icon
     * variant; for example, f true and playing true gives arrow_down_l_normal with the content
     * hidden.
     */
    private fun fold(holder: ViewHolder,f: Boolean,playing: Boolean) {
        if(f){
            if (playing){
                holder.binding.flodIb.setImageResource(R.drawable.rb_icon_public_arrow_down_l_normal)
            }else{
                holder.binding.flodIb.setImageResource(R.drawable.rb_icon_public_arrow_down)
            }
            holder.binding.divider.visibility = View.INVISIBLE
            holder.binding.content.visibility = View.GONE
            holder.binding.badIb.visibility = View.GONE
            holder.binding.goodIb.visibility = View.GONE
        }else{
            if (playing){
                holder.binding.flodIb.setImageResource(R.drawable.rb_icon_public_arrow_up_l_normal)
            }else{
                holder.binding.flodIb.setImageResource(R.drawable.rb_icon_public_arrow_up)
            }
            holder.binding.divider.visibility = View.VISIBLE
            holder.binding.content.visibility = View.VISIBLE
            holder.binding.badIb.visibility = View.VISIBLE
            holder.binding.goodIb.visibility = View.VISIBLE
        }
    }

    internal inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * Each holder binds to its inflated view once, and later binds reuse that binding.
         */
        val binding = RoomboxItemAiChapterBinding.bind(itemView)
    }
}
