/*
 * Passes a finished camera file straight to the fragment's result listener.
 */
package app.camera.transform

import com.otaliastudios.roombox.cameraview.FileCallback
import com.briralin.course.ui.photo.CameraFragment
import java.io.File

/**
 * 拍摄完成回调 -> 将文件交给结果监听。
 */
class CameraFileCallback(
    private val fragment: CameraFragment,
) : FileCallback {
    override fun onFileReady(file: File?) {
        // A null file is passed through as is; with no listener set, nothing happens.
        fragment.resultListener?.onPictureSaved(file)
    }
}
