/*
 * Holds the fields for a signed upload, with a validity check based on the two URLs alone.
 */
package com.briralin.playback.model

/**
 * OSS上传数据实体类
 */
data class RoomBoxOSSUploadData(
    val accessKeyId: String,    // OSS访问密钥ID
    val bucketName: String,     // OSS存储桶名称
    val cdnUrl: String,         // CDN分发域名
    val objectName: String,     // 对象存储路径
    val signedUrl: String       // 签名上传URL
) {
    /**
     * 验证数据是否有效
     */
    fun isValid(): Boolean {
        // The key, bucket and object name are not checked, so they may be blank.
        return signedUrl.isNotBlank() && cdnUrl.isNotBlank()
    }
}
