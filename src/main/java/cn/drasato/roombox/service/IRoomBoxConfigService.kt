/*
 * Declares a Retrofit POST endpoint that sends a parameter map as the request body and emits the
 * switch-board result as an RxJava Observable.
 */
package cn.drasato.roombox.service

import cn.drasato.roombox.net.XDFRoomBaseResultData

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface IRoomBoxConfigService {

    /**
     * 获取开关配置
     **/
    @POST("/api/client/config/pandora/switches-boards")
    fun getSwitchesBoards(@Body params: Map<String, Any>):
            Observable<XDFRoomBaseResultData<Any>>
}
