/*
 * Callback for log uploads; SUCCESS and FAILURE are mutable vars, unlike the two consts.
 */
package com.briralin.live.commerce.configcenter.log

interface OnLogPushFinishListener {
    companion object {
        const val COMPLETE = 1
        const val NOT_FIND_LOG = -1
        var SUCCESS: Int = 200
        var FAILURE: Int = 500
    }
    fun onFinish(code: Int, info: String)
    fun onLoading()
}
