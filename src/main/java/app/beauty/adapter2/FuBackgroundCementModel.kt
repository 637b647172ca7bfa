/*
 * Wraps one FuBackgroundItem as a list row: the adapter inflates the layout, gets a
 * BackgroundViewHolder from the factory object, and bindData draws the item's preview image, name
 * and selection state. Selection is read from the item on each bind, so a changed isSelected shows
 * only after the row is bound again.
 */
package app.beauty.adapter2

import android.view.View
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import app.beauty.item.FuBackgroundItem
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.load.resource.bitmap.RoundedCorners
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.xdf.R
import com.briralin.xdf.databinding.RoomboxViewFuBackgroundBinding

class FuBackgroundCementModel(
    mRoomboxFuData: FuBackgroundItem
) : XDFRoomCementModel<FuBackgroundCementModel.BackgroundViewHolder>() {

    val data: FuBackgroundItem = mRoomboxFuData

    override fun getLayoutRes(): Int = R.layout.roombox_view_fu_background

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<BackgroundViewHolder> =
        BackgroundHolderFactory

    override fun bindData(viewHolder: BackgroundViewHolder) {
        val holder = viewHolder
        // The preview is decoded at 86 by 64 dp with 4 dp rounded corners, and the default picture
        // shows until loading ends.
        Glide.with(holder.binding.ivFuBackground.context)
            .load(data.showResPath)
            .override(RoomBoxSizeUtils.dp2px(86f), RoomBoxSizeUtils.dp2px(64f))
            .transform(RoundedCorners(RoomBoxSizeUtils.dp2px(4f)))
            .placeholder(R.drawable.rb_v1_img_pic_default)
            .into(holder.binding.ivFuBackground)
        holder.binding.tvTip.text = data.name
        // The same flag goes to the frame, image and label so that selector states on all three
        // switch together.
        holder.binding.flFuBackground.isSelected=data.isSelected
        holder.binding.ivFuBackground.isSelected=data.isSelected
        holder.binding.tvTip.isSelected=data.isSelected
    }

    class BackgroundViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        var binding = RoomboxViewFuBackgroundBinding.bind(itemView)
    }

    object BackgroundHolderFactory : XDFRoomCementAdapter.IViewHolderCreator<BackgroundViewHolder> {
        override fun create(view: View) = BackgroundViewHolder(view)
    }
}
