/*
 * Binds one PeopleData entry into a person item. The avatar URL is loaded center- and
 * circle-cropped, and resId is shown if loading fails. Role and name go into their text views, and
 * holders are built as CoursePeopleViewHolder.
 */
package cn.drasato.roombox.courselist.model

import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.bean.PeopleData

import com.bumptech.glide.roombox.Glide
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

class CoursePeopleModel(private val itemData: PeopleData) : XDFRoomCementModel<CoursePeopleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.view_item_course_people
    }

    override fun bindData(holder: CoursePeopleViewHolder) {
        super.bindData(holder)
        Glide.with(holder.binding.root.context).load(itemData.avatar).error(itemData.resId).centerCrop().circleCrop().into(holder.binding.avatarIv)
        holder.binding.roleTv.text = itemData.role
        holder.binding.nameTv.text = itemData.name
        holder.binding.nameTv.requestLayout()
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CoursePeopleViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { itemView ->
            CoursePeopleViewHolder(itemView)
        }
    }
}
