/*
 * Shows one QuickLinkBean as a quick-link row. The layout resource and holder creator let the
 * adapter inflate the row and wrap it, then bindData fills the icon, the name and the mark from
 * the bean.
 */
package cn.drasato.roombox.mine.quicklinke

import android.text.TextUtils
import android.view.View
import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.ViewItemQuickLinkBinding
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder

/**
 * 快速入口
 */
class QuickLineModel(val quickLinkBean: QuickLinkBean) :
    XDFRoomCementModel<QuickLineModel.QuickLineViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.view_item_quick_link
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<QuickLineViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { itemView ->
            QuickLineViewHolder(itemView)
        }
    }

    override fun bindData(holder: QuickLineViewHolder) {
        super.bindData(holder)
        holder.mBinding.iconIv.setImageResource(quickLinkBean.resId)
        holder.mBinding.nameTv.text = if (TextUtils.isEmpty(quickLinkBean.name)) "" else quickLinkBean.name

        // GONE rather than INVISIBLE, so a hidden mark takes no space in the row.
        holder.mBinding.markIv.visibility = if (quickLinkBean.showMark) View.VISIBLE else View.GONE
    }

    class QuickLineViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * Bound once per holder from the inflated item view, then reused on every bindData call.
         */
        val mBinding = ViewItemQuickLinkBinding.bind(itemView)
    }


}
