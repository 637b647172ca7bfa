/*
 * Shows permission rows in a RecyclerView. The adapter keeps its own copy of the beans. Each row
 * shows a granted icon and one of two titles, chosen by the bean's granted flag. Row taps go to
 * one listener, together with the row's current adapter position.
 */
package cn.drasato.module.business.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.drasato.module.business.R
import cn.drasato.module.business.model.PermissionListBean

/**
 * 权限列表
 */
class PermissionListAdapter : RecyclerView.Adapter<PermissionListAdapter.PermissionViewHolder>() {
    private var mListener: PermissionItemClickedListener? = null
    /**
     * This list is separate from the caller's, so refreshPermissionList can clear it without
     * emptying the list passed in; the bean objects themselves stay shared with the caller.
     */
    private val mPermissionList: ArrayList<PermissionListBean> = arrayListOf()

    fun setPermissionClickedListener(listener: PermissionItemClickedListener) {
        mListener = listener
    }

    fun refreshPermissionList(itemBeans: ArrayList<PermissionListBean>) {
        mPermissionList.clear()
        mPermissionList.addAll(itemBeans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rbc_layout_permission_item, parent, false)
        return PermissionViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: PermissionViewHolder, position: Int) {
        viewHolder.onBindData(mPermissionList[position])
        viewHolder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time; it is negative
            // when the row no longer maps to a data position, and such taps are ignored.
            val pos = viewHolder.adapterPosition
            if (pos < 0) return@setOnClickListener
            val itemBean = mPermissionList[pos]
            mListener?.onPermissionItemClicked(itemBean, pos)
        }
    }

    override fun getItemCount(): Int {
        return mPermissionList.size
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class PermissionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mIvGranted: ImageView? = null
        private var mTvTitle: TextView? = null

        init {
            initViews(itemView)
        }

        private fun initViews(view: View?) {
            if (view == null) {
                return
            }
            mIvGranted = view.findViewById(R.id.iv_permission_granted)
            mTvTitle = view.findViewById(R.id.tv_permission_title)
        }

        /**
         * A granted bean shows the icon, uses grantedTitle and marks the row selected; otherwise
         * the icon is gone and title is shown.
         */
        fun onBindData(bean: PermissionListBean) {
            mIvGranted?.visibility = if (bean.isGranted) View.VISIBLE else View.GONE
            mTvTitle?.text = if (bean.isGranted) bean.grantedTitle else bean.title
            itemView.isSelected = bean.isGranted
        }
    }

    interface PermissionItemClickedListener {
        fun onPermissionItemClicked(bean: PermissionListBean, pos: Int)
    }
}
