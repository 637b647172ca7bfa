/*
 * Turns each RoomBoxDnsResult into a single-row RoomBoxDnsProbeModel, both when the adapter's data
 * is set and when it is refreshed.
 */
package com.briralin.course.ui.dns

import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class RoomBoxDnsProbeAdapter : XDFRoomHeaderFooterCementAdapter<RoomBoxDnsResult>() {
    override fun transData(data: RoomBoxDnsResult): Collection<XDFRoomCementModel<*>> {
        val models: MutableList<XDFRoomCementModel<*>> = mutableListOf()
        models.add(RoomBoxDnsProbeModel(data))
        return models
    }

    /**
     * Wraps the result in a new model and passes it to notifyModelChanged; the model's id comes
     * from the result's hash.
     */
    override fun notifyDataChanged(data: RoomBoxDnsResult) {
        notifyModelChanged(RoomBoxDnsProbeModel(data))
    }
}
