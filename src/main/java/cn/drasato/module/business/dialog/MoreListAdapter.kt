/*
 * Binds MoreItemBean entries to grid cells and reports taps to an OnItemClickedListener.
 * refreshList replaces the whole list with the given entries and redraws every cell. Because each
 * position reports its own view type, a holder is recycled only for the same position. A cell's
 * horizontal gravity depends on its position.
 */
package cn.drasato.module.business.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.drasato.module.business.R
import cn.drasato.module.business.model.MoreItemBean

class MoreListAdapter : RecyclerView.Adapter<MoreListAdapter.MoreItemViewHolder>() {
    private var mListener: OnItemClickedListener<MoreItemBean>? = null
    private val mDataList = arrayListOf<MoreItemBean>()
    fun setItemClickedListener(listener: OnItemClickedListener<MoreItemBean>) {
        mListener = listener
    }

    fun refreshList(itemBeans: ArrayList<MoreItemBean>) {
        mDataList.clear()
        mDataList.addAll(itemBeans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder {
        return MoreItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rbc_layout_more_item, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: MoreItemViewHolder, position: Int) {
        viewHolder.onBindData(mDataList[position], position)
        // The position is read when the tap happens, not when the cell is bound. A negative value
        // means the holder has left the adapter, and the tap is dropped.
        viewHolder.itemView.setOnClickListener {
            val adapterPosition = viewHolder.adapterPosition
            if (adapterPosition < 0) return@setOnClickListener
            val data = mDataList[adapterPosition]
            mListener?.onItemClicked(data, adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class MoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mClItemView: View? = null
        private var mIvItem: ImageView? = null
        private var mTvTitle: TextView? = null

        init {
            initViews(itemView)
        }

        private fun initViews(view: View?) {
            if (view == null) {
                return
            }
            mIvItem = view.findViewById(R.id.iv_item_more)
            mTvTitle = view.findViewById(R.id.tv_item_more)
            mClItemView = view.findViewById(R.id.cl_more_item)
        }

        fun onBindData(bean: MoreItemBean, position: Int) {
            mIvItem?.setImageResource(bean.iconResId)
            mTvTitle?.text = bean.title
            // The cast requires the cl_more_item view to sit in a FrameLayout. Position 0 aligns
            // left, position 3 aligns right, and every other position is centered.
            mClItemView?.layoutParams = (mClItemView?.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = when (position) {
                    0 -> Gravity.LEFT
                    3 -> Gravity.RIGHT
                    else -> Gravity.CENTER
                }
            }
        }
    }
}
