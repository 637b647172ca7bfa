/*
 * Recording request; max defaults to 3 * 60 = 180 and min to 3.
 */
package com.briralin.audiorecord.data

data class RecordIntent(
    var fileId: String?,
    var max: Int? = 3 * 60,
    var min: Int? = 3,
    var bucket: String?
)
