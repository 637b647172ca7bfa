/*
 * Expands each QuickLinkBean into exactly one QuickLineModel and, when a bean changes, refreshes
 * every displayed model whose bean equals it.
 */
package cn.drasato.roombox.mine.quicklinke

import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class QuickLineAdapter : XDFRoomHeaderFooterCementAdapter<QuickLinkBean>() {

    override fun transData(data: QuickLinkBean): List<XDFRoomCementModel<out XDFRoomCementViewHolder>> {
        return listOf(QuickLineModel(data))
    }

    override fun notifyDataChanged(data: QuickLinkBean) {
        getDataModels().forEach {
            // Data-class equality ignores showMark, so a bean whose mark was toggled still matches
            // its model.
            if (it is QuickLineModel && it.quickLinkBean == data) {
                notifyModelChanged(it)
            }
        }
    }
}
