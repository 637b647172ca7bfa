/*
 * Declares the contract for uploading the files named by an RBFileUploadIntent from an activity
 * and reporting through an optional callback.
 */
package com.briralin.picture.upload

import androidx.fragment.app.FragmentActivity
import com.briralin.picture.container.IPhotosManagerCallback
import com.briralin.picture.data.RBFileUploadIntent

interface IRBFileUploader {
    fun startUploadFile(
        fragmentActivity: FragmentActivity,
        fileIntent: RBFileUploadIntent,
        callback: IPhotosManagerCallback?
    )
}
