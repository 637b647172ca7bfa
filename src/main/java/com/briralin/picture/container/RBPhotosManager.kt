/*
 * Lets a user capture or pick photos or videos, then hands the chosen file paths to an uploader.
 * startSelectPhotos stores the activity, request and callback, then shows a two-item dialog. The
 * choice passes through selectWhich and selectResult to open either the PictureSelector camera or
 * its gallery. Both paths report to the shared listener, which sends the paths to dealPhotosData
 * for upload. startSelectPhotos must run first, because the lateinit fields are set only there.
 */
package com.briralin.picture.container

import android.app.AlertDialog

import androidx.fragment.app.FragmentActivity

import com.luck.picture.roombox.basic.PictureSelector
import com.luck.picture.roombox.config.SelectMimeType
import com.luck.picture.roombox.engine.ImageEngine
import com.luck.picture.roombox.style.PictureSelectorStyle
import com.briralin.picture.data.RBFileUploadIntent
import com.briralin.picture.data.RBPhotosIntent
import com.briralin.picture.permission.RBPermissionCallback
import com.briralin.picture.permission.RBPermissionHelper
import com.briralin.picture.permission.RBPermissionType
import com.briralin.picture.upload.RBFileUploader
import com.briralin.picture.utils.GlideEngine
import com.briralin.picture.utils.ImageFileCompressEngine
import com.briralin.picture.utils.MeOnResultCallbackListener

class RBPhotosManager {

    /**
     * Only passed on to the uploader; this class never invokes it directly.
     */
    private var mCallback: IPhotosManagerCallback? = null
    private lateinit var mFragmentActivity: FragmentActivity
    private lateinit var phIntent: RBPhotosIntent

    /**
     * Built on the first upload and reused for later uploads from this manager.
     */
    private val fileUpload: RBFileUploader by lazy {
        RBFileUploader()
    }

    /**
     * One listener serves both camera and gallery results, so either flow ends in dealPhotosData.
     */
    private val listener: MeOnResultCallbackListener by lazy {
        MeOnResultCallbackListener.startWith(object : MeOnResultCallbackListener.Callback {
            override fun onSelectFinish(fileList: ArrayList<String>) {
                dealPhotosData(fileList)
            }
        })
    }

    /**
     * Must be called before anything else, since every later step reads the activity and request
     * stored here.
     */
    fun startSelectPhotos(
        fragmentActivity: FragmentActivity,
        intent: RBPhotosIntent,
        callback: IPhotosManagerCallback
    ) {
        mFragmentActivity = fragmentActivity
        phIntent = intent
        mCallback = callback
        startSelectDialog()
    }

    private fun startSelectDialog() {
        var items: Array<String> = arrayOf()
        // phtype 1 offers photo actions and 2 offers video actions; any other value returns
        // without a dialog, so nothing further happens and the callback is never reached.
        when (phIntent.phtype) {
            1 -> items = arrayOf("拍照", "去选择照片")
            2 -> items = arrayOf("拍摄", "去选择视频")
            else -> return
        }
        // The tapped item's position, 0 or 1, is the index that selectWhich branches on.
        AlertDialog.Builder(mFragmentActivity)
            .setTitle("请选择操作")
            .setItems(items) { _, which ->
                selectWhich(which)
            }.create().show()
    }

    private fun selectWhich(index: Int) {
        // Index 0 is the capture item and needs a runtime permission check first; index 1 opens
        // the gallery without one.
        if (index == 0) {
            val type = if (phIntent.phtype == 1) {
                //通过选择器调用系统自带的拍照程序
                RBPermissionType.IMAGE_CAPTURE
            } else {
                RBPermissionType.VIDEO_CAPTURE
            }
            RBPermissionHelper.checkPermission(type, mFragmentActivity, object : RBPermissionCallback {
                override fun onResult(isGrant: Boolean) {
                    // If permission is denied, nothing happens and the caller is not notified.
                    if (isGrant) {
                        val type = if (phIntent.phtype == 1) {
                            RBPhotosType.GOTO_SYSTEM_PHOTOS
                        } else {
                            RBPhotosType.GOTO_SYSTEM_VIDEO
                        }
                        selectResult(type)
                    }
                }
            })
        } else {
            val type = if (phIntent.phtype == 1) {
                //直接进入picture选择器（相册）
                RBPhotosType.GOTO_PICTURE_PHOTOS
            } else {
                RBPhotosType.GOTO_PICTURE_VIDEO
            }
            selectResult(type)
        }
    }

    /**
     * Converts the action back into a permission type, which here only decides image or video
     * mode.
     */
    private fun selectResult(gotoAction: RBPhotosType) {
        when (gotoAction) {
            RBPhotosType.GOTO_SYSTEM_PHOTOS -> openCamera(RBPermissionType.IMAGE_CAPTURE)
            RBPhotosType.GOTO_SYSTEM_VIDEO -> openCamera(RBPermissionType.VIDEO_CAPTURE)

            RBPhotosType.GOTO_PICTURE_PHOTOS -> openPicture(RBPermissionType.IMAGE_CAPTURE)
            RBPhotosType.GOTO_PICTURE_VIDEO -> openPicture(RBPermissionType.VIDEO_CAPTURE)
        }
    }

    private fun openCamera(type: RBPermissionType) {
        // Any type other than VIDEO_CAPTURE falls back to image capture.
        val selectType = when (type) {
            RBPermissionType.VIDEO_CAPTURE -> SelectMimeType.ofVideo()
            else -> SelectMimeType.ofImage()//默认拍照图片
        }
        PictureSelector.create(mFragmentActivity)
            .openCamera(selectType)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(listener)
    }

    private fun openPicture(type: RBPermissionType) {
        val selectUIStyle = PictureSelectorStyle()
        val imageEngine: ImageEngine? = GlideEngine.createGlideEngine()
        val selectType = when (type) {
            RBPermissionType.VIDEO_CAPTURE -> SelectMimeType.ofVideo()
            else -> SelectMimeType.ofImage()
        }
        // Videos are capped at one selection; images use maxPic, or 18 when it is null, so maxPic
        // = 5 gives a limit of 5.
        val maxCount = when (type) {
            RBPermissionType.VIDEO_CAPTURE -> 1
            else -> phIntent.maxPic ?: 18
        }

        // Mixed image and video selection is off, GIFs and the camera tile are hidden, and the
        // camera's compress engine is reused.
        PictureSelector.create(mFragmentActivity)
            .openGallery(selectType)
            .setSelectorUIStyle(selectUIStyle)
            .setImageEngine(imageEngine)
            .setCompressEngine(ImageFileCompressEngine())
            .setVideoPlayerEngine(null)
            .isWithSelectVideoImage(false)
            .isMaxSelectEnabledMask(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .setMaxSelectNum(maxCount)
            .setMaxVideoSelectNum(maxCount)
            .isGif(false)
            .isDisplayCamera(false)
            .isDisplayTimeAxis(false)
            .setLanguage(0)
            .forResult(listener)

    }

    /**
     * A null bucket or fileId becomes an empty string, and the paths from the selector are
     * uploaded with the stored activity.
     */
    private fun dealPhotosData(fileList: ArrayList<String>) {
        val intent = RBFileUploadIntent()
        intent.bucket = phIntent.bucket ?: ""
        intent.fileId = phIntent.fileId ?: ""
        intent.fileList = fileList
        fileUpload.startUploadFile(mFragmentActivity, intent, mCallback)
    }
}
