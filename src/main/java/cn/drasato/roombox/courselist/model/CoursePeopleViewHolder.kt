/*
 * Holds the person-item view binding, bound once from the item view when the holder is created.
 */
package cn.drasato.roombox.courselist.model

import android.view.View

import cn.drasato.roombox.databinding.ViewItemCoursePeopleBinding

import com.briralin.cenment.XDFRoomCementViewHolder

class CoursePeopleViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
    val binding: ViewItemCoursePeopleBinding = ViewItemCoursePeopleBinding.bind(itemView)
}
