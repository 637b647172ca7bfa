/*
 * Callback contract that reports a clicked item of type T together with its position.
 */
package cn.drasato.module.business.dialog

interface OnItemClickedListener<T> {
    fun onItemClicked(bean: T, pos: Int)
}
