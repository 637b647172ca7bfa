/*
 * The outcome passed to Callback.onFinishRecord: a code plus optional details. The refusal paths
 * send code "-1" with null data.
 */
package com.briralin.audiorecord.data

data class RecordResult(
    /**
     * 返回码
     */
    val code: String,
    /**
     * 返回数据
     */
    val data: Data?
) {
    data class Data(
        /**
         * 文件大小
         */
        val size: String,
        /**
         * 录音时长
         */
        val time: String,
        /**
         * 文件id
         */
        val fileId: String,
        val bucket: String
    )
}
