/*
 * Callback for report outcomes; onDisableReport is optional, with an empty default.
 */
package com.briralin.playback.vm

interface ReportListener {

    fun onSuccess()

    fun onFailure(errorCode: Int, errorMessage: String?)

    fun onDisableReport() {
    }

}
