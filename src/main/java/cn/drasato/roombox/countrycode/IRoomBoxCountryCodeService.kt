/*
 * Retrofit API whose POST call returns the supported country codes inside the shared result
 * wrapper, as an RxJava Observable.
 */
package cn.drasato.roombox.countrycode

import cn.drasato.roombox.countrycode.bean.CountryCode
import cn.drasato.roombox.net.XDFRoomBaseResultData
import io.reactivex.Observable
import retrofit2.http.POST

interface IRoomBoxCountryCodeService {

    @POST("/api/uc/getSupportNation")
    fun getCountryCodeList(): Observable<XDFRoomBaseResultData<List<CountryCode>>>

}
