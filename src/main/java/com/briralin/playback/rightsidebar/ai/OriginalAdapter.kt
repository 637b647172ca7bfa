/*
 * Turns one OriginalData into a list with a single OriginalModel row, and counts the adapter empty
 * only when it has neither rows nor headers.
 */
package com.briralin.playback.rightsidebar.ai

import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class OriginalAdapter : XDFRoomHeaderFooterCementAdapter<OriginalData>() {
    override fun transData(data: OriginalData): MutableCollection<out XDFRoomCementModel<*>> {
        val dataList = mutableListOf<XDFRoomCementModel<*>>()
        dataList.add(OriginalModel(data))
        return dataList
    }

    override fun notifyDataChanged(data: OriginalData) {
    }

    override fun isDataListEmpty(): Boolean {
        return dataList.isEmpty() && headers.isEmpty()
    }

}
