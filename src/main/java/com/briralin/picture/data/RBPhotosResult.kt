/*
 * Selection outcome sent back to the page: a code plus an optional file list.
 */
package com.briralin.picture.data

/**
 * Describe: 选择图片返回结果
 */
data class RBPhotosResult(val code: String,
                                val data: Data?) {
    data class Data(val filelist: ArrayList<String>)
}
