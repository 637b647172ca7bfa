/*
 * Turns each ChapterData into exactly one ChapterModel row for the header/footer cement adapter.
 * notifyDataChanged does nothing here.
 */
package com.briralin.playback.rightsidebar.ai

import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class ChapterAdapter : XDFRoomHeaderFooterCementAdapter<ChapterData>() {
    override fun transData(data: ChapterData): MutableCollection<XDFRoomCementModel<*>> {
        return mutableListOf(ChapterModel(data))
    }

    override fun notifyDataChanged(data: ChapterData) {

    }
}
