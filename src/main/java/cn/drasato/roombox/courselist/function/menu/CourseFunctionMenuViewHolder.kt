/*
 * Holds one menu row and creates its view binding once, so that the model and the click hook reuse
 * it.
 */
package cn.drasato.roombox.courselist.function.menu

import android.view.View
import cn.drasato.roombox.databinding.ItemCourseFunctionMenuBinding
import com.briralin.cenment.XDFRoomCementViewHolder

class CourseFunctionMenuViewHolder(
    itemView: View
) : XDFRoomCementViewHolder(itemView) {
    val binding: ItemCourseFunctionMenuBinding = ItemCourseFunctionMenuBinding.bind(itemView)
}
