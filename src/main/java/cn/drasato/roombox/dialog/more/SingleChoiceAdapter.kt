/*
 * Shows a list of SingleChoiceItem rows, each with a title whose selected state follows the item's
 * flag, and a divider that is hidden on the last row. The list is replaced as a whole through
 * refreshList. A tap on a row is reported to the one registered listener with the item and its
 * current adapter position. The adapter itself never changes any item's selected flag.
 */
package cn.drasato.roombox.dialog.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.RbLayoutSingleChoiceItemBinding

class SingleChoiceAdapter<T> : RecyclerView.Adapter<SingleChoiceAdapter.MoreItemViewHolder<T>>() {

    private val mDataList = ArrayList<SingleChoiceItem<T>>()
    private var mListener: SingleChoiceClickedListener<SingleChoiceItem<T>>? = null

    fun setItemClickedListener(listener: SingleChoiceClickedListener<SingleChoiceItem<T>>) {
        mListener = listener
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row, so later changes
     * to the caller's list are not seen until this is called again.
     */
    fun refreshList(itemBeans: ArrayList<SingleChoiceItem<T>>) {
        mDataList.clear()
        mDataList.addAll(itemBeans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreItemViewHolder<T> {
        return MoreItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.rb_layout_single_choice_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: MoreItemViewHolder<T>, position: Int) {
        val dataBean = mDataList[position]
        // Only the final row hides its divider: with 3 items, position 2 gets isLastItem true.
        viewHolder.onBindData(
            dataBean,
            position == mDataList.size - 1
        )
        viewHolder.itemView.setOnClickListener {
            // The position is read when the row is tapped, not stored at bind time, and a negative
            // value (no current position) drops the click.
            val adapterPosition = viewHolder.adapterPosition
            if (adapterPosition < 0) return@setOnClickListener
            mDataList[adapterPosition].let { itemBean ->
                mListener?.onItemClicked(itemBean, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the row at the same
        // position.
        return position
    }

    class MoreItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mBinding = RbLayoutSingleChoiceItemBinding.bind(itemView)

        fun onBindData(bean: SingleChoiceItem<T>, isLastItem: Boolean) {
            mBinding.tvTitle.text = bean.title
            mBinding.tvTitle.isSelected = bean.selected
            mBinding.divider.visibility = (if (isLastItem) View.GONE else View.VISIBLE)
        }
    }
}
