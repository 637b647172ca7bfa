/*
 * Reports an asynchronous result as either an error message or typed data.
 */
package cn.drasato.commerce.player

interface Callback<T> {
    fun onError(message:String)
    fun onSuccess(data:T)
}
