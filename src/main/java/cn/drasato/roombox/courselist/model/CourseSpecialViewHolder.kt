/*
 * Wraps a course card's item view and binds it once, when the holder is created, so adapters reach
 * the card's child views through binding.
 */
package cn.drasato.roombox.courselist.model

import android.view.View

import cn.drasato.roombox.databinding.CourseItemSpecialBinding

import com.briralin.cenment.XDFRoomCementViewHolder

/**
 * 专属课程卡片
 */
class CourseSpecialViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
    val binding: CourseItemSpecialBinding = CourseItemSpecialBinding.bind(itemView)
}
