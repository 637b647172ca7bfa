/*
 * Holder for the empty-state row, which binds its inflated view once through
 * XdfroomItemPlaybackEmptyBinding.
 */
package cn.drasato.roombox.curriculum.adapter.model

import android.view.View
import cn.drasato.roombox.databinding.XdfroomItemPlaybackEmptyBinding
import com.briralin.cenment.XDFRoomCementViewHolder

class CurriculumEmptyViewHolder(view: View) : XDFRoomCementViewHolder(view) {

    val mEmptyBinding = XdfroomItemPlaybackEmptyBinding.bind(view)
}
