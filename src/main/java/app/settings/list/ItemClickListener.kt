/*
 * Click listener that reads the holder's adapter position when the click happens. It passes the
 * item at that position, together with the position, to the adapter's callback if one is set.
 */
package app.settings.list

import android.view.View
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 列表点击事件
 */
class ItemClickListener<T>(val adapter: SettingItemAdapter<T>,
                           val holder: SettingItemAdapter.ItemViewHolder<T>) : View.OnClickListener {

  override fun onClick(v: View?) {
    MethodInfo.onClickEventEnter(v, ItemClickListener::class.java)
    VdsAgent.onClick(this, v)
    val position = holder.adapterPosition
    // A negative position means the holder is not currently bound, so such clicks are ignored.
    if (position >= 0) {
      val bean = adapter.items[position]
      adapter.itemClickListener?.onItemClick(bean, position)
    }
    MethodInfo.onClickEventEnd()
  }
}
