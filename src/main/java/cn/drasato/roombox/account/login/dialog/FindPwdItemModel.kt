/*
 * A list item model that shows one FindPwdSelection in the item_find_pwd_selection layout. It
 * loads the icon into avatarIv and puts the description in nameTv. It also exposes the item's url,
 * description and type as read-only properties.
 */
package cn.drasato.roombox.account.login.dialog

import cn.drasato.roombox.R
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel

import com.bumptech.glide.roombox.Glide

class FindPwdItemModel(private val itemData: FindPwdSelection) :
    XDFRoomCementModel<ViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_find_pwd_selection
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator(::ViewHolder)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The icon is a drawable resource id. It is center-cropped first and then clipped to a
        // circle.
        Glide.with(holder.binding.root.context).load(itemData.icon).centerCrop()
            .circleCrop().into(holder.binding.avatarIv)
        holder.binding.nameTv.text = itemData.desc
    }

    /**
     * These getters read through itemData on each access rather than copying the values.
     */
    val url: String?
        get() = itemData.url

    val typeText: String?
        get() = itemData.desc

    val typeSelection: Int?
        get() = itemData.typeSelection

}
