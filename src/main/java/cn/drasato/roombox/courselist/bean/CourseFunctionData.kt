/*
 * Pairs one optional MajorItem with an optional mutable SecondaryItem list.
 */
package cn.drasato.roombox.courselist.bean

class CourseFunctionData {
    //主要功能
    var major: MajorItem? = null

    //次要功能
    var secondaryList: MutableList<SecondaryItem>? = null
}
