/*
 * Shows a list of marked points, each with a note, a formatted start time and an optional
 * screenshot thumbnail, and keeps at most one row highlighted. refreshData replaces the rows.
 * changeEditMode shows or hides the delete buttons, blocks row taps while editing and clears every
 * highlight. A row tap reports its position to the listener and then moves the highlight through
 * refreshNow. A delete tap only reports its position; rows are removed solely through deleteItem,
 * which works only in edit mode.
 */
package com.briralin.playback.view

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.roombox.Glide
import com.orhanobut.logger.Logger
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxItemMarkPointBinding
import com.briralin.playback.model.RoomBoxKnowledgeModel
import java.util.Locale

class RoomBoxMarkPointAdapter : RecyclerView.Adapter<RoomBoxMarkPointAdapter.ViewHolder>() {

    /**
     * A separate list from the caller's, but it holds the same model objects, so isSelected
     * changes made here also show on the caller's models.
     */
    private val mDataList = mutableListOf<RoomBoxKnowledgeModel>()

    private var mEditMode = false

    /**
     * Starts at 0 even when no row is highlighted; clearing an unhighlighted row in refreshNow has
     * no visible effect.
     */
    private var lastSelectedPosition = 0

    private var listener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(dataList: MutableList<RoomBoxKnowledgeModel>?) {
        mDataList.clear()
        // A null argument leaves the adapter empty.
        mDataList.addAll(dataList ?: emptyList())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun changeEditMode(isEditMode: Boolean) {
        mEditMode = isEditMode
        // Switching mode in either direction drops the highlight, so no row stays marked across
        // modes.
        lastSelectedPosition = 0
        mDataList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteItem(position: Int) {
        if (!mEditMode) {
            return
        }
        // An out-of-range position removes nothing and triggers no refresh.
        mDataList.getOrNull(position)?.let {
            mDataList.remove(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.roombox_item_mark_point, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mDataList.getOrNull(position)?.let {
            val context = holder.mBinding.root.context

            holder.mBinding.roomboxMarkPointDelete.visibility = if (mEditMode) View.VISIBLE else View.GONE
            holder.mBinding.roomboxMarkPointTag.text = it.note
            holder.mBinding.roomboxMarkPointTime.text = generateTime(it.startTime)
            holder.mBinding.root.isSelected = it.isSelected
            // A null or blank URL hides the thumbnail view; otherwise Glide loads it
            // center-cropped over a placeholder.
            if (it.screenshotUrl.isNullOrBlank()) {
                holder.mBinding.roomboxMarkPointContent.visibility = View.GONE
            } else {
                holder.mBinding.roomboxMarkPointContent.visibility = View.VISIBLE
                Glide.with(context).load(it.screenshotUrl)
                    .placeholder(R.drawable.rb_placeholder_120_60_default_img)
                    .centerCrop()
                    .into(holder.mBinding.roomboxMarkPointContent)
            }
            // In edit mode the row itself ignores taps, so only the delete button responds.
            holder.mBinding.root.isClickable = mEditMode.not()
            holder.mBinding.root.isEnabled = mEditMode.not()

            holder.mBinding.root.setOnClickListener {
                listener?.onClick(position)
                // The listener hears of the tap before the highlight moves.
                refreshNow(position)
            }

            holder.mBinding.roomboxMarkPointDelete.setOnClickListener {
                listener?.onDeleteItem(position)
            }
        }
    }

    /**
     * Unhighlights the previous row and highlights the new one, refreshing only those two rows.
     * lastSelectedPosition changes only when the new position is in range. Any exception is logged
     * rather than thrown.
     */
    private fun refreshNow(position: Int) {
        try {
            mDataList.getOrNull(lastSelectedPosition)?.let {
                it.isSelected = false
                notifyItemChanged(lastSelectedPosition)
            }

            mDataList.getOrNull(position)?.let {
                it.isSelected = true
                notifyItemChanged(position)
                lastSelectedPosition = position
            }
        } catch (e: Exception) {
            Logger.e(Log.getStackTraceString(e))
        }
    }

    /**
     * Example: 3725 gives hours 1, minutes 62 % 60 = 2 and seconds 5, which formats as "01:02:05".
     * 125 has no hours, so it formats as "02:05".
     */
    private fun generateTime(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.CHINA, "%02d:%02d", minutes, seconds)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: RoomboxItemMarkPointBinding = RoomboxItemMarkPointBinding.bind(itemView)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Both callbacks receive the position the row had when it was bound.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
        fun onDeleteItem(position: Int)
    }
}
