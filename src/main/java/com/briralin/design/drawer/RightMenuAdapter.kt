/*
 * Shows the rows of a RightMenuDto in a RecyclerView and reports taps together with the menu's
 * type. refreshData replaces the type and rows in one step, then redraws everything. Binding sets
 * each row's text, icon, checked state and enabled state. Clicks go to whatever listener is set at
 * tap time.
 */
package com.briralin.design.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briralin.design.R
import com.briralin.design.databinding.XdfroomItemIjkVideoRightBinding
import com.briralin.tools.RoomBoxUtils

class RightMenuAdapter : RecyclerView.Adapter<RightMenuAdapter.CenterItemViewHolder>() {

    private var mType: RightMenuType? = null
    private val mDataList = ArrayList<RightMenuDto.DataBean>()

    fun refreshData(dto: RightMenuDto?) {
        // A null dto or null data is ignored, so the old rows stay, while an empty list clears
        // them.
        if (null != dto && null != dto.data) {
            mType = dto.type
            mDataList.clear()
            // The rows are copied into the adapter's own list, so later changes to the dto's list
            // don't change the count without a notify.
            mDataList.addAll(dto.data!!)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CenterItemViewHolder, position: Int) {
        val dataBean = mDataList[position]
        holder.mBinding.tvInfo.text = dataBean.showText
        if (0 != dataBean.leftDrawable) {
            holder.mBinding.tvInfo.setCompoundDrawables(RoomBoxUtils.getDrawable(dataBean.leftDrawable), null, null, null)
        } else {
            holder.mBinding.tvInfo.setCompoundDrawables(null, null, null, null)
        }
        holder.mBinding.tvInfo.isSelected = dataBean.isCheck
        // Disabled rows ignore clicks, so unselectable rows never reach the listener, and they are
        // dimmed to 0.2 alpha.
        holder.itemView.isEnabled = dataBean.isSelectAble
        holder.mBinding.tvInfo.alpha = if(dataBean.isSelectAble) 1.0f else 0.2f
        holder.itemView.setOnClickListener {
            // The position is fixed at bind time, while the type and listener are read when the
            // tap happens.
            listener?.onClick(position, mType, dataBean)
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int, type: RightMenuType?, dataBean: RightMenuDto.DataBean)
    }

    class CenterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: XdfroomItemIjkVideoRightBinding = XdfroomItemIjkVideoRightBinding.bind(itemView)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CenterItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return CenterItemViewHolder(inflater.inflate(R.layout.xdfroom_item_ijk_video_right, viewGroup, false))
    }
}
