/*
 * Shows a list of time-ranged notes and marks the one playing now. refreshData replaces the
 * adapter's own copy of the list, and onBindViewHolder then fills each row with a start–end time,
 * the note text and a looping animation for the playing item. Taps are passed to the registered
 * OnItemClickListener by adapter position.
 */
package com.briralin.playback.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxItemKnowledgeBinding
import com.briralin.playback.model.RoomBoxKnowledgeModel

import java.util.Locale

class RoomBoxKnowledgeAdapter : RecyclerView.Adapter<RoomBoxKnowledgeAdapter.ViewHolder>() {
    private val mDataList = mutableListOf<RoomBoxKnowledgeModel>()

    /**
     * The list is copied into mDataList, so later changes to the caller's list are not seen until
     * the next call. Null clears the list, and every row is redrawn.
     */
    fun refreshData(dataList: List<RoomBoxKnowledgeModel>?) {
        with(mDataList) {
            clear()
            addAll(dataList.orEmpty())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.roombox_item_knowledge,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mDataList.getOrNull(position)?.apply {
            // Only type 1 rows are shown. Rows of other types are still bound and counted by
            // getItemCount but take no space (GONE).
            if (type != 1) {
                holder.mBinding.root.visibility = View.GONE
            } else {
                holder.mBinding.root.visibility = View.VISIBLE
            }
            // Both ends are in seconds and go through generateTime, e.g. 65 and 125 give
            // "01:05-02:05".
            holder.mBinding.roomboxKnowledgeTime.text =
                String.format(
                    Locale.CHINA,
                    "%s-%s",
                    generateTime(startTime),
                    generateTime(endTime)
                )
            holder.mBinding.roomboxKnowledgeContent.text = note
            holder.mBinding.root.isSelected = isPlayNow
            if (isPlayNow) {
                holder.mBinding.roomboxImgKnowledge.visibility = View.VISIBLE
                // post defers the start to the view's message queue, so it runs after the current
                // bind pass.
                holder.mBinding.roomboxImgKnowledge.post {
                    holder.mBinding.roomboxImgKnowledge.playAnimation()
                }
            } else {
                holder.mBinding.roomboxImgKnowledge.visibility = View.GONE
                holder.mBinding.roomboxImgKnowledge.cancelAnimation()
            }
            // The position is captured when the row is bound. The listener is read at tap time, so
            // a listener set later still receives taps.
            holder.mBinding.root.setOnClickListener {
                listener?.onClick(position)
            }
        }
    }

    /**
     * The hour field appears only when it is non-zero: 3725 gives 1 h, 2 min, 5 s, so "01:02:05",
     * while 125 gives "02:05".
     */
    private fun generateTime(time: Int): String {
        val totalSeconds = time
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0)
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        else
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = RoomboxItemKnowledgeBinding.bind(itemView)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(l: OnItemClickListener?) {
        listener = l
    }

}
