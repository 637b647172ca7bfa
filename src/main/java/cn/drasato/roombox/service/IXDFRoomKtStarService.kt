package cn.drasato.roombox.service

import cn.drasato.roombox.net.XDFRoomKtBaseResultData
import cn.drasato.roombox.star.bean.StarBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 星星
 */
interface IXDFRoomKtStarService {
    /**
     * 获取自己的星星数量
     */
    @GET("/api/star/balance")
    fun getStarData(@QueryMap map: Map<String, String>): Observable<XDFRoomKtBaseResultData<StarBean>>
}
