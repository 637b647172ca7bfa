/*
 * Turns one server result into a stream. The stream either re-emits the same object or fails with
 * a RoomBoxException that carries the server's code and msg.
 */
package com.briralin.live.commerce.configcenter.configapi

import com.briralin.Observable
import com.briralin.ObservableSource
import com.briralin.functions.Function
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.baselibrary.net.RoomBoxException

internal object BaseDataValidateFunction : Function<RoomBoxBaseResultData<Any?>, ObservableSource<out RoomBoxBaseResultData<Any?>>> {

    @Throws(Exception::class)
    override fun apply(data: RoomBoxBaseResultData<Any?>): ObservableSource<out RoomBoxBaseResultData<Any?>> {
        return when {
            // Only 0 and 200 count as success. For example, code 401 becomes an error, while code
            // 200 passes through unchanged.
            data.code != 0 && data.code != 200 -> {
                Observable.error<RoomBoxBaseResultData<Any?>>(RoomBoxException(data.code, data.msg))
            }
            else -> {
                Observable.just(data)
            }
        }
    }
}
