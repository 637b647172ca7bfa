/*
 * Upload request data: target bucket, file id and an optional list of file entries.
 */
package com.briralin.picture.data

data class RBFileUploadIntent(var bucket: String = "",//空间名称
                              var fileId: String = "",
                              var fileList: ArrayList<String>? = null)
