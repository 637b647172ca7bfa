/*
 * Reusable Rx transformers for requests: one subscribes on the io scheduler and delivers on the
 * Android main thread, and the other two unwrap the response envelope. Codes 0 and 200 count as
 * success; any other code becomes an error carrying the code and msg, which RoomBoxBaseObserver
 * later maps to text through RoomBoxExceptionHandler.
 */
package com.briralin.live.commerce.configcenter.net

import com.briralin.baselibrary.net.RoomBoxException
import android.content.Intent
import com.briralin.Observable
import com.briralin.ObservableSource
import com.briralin.ObservableTransformer
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.functions.Function
import com.briralin.schedulers.Schedulers

object RoomBoxKtRxHelper {

    fun <T : Any> observableIO2Main(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> dataValidate(): ObservableTransformer<RoomBoxBaseResultData<T>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap(object : Function<RoomBoxBaseResultData<T>, ObservableSource<out T>> {
                override fun apply(data: RoomBoxBaseResultData<T>): ObservableSource<out T> {
                    return if (data.code == 0 || data.code == 200) {
                        // A null payload is replaced by a plain Any() cast to T, because Rx just()
                        // does not accept null; the cast is unchecked, so callers receive that
                        // object as T.
                        Observable.just(data.data ?: Any() as T)
                    } else {
                        if (data.code == 21012) {
                            val intent = Intent()
                        }
                        Observable.error<T>(
                            RoomBoxException(
                                data.code,
                                data.msg
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Unlike dataValidate, this keeps the whole envelope on success, so callers still see code and
     * message; for example, code 500 with msg "x" becomes the error RoomBoxException(500, "x").
     */
    fun baseDataValidate(): ObservableTransformer<RoomBoxBaseResultData<Any>, RoomBoxBaseResultData<Any>> {
        return ObservableTransformer { observable ->
            observable.flatMap(object :
                Function<RoomBoxBaseResultData<Any>, ObservableSource<out RoomBoxBaseResultData<Any>>> {
                override fun apply(data: RoomBoxBaseResultData<Any>): ObservableSource<out RoomBoxBaseResultData<Any>> {
                    return if (data.code == 0 || data.code == 200) {
                        Observable.just(data)
                    } else {
                        Observable.error(
                            RoomBoxException(
                                data.code,
                                data.msg
                            )
                        )
                    }
                }
            })
        }
    }

    private const val TOKEN_EXPIRED_CODE = 21012L
}
