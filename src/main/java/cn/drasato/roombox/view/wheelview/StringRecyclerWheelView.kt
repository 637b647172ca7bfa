/*
 * A vertical wheel picker: a RecyclerView whose list has two blank padding rows before and after
 * the strings, so the first and last strings can reach the middle. When scrolling stops, the row
 * under the vertical center becomes the selection. The adapter shows that row at full alpha and
 * dims the rest, and the callback receives its string.
 */
package cn.drasato.roombox.view.wheelview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.drasato.roombox.databinding.ViewNorRecyclerWheelViewBinding
import cn.drasato.roombox.databinding.ViewPaddingRecyclerWheelViewBinding
import cn.drasato.roombox.view.wheelview.util.logDebug

/**
 * 滚轮选择器：竖直列表，中间一行为选中项，停止滚动时回调选中的文字。
 */
class StringRecyclerWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface OnSelectedStringCallback {
        fun onSelectedString(selectedString: String)
    }

    private val items = ArrayList<String>()
    private var callback: OnSelectedStringCallback? = null
    /**
     * Stays -1 until a list with items is set. It is left unchanged when an empty list arrives, so
     * getSelectedString then returns null.
     */
    private var selectedIndex = -1

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        // Snapping settles a row at the center, so the idle check finds a whole row there.
        LinearSnapHelper().attachToRecyclerView(this)
        adapter = WheelAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateSelectedFromCenter()
                }
            }
        })
    }

    fun setOnSelectedStringCallback(callback: OnSelectedStringCallback) {
        this.callback = callback
    }

    /**
     * Shows the strings and selects the one at index (clamped to the list).
     */
    fun setStringItemList(list: List<String>, index: Int) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
        if (items.isNotEmpty()) {
            // select returns early when the index equals the current one, so reloading with the
            // same index gives no callback.
            select(index.coerceIn(0, items.size - 1))
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedIndex, 0)
        }
    }

    fun getSelectedString(): String? = items.getOrNull(selectedIndex)

    private fun select(index: Int) {
        // The padding rows produce out-of-range indices, and these are ignored.
        if (index == selectedIndex || index !in items.indices) return
        selectedIndex = index
        logDebug("selected $index")
        callback?.onSelectedString(items[index])
        // Rebinding every row moves the full alpha to the new item.
        adapter?.notifyDataSetChanged()
    }

    private fun updateSelectedFromCenter() {
        val center = height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.top <= center && child.bottom >= center) {
                // Adapter positions are offset by the padding; for example, adapter position 3 is
                // item 1.
                select(getChildAdapterPosition(child) - PADDING_ITEMS)
                return
            }
        }
    }

    private inner class WheelAdapter : Adapter<ViewHolder>() {
        /**
         * The first two positions and the last two are padding; for example, with 5 strings these
         * are positions 0, 1, 7 and 8.
         */
        override fun getItemViewType(position: Int): Int =
            if (position < PADDING_ITEMS || position >= PADDING_ITEMS + items.size) TYPE_PADDING else TYPE_ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view: View = if (viewType == TYPE_ITEM) {
                ViewNorRecyclerWheelViewBinding.inflate(inflater, parent, false).root
            } else {
                ViewPaddingRecyclerWheelViewBinding.inflate(inflater, parent, false).root
            }
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (getItemViewType(position) == TYPE_ITEM) {
                val index = position - PADDING_ITEMS
                val binding = ViewNorRecyclerWheelViewBinding.bind(holder.itemView)
                binding.tvContent.text = items[index]
                binding.tvContent.alpha = if (index == selectedIndex) 1f else 0.4f
            }
        }

        /**
         * With 5 strings this gives 9 rows. An empty list shows no padding rows either.
         */
        override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + PADDING_ITEMS * 2
    }

    companion object {
        private const val PADDING_ITEMS = 2
        private const val TYPE_ITEM = 0
        private const val TYPE_PADDING = 1
    }
}
