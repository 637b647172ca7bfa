/*
 * Model for the curriculum list's empty-data placeholder row: it supplies the empty layout and
 * builds a CurriculumEmptyViewHolder, binding nothing beyond what the base class does.
 */
package cn.drasato.roombox.curriculum.adapter.model

import cn.drasato.roombox.R
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

/**
 * 空数据Model
 */
class CurriculumEmptyModel : XDFRoomCementModel<CurriculumEmptyViewHolder>() {
    override fun getLayoutRes() = R.layout.xdfroom_item_curriculum_empty

    override fun bindData(holder: CurriculumEmptyViewHolder) {
        super.bindData(holder)
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CurriculumEmptyViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator(::CurriculumEmptyViewHolder)
    }


}
