/*
 * RecyclerView adapter that shows the titles, selection states and icons of a caller-filled items
 * list. Each bind attaches a fresh ItemClickListener, which resolves the row's position at click
 * time and forwards the click to itemClickListener. Callers change items directly and must notify
 * the adapter themselves.
 */
package app.settings.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewSettingItemBinding

/**
 * 设置弹窗列表适配器
 */
class SettingItemAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items = arrayListOf<SettingItem<T>>()
  var itemClickListener: ItemClickCallback<SettingItem<T>>? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_setting_item, parent, false)
    return ItemViewHolder<T>(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ItemViewHolder<T>).binding.run {
      val bean = items[position]
      title.text = bean.title
      title.isSelected = bean.selected
      icon.setImageResource(bean.imgResId)
      holder.itemView.setOnClickListener(ItemClickListener(this@SettingItemAdapter, holder))
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Returning the position makes every row its own view type, so a holder is never reused for a
    // different position.
    return position
  }

  class ItemViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CourseViewSettingItemBinding.bind(itemView)
  }

}
