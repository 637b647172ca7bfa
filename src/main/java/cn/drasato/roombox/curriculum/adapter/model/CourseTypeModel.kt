/*
 * Shows one row of rich text in the course-detail list: the model holds a styled
 * SpannableStringBuilder, inflates the text item layout, and on bind writes that text into the
 * holder's contentTv.
 */
package cn.drasato.roombox.curriculum.adapter.model

import android.text.SpannableStringBuilder
import cn.drasato.roombox.R
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

/**
 * 文字类型的条目
 */
class CourseTypeModel(val data:SpannableStringBuilder) : XDFRoomCementModel<CourseTypeViewHolder>() {
    override fun getLayoutRes() = R.layout.item_course_detail_text

    override fun bindData(holder: CourseTypeViewHolder) {
        super.bindData(holder)
        holder.binding.contentTv.setText(data)
    }


    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CourseTypeViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator(::CourseTypeViewHolder)
    }
}
