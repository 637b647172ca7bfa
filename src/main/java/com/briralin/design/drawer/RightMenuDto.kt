/*
 * Menu payload: a type plus rows, each with text, an icon resource (0 means none), a value and
 * checked and selectable flags. isSelectAble defaults to false, so rows are disabled unless it is
 * set.
 */
package com.briralin.design.drawer

data class RightMenuDto(
    var type: RightMenuType? = null,
    var data: ArrayList<DataBean>? = null
) {
    data class DataBean(
        var showText: String? = null,
        var leftDrawable: Int = 0,
        var value: Any? = null,
        var isCheck: Boolean = false,
        var isSelectAble: Boolean = false,
    )
}
