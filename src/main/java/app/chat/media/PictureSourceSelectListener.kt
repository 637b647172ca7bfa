/*
 * Acts on an item picked in RoomBoxSettingsDialog. Key 0 opens an image gallery fragment inside
 * the activity, limited to one image. Key 1 releases RTC and launches CameraActivity after
 * registering CameraPhotoListener, so the photo goes through compression and upload. Any other key
 * does nothing.
 */
package app.chat.media

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import app.settings.list.SettingItem
import com.growingio.android.sdk.autoburry.VdsAgent
import com.luck.picture.roombox.basic.PictureSelector
import com.luck.picture.roombox.config.SelectMimeType
import com.luck.picture.roombox.style.PictureSelectorStyle
import com.luck.picture.roombox.style.SelectMainStyle
import com.briralin.course.ui.dialog.settings.RoomBoxSettingsDialog
import com.briralin.course.ui.helper.RoomBoxSelectPictureHelper
import com.briralin.course.ui.photo.CameraActivity
import com.briralin.picture.utils.GlideEngine

class PictureSourceSelectListener(
    private val pictureHelper: RoomBoxSelectPictureHelper
) : RoomBoxSettingsDialog.OnItemSelectedListener<Int> {
    override fun onItemSelected(item: SettingItem<Int>) {
        when (item.key.toInt()) {
            0 -> {
                val activity = pictureHelper.classActivity
                val mainStyle =
                    PictureSelectorStyle()
                mainStyle.setSelectMainStyle(SelectMainStyle())
                // Replaces the text on the gallery's select button.
                mainStyle.selectMainStyle.setSelectText("确定")
                // Builds a gallery for images only, allowing at most one pick. It has no previews,
                // GIFs, camera tile or time axis, and it is locked to sensor landscape.
                val fragment = PictureSelector.create(pictureHelper.classActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(mainStyle)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setVideoPlayerEngine(null)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    .isWithSelectVideoImage(false)
                    .isMaxSelectEnabledMask(true)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(1)
                    .setMaxVideoSelectNum(1)
                    .isGif(false)
                    .isDisplayCamera(false)
                    .isDisplayTimeAxis(false)
                    .setLanguage(0)
                    .build()
                // Hides any current container fragment before the shared container is made visible
                // for the gallery.
                activity.hideContainerFragment()
                activity.mBinding.fragmentContainer.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(activity.mBinding.fragmentContainer, View.VISIBLE)
                // The fragment is added only when it is not yet attached. It is then recorded as
                // the activity's containerFragment.
                if (!fragment.isAdded && !fragment.isVisible) {
                    activity.addFragment(activity.mBinding.fragmentContainer.id, fragment, true, fragment.javaClass.simpleName)
                }
                activity.containerFragment = fragment
            }

            1 -> {
                // RTC is released before the camera opens. The capture listener sits in a static
                // field on CameraActivity and is set before startActivity.
                pictureHelper.classActivity.releaseRtc()
                CameraActivity.onCaptureListener = CameraPhotoListener(pictureHelper)
                pictureHelper.classActivity.startActivity(
                    Intent(pictureHelper.classActivity, CameraActivity::class.java)
                )
            }
        }
    }
}
