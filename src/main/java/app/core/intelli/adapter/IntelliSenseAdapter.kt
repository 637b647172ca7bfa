/*
 * Shows IntelliSenseItem rows in two layouts chosen by each item's viewType. setData swaps in a
 * new list and redraws everything. Binding fills the value text with the delay for Header rows and
 * sets their name and progress ring; for any other row it fills the value text with the device
 * error message.
 */
package app.core.intelli.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.ui.intelli.IntelliSenseItem
import com.briralin.design.view.CircularProgressView
import com.briralin.ui.intelli.ViewType
import com.briralin.xdf.R

/**
 * 智能提示列表：Header 为延迟格子（名称、延迟、进度环），Message 为设备异常提示
 */
class IntelliSenseAdapter : RecyclerView.Adapter<IntelliSenseAdapter.ItemHolder>() {

    private var items: List<IntelliSenseItem> = emptyList()

    fun setData(data: List<IntelliSenseItem>) {
        // The list is kept by reference and not copied, so the caller must call setData again
        // after changing it.
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The enum ordinal is the view type. onCreateViewHolder compares it with Header's ordinal, and
     * every other value gets the message layout.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layout = if (viewType == ViewType.Header.ordinal) R.layout.xdfroom_dialog_item_intelli_header
        else R.layout.xdfroom_dialog_item_intelli_message
        return ItemHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Both layouts must contain tv_value, because it is looked up before the branch.
        val value = holder.itemView.findViewById<TextView>(R.id.tv_value)
        if (item.viewType == ViewType.Header) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.title
            value.text = "${item.mileDelay}ms"
            // The ring fills with the delay against the tile's scale, capped at full.
            val progress = if (item.timeoutMs > 0) item.mileDelay * 100f / item.timeoutMs else 0f
            holder.itemView.findViewById<CircularProgressView>(R.id.cpv_progress).setProgress(progress)
        } else {
            value.text = item.deviceError.message
        }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
}
