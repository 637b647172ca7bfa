/*
 * Pairs a PriorityDialog with its priority (default -1), a shown flag and a name.
 */
package cn.drasato.module.business.dialog.control

class DialogParam {
    /**
     * 优先级
     */
    var priority = -1

    /**
     * 弹窗
     */
    var dialog: PriorityDialog? = null

    /**
     * 是否已经展示
     */
    var isShown = false
    var name: String = ""
}
