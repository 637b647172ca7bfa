/*
 * Non-null upload details, with a check that both URLs can be used.
 */
package com.briralin.configcenter.configapi.model

data class RoomBoxOSSUploadData(
    val accessKeyId: String,
    val bucketName: String,
    val cdnUrl: String,
    val objectName: String,
    val signedUrl: String
) {
    /**
     * Whitespace-only URLs count as blank; the other three fields are not checked.
     */
    fun isValid(): Boolean = signedUrl.isNotBlank() && cdnUrl.isNotBlank()
}
