/*
 * Single-method callback that receives a clicked item together with its adapter position.
 */
package app.settings.list

/**
 * 设置点击事件回调
 */
fun interface ItemClickCallback<in T> {

  fun onItemClick(item: T, position: Int)

}
