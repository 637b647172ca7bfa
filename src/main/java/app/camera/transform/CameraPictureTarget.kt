/*
 * Receives the decoded bitmap of a taken picture through Glide, shows it in the fragment's result
 * view and swaps the toggle and capture buttons for the confirm button. Whether the load is ready,
 * cleared or failed, the fragment's processingPicture flag is reset, so the flag never stays set
 * after a load ends.
 */
package app.camera.transform

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.roombox.request.target.CustomTarget
import com.bumptech.glide.roombox.request.transition.Transition
import com.otaliastudios.roombox.cameraview.PictureResult
import com.briralin.course.ui.photo.CameraFragment

/**
 * 拍照结果回调 -> 展示结果并切换UI状态。
 */
class CameraPictureTarget(
    private val fragment: CameraFragment,
    private val result: PictureResult,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // A recycled bitmap is not shown, but the flag below is still reset.
        if (!bitmap.isRecycled) {
            // showingResult keeps a later result from replacing one already on screen.
            if (!fragment.showingResult) {
                fragment.showingResult = true
                fragment.pictureResult = result
                fragment.binding.ivResult.setImageBitmap(bitmap)
                fragment.binding.ivResult.visibility = View.VISIBLE
                fragment.binding.confirm.visibility = View.VISIBLE
                fragment.binding.toggleCamera.visibility = View.GONE
                fragment.binding.capturePicture.visibility = View.GONE
            }
        }
        fragment.processingPicture = false
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.processingPicture = false
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        fragment.processingPicture = false
    }
}
