/*
 * Callback interface through which a finished upload hands back its RBPhotosResult.
 */
package com.briralin.picture.container

import com.briralin.picture.data.RBPhotosResult

interface IPhotosManagerCallback {

    fun onUploadFinish(result: RBPhotosResult)


}
