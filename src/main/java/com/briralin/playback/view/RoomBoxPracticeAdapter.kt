/*
 * Shows practice items in a RecyclerView, with each row showing a formatted start time, a title, a
 * tag icon chosen by type and a selected state. refreshData replaces the backing list and rebinds
 * every row, and onBindViewHolder fills each row from mDataList and attaches a click handler. A
 * click first reports the bound position to the registered OnItemClickListener, then marks that
 * item selected and redraws its row.
 */
package com.briralin.playback.view

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.growingio.android.sdk.autoburry.VdsAgent
import com.orhanobut.logger.Logger
import com.briralin.playback.R
import com.briralin.playback.databinding.RoomboxItemPracticeBinding
import com.briralin.playback.model.RoomBoxPracticeUnionModel
import java.util.Locale

class RoomBoxPracticeAdapter : RecyclerView.Adapter<RoomBoxPracticeAdapter.ViewHolder>() {

    /**
     * The adapter's own list: refreshData copies callers' lists into it, so later changes to those
     * lists show only after another refreshData call.
     */
    private val mDataList = mutableListOf<RoomBoxPracticeUnionModel>()

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    /**
     * A null argument empties the list, and notifyDataSetChanged rebinds every row because no
     * per-item diff is computed.
     */
    fun refreshData(dataList: List<RoomBoxPracticeUnionModel>?) {
        mDataList.clear()
        mDataList.addAll(dataList ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            XMLParseInstrumentation.inflate(inflater, R.layout.roombox_item_practice, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position is outside the list.
        mDataList.getOrNull(position)?.let {
            holder.mBinding.roomboxPracticeTime.text = generateTime(it.startTime)
            holder.mBinding.roomboxPracticeContent.text = it.title
            holder.mBinding.roomboxPracticeTag.setImageResource(
                if (it.type == 2)
                    R.drawable.rb_icon_public_tag_game
                else
                    R.drawable.rb_icon_public_tag_answer_sheet
            )
            holder.mBinding.root.isSelected = it.isSelected

            holder.mBinding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    MethodInfo.onClickEventEnter(view, RoomBoxPracticeAdapter::class.java)
                    VdsAgent.onClick(this, view)
                    // position is the value captured at bind time, not re-read from the holder
                    // when the click happens.
                    listener?.onClick(position)

                    refreshNow(position)
                    MethodInfo.onClickEventEnd()
                }
            })
        }
    }

    private fun refreshNow(position: Int) {
        try {
            // The flag is set on the model, so the selected look survives later rebinds once
            // notifyItemChanged redraws the row.
            mDataList.getOrNull(position)?.apply {
                this.isSelected = true
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            Logger.e(Log.getStackTraceString(e))
        }
    }


    /**
     * Hours appear only when nonzero: 3725 gives "01:02:05", while 125 gives "02:05".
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

    override fun getItemCount(): Int = mDataList.size

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: RoomboxItemPracticeBinding = RoomboxItemPracticeBinding.bind(itemView)
    }

}
