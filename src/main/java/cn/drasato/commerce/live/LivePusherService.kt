/*
 * Lists the operations of a live stream pusher. Preview and live start return a View through
 * Callback, and stop reports when it is done. The other methods control mirroring, beauty, mute,
 * camera, zoom, focus, resolution and the push URL. getBeautyManager may return null.
 */
package cn.drasato.commerce.live

import android.view.View
import cn.drasato.commerce.live.beauty.BeautyInterface
import com.alivc.live.pusher.AlivcResolutionEnum

interface LivePusherService {
    fun getBeautyManager(): BeautyInterface?
    fun startPreview(callback: Callback<View>)
    fun startLive(callback: Callback<View>)
    fun pauseLive()
    fun resumeLive()
    fun restartLive()
    fun stopLive(callback: Callback<Void?>)
    fun setPushMirror(isPushMirror: Boolean)
    fun setPreviewMirror(isPreviewMirror: Boolean)
    fun setBeautyOn(isBeautyOn: Boolean)
    fun setMutePush(isMutePush: Boolean)
    fun switchCamera()
    fun setPreviewMode(previewMode: Int)
    fun zoomCamera(input: Float)
    fun focusCameraAtAdjustedPoint(x: Float, y: Float)
    fun destroy()
    fun resetPushAsync(url: String)
    fun changeResolution(resolutionEnum: AlivcResolutionEnum)
}
