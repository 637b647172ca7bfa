/*
 * Receives upload progress and outcome; the failure code is nullable.
 */
package com.briralin.audiorecord.upload

import com.alibaba.sdk.android.oss.model.PutObjectRequest

interface OnUploadCallback {

    fun onSuccess(code: Int)

    fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long)

    fun onFailure(code: Int?)
}
