package com.briralin.configcenter.configapi

import com.briralin.Observable
import com.briralin.ObservableSource
import com.briralin.ObservableTransformer
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData

/**
 * Passes on answers with code 0 or 200 whole; any other code ends the stream with a
 * RoomBoxException(code, msg).
 */
class RoomBoxBaseDataValidate : ObservableTransformer<RoomBoxBaseResultData<Any>, RoomBoxBaseResultData<Any>> {

    override fun apply(upstream: Observable<RoomBoxBaseResultData<Any>>): ObservableSource<RoomBoxBaseResultData<Any>> {
        return upstream.flatMap { data ->
            if (data.code == 0 || data.code == 200) {
                Observable.just(data)
            } else {
                Observable.error(RoomBoxException(data.code, data.msg))
            }
        }
    }
}
