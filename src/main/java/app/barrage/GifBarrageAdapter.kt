/*
 * Barrage adapter that shows each queued item as a GIF loaded by Glide into one image view. Items
 * can be removed from the pending queue by message id.
 */
package app.barrage

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.roombox.Glide
import com.briralin.course.ui.barrage.adapter.XDFBarrageAdapter
import com.briralin.xdf.R

class GifBarrageAdapter(context: Context) : XDFBarrageAdapter<BarrageItem>(context) {
    override fun getItemViewType(dataSource: BarrageItem): Int {
        return R.layout.course_item_barrage_gif_view
    }

    /**
     * 筛选队列中messageId包含在messageIds里的元素
     * @param messageIds 要匹配的messageId列表
     */
    fun filterByIds(messageIds: List<String>) {
        // Items are collected first and removed in one call after the loop, so the queue is not
        // changed while it is being iterated.
        val filteredItems = mutableListOf<BarrageItem>()
        for (item in queue) {
            val matched = try {
                // Items whose messageId is in the list are removed, not kept. An exception in the
                // lookup counts as no match, so that item stays.
                messageIds.contains(item.messageId)
            } catch (e: Exception) {
                false
            }
            if (matched) {
                filteredItems.add(item)
            }
        }
        queue.removeAll(filteredItems)
    }

    override fun createViewHolder(rootView: View, viewType: Int): XDFBarrageAdapter.ViewHolder<BarrageItem> {
        return GifViewHolder(rootView)
    }

    class GifViewHolder(itemView: View) : XDFBarrageAdapter.ViewHolder<BarrageItem>(itemView) {

        private val gifFaceView : ImageView = itemView.findViewById(R.id.gif_face_iv)

        /**
         * Each bind starts a new Glide load of the item's gifUrl into the same image view.
         */
        override fun bind(data: BarrageItem) {
            data.let {
                Glide.with(gifFaceView.context)
                    .load(it.gifUrl)
                    .into(gifFaceView)
            }
        }
    }
}
