/*
 * Header/footer list adapter for country codes, where transData turns each CountryCode bean into
 * the row models that are shown.
 */
package cn.drasato.roombox.countrycode.adapter

import cn.drasato.roombox.countrycode.adapter.model.CountryCodeModel
import cn.drasato.roombox.countrycode.bean.CountryCode
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class RoomBoxCountryCodeAdapter : XDFRoomHeaderFooterCementAdapter<CountryCode>() {
    /**
     * Yields one CountryCodeModel per CountryCode, so rows match data items one to one.
     */
    override fun transData(data: CountryCode): MutableCollection<XDFRoomCementModel<*>> {
        return listOf(CountryCodeModel(data)) as MutableCollection<XDFRoomCementModel<*>>
    }

    override fun notifyDataChanged(data: CountryCode) {}
}
