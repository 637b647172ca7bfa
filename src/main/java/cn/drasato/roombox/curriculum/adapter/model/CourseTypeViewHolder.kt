/*
 * Holds the view binding for the course-detail text row, created once for each inflated item view.
 */
package cn.drasato.roombox.curriculum.adapter.model

import android.view.View
import cn.drasato.roombox.databinding.ItemCourseDetailTextBinding
import com.briralin.cenment.XDFRoomCementViewHolder

/**
 * 文本类型的阐述
 */
class CourseTypeViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
    val binding = ItemCourseDetailTextBinding.bind(itemView)
}
