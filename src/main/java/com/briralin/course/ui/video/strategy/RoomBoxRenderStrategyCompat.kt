/*
 * Places renderer views in a FrameLayout area for the local camera preview or a remote stream, and
 * removes them again. Each start call sets attached, viewKey and streamId at once, then defers the
 * real work through postRunnable. postRunnable drops the previous still-pending task, so only the
 * latest request runs. While the engine is switching or its mode is 0, a plain SurfaceView is
 * placed and no engine view is bound. release reads those fields to decide whether to unbind a
 * local or a remote view, then clears them.
 */
package com.briralin.course.ui.video.strategy

import android.text.TextUtils
import android.view.SurfaceView
import android.widget.FrameLayout
import app.rtc.RtcManager
import app.rtc.mode.RendererFactory
import app.video.surface.LocalSurfaceCallback
import app.video.surface.RemoteSurfaceCallback
import app.video.surface.VideoAreaBinder
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.orhanobut.logger.Logger
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.tools.RoomBoxUtils

/**
 * 在视频区域 post 后执行渲染，新任务会取消尚未执行的旧任务
 */
class RoomBoxRenderStrategyCompat(videoArea: FrameLayout) : VideoAreaBinder(videoArea) {

    private var pendingRunnable: Runnable? = null
    /**
     * The task clears itself after running, so at most one task is pending at any time. A release
     * posted right after a start cancels that start if it has not run yet.
     */
    private fun postRunnable(block: () -> Unit) {
        pendingRunnable?.let {
            videoArea.removeCallbacks(it)
        }
        pendingRunnable = Runnable {
            block()
            pendingRunnable = null
        }
        videoArea.post(pendingRunnable!!)
    }

    override fun startLocalPreview(localId: Int, zOrderOverlay: Boolean) {
        attached = true
        viewKey = localId.toLong()
        postRunnable {
            attached = true
            viewKey = localId.toLong()
            val surfaceViewCamera = if (RoomBoxConstants.isChangingRtc || RoomBoxConstants.rtcEngineMode == 0){
                Logger.e("[DemoRtc]设置自己本地视频，引擎正在切换中")
                SurfaceView(RoomBoxUtils.getApp())
            }else{
                val rtcMode = RoomBoxRtcEngineMode.getRtcMode(RoomBoxConstants.rtcEngineMode)
                val rendererViewCompat = RendererFactory.createRendererView(
                    rtcMode, localId
                )
                // With Fu turned on and any engine mode except QUAN_SHI, the engine's local view
                // is cleared and the renderer is handed to RoomBoxFuEngine instead.
                if(RoomBoxFuEngine.isOpenFu() && rtcMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE){
                    RtcManager.engine?.setUpLocalView(null, localId)
                    RoomBoxFuEngine.setLocalPreview(
                        rendererViewCompat,
                        localId.toString()
                    )
                }else{
                    RtcManager.engine?.setUpLocalView(rendererViewCompat, localId)
                }
                rendererViewCompat
            }
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            surfaceViewCamera.setZOrderMediaOverlay(zOrderOverlay)
            // Earlier renderers are removed first, so the area holds only this one view.
            videoArea.removeAllViews()
            videoArea.addView(surfaceViewCamera, params)
            // The preview starts only when no switch is in progress, but the surface callback is
            // added to whichever view was placed.
            if(!RoomBoxConstants.isChangingRtc){
                RtcManager.engine?.startPreView()
            }
            surfaceViewCamera.holder.addCallback(LocalSurfaceCallback())
            RoomBoxLog.ii("real start local preview area[${videoArea.hashCode()}]")
            registerView()
        }
    }

    override fun startRenderWithMode(channelId:String, remoteId: Int, zOrderOverlay: Boolean, renderMode:RoomBoxRenderMode) {
        attached = false
        viewKey = remoteId.toLong()
        this.streamId = channelId
        postRunnable {
            attached = false
            viewKey = remoteId.toLong()
            this.streamId = channelId
            // Uses the same placeholder rule as startLocalPreview. No remote view is bound while
            // switching.
            val renderView = if(RoomBoxConstants.isChangingRtc || RoomBoxConstants.rtcEngineMode == 0){
                Logger.e("设置远端视频，引擎正在切换中")
                SurfaceView(RoomBoxUtils.getApp())
            }else{
                val rendererViewCompat = RendererFactory.createRendererView(
                    RoomBoxRtcEngineMode.getRtcMode(RoomBoxConstants.rtcEngineMode), remoteId
                )
                // Binds the remote renderer for this channel and uid with the requested render
                // mode.
                RtcManager.engine?.setUpMuRemoteView(channelId, rendererViewCompat,  remoteId,renderMode)
                rendererViewCompat
            }
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            renderView.setZOrderMediaOverlay(zOrderOverlay)
            videoArea.removeAllViews()
            videoArea.addView(renderView, params)
            renderView.holder.addCallback(RemoteSurfaceCallback())
            RoomBoxLog.ii("real setupRemoteVideo area[${videoArea.hashCode()}] channel = $channelId uid = $remoteId")
            registerView()
        }
    }

    override fun startRender(channelId:String, remoteId: Int, zOrderTop: Boolean) {
        attached = false
        viewKey = remoteId.toLong()
        this.streamId = channelId
        postRunnable{
            attached = false
            viewKey = remoteId.toLong()
            this.streamId = channelId
            // Unlike the other two start methods, this one has no switching check: the view comes
            // from RtcManager in fit mode, and then remote video and audio are unmuted for this
            // uid.
            RtcManager.setUpRemoteView(channelId, remoteId,RoomBoxRenderMode.RENDER_MODE_FIT).let {
                videoArea.removeAllViews()
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                videoArea.addView(it, params)
            }
            RtcManager.muteRemoteVideo(remoteId,false)
            RtcManager.muteRemoteAudio(remoteId,false)
            registerView()
        }
    }

    override fun release() {
        postRunnable {
            RoomBoxLog.ii("real clearStrategyDataCache releaseView area[${videoArea.hashCode()}]")
            // The start methods set attached to true for a local preview and to false for a remote
            // stream, and release branches on that.
            if (attached) {
                videoArea.removeAllViews()
                // Fields are cleared only when a key is set and isSameView holds. Otherwise only
                // the child views are removed and the fields keep their values.
                if (viewKey != -1L && isSameView()) {
                    val uid = viewKey.toInt()
                    // During an engine switch the engine calls are skipped, but the fields are
                    // still reset.
                    if(!RoomBoxConstants.isChangingRtc){
                        RtcManager.engine?.setUpLocalView(null, uid)
                    }
                    attached = false
                    viewKey = -1
                    streamId = ""
                    if(!RoomBoxConstants.isChangingRtc){
                        RtcManager.engine?.stopPreView()
                    }
                }
            } else {
                videoArea.removeAllViews()
                // The remote branch also needs a non-empty channel id, because that id is passed
                // to setUpMuRemoteView along with a null view.
                if (!TextUtils.isEmpty(streamId) && viewKey != -1L && isSameView()) {
                    val channelId = streamId
                    val uid = viewKey.toInt()
                    if(!RoomBoxConstants.isChangingRtc){
                        RtcManager.engine?.setUpMuRemoteView(channelId, null, uid)
                    }
                    attached = false
                    viewKey = -1
                    streamId = ""
                }
            }
        }
    }

    companion object{
        const val defaultValue = 0
    }
}
