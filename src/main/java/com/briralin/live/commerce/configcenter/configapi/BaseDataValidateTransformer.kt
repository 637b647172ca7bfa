/*
 * Wraps BaseDataValidateFunction as a reusable transformer. flatMap swaps each upstream result for
 * itself or for an error, so subscribers see rejected codes through onError.
 */
package com.briralin.live.commerce.configcenter.configapi

import com.briralin.Observable
import com.briralin.ObservableSource
import com.briralin.ObservableTransformer
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData

internal object BaseDataValidateTransformer : ObservableTransformer<RoomBoxBaseResultData<Any?>, RoomBoxBaseResultData<Any?>> {

  override fun apply(observable: Observable<RoomBoxBaseResultData<Any?>>): ObservableSource<RoomBoxBaseResultData<Any?>> {
    return observable.flatMap(BaseDataValidateFunction)
  }

}
