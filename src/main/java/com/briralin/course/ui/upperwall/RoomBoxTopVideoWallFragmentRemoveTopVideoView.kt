/*
 * Callback taking a Boolean that detaches a tile from the fragment's wall. It removes the tile,
 * reattaches its video, releases the layer helper, disables dragging and resets its offset, then
 * calls finishCallback. The result argument is not read.
 */
package com.briralin.course.ui.upperwall

import app.chat.media.VideoLayerManager
import com.briralin.course.ui.upperwall.gesture.TopVideoView
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxTopVideoWallFragmentRemoveTopVideoView(
    private val fragment: RoomBoxTopVideoWallFragment,
    private val targetView: TopVideoView,
    private val isFullScreen: Boolean,
    private val finishCallback: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {

            fragment.binding.courseQuariVo.removeView(targetView)
            targetView.attachVideo()
            VideoLayerManager.getInstance().layerHelper.release()
            targetView.setGestureMovementEnable(false)
            // In full-screen mode the tile is parked 200dp to the right instead of at 0.
            targetView.translationX = if (isFullScreen) RoomBoxSizeUtils.dp2px(200f).toFloat() else 0f
            targetView.translationY = 0f

            finishCallback?.invoke()
    }
}
