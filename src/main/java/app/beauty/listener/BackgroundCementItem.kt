package app.beauty.listener

import android.view.View
import app.beauty.adapter2.FuBackgroundCementModel
import app.sdk.ui.base.BaseViewHolder
import app.sdk.ui.base.item.BaseCementItem
import com.briralin.ui.fu.fragment.RoomboxBeautifulBackgroundFragment
import com.briralin.ui.xdfroomcenment.XDFRoomCementAdapter

class BackgroundCementItem(val fragment: RoomboxBeautifulBackgroundFragment,clazz: Class<*>): BaseCementItem(clazz) {


    /**
     * Cast fails if the adapter hands over any other holder type.
     */
    override fun getClickView(viewHolder: BaseViewHolder): View {
        return (viewHolder as FuBackgroundCementModel.BackgroundViewHolder).binding.root
    }

    /**
     * The listener keeps the holder, not a position, so the row is looked up at click time.
     */
    override fun bindClick(
        view: View,
        viewHolder: BaseViewHolder,
        adapter: XDFRoomCementAdapter<*>
    ) {
        (viewHolder as FuBackgroundCementModel.BackgroundViewHolder).binding.root.setOnClickListener(
            BackgroundClickListener(this,viewHolder))
    }
}
