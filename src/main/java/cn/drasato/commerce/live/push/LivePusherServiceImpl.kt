/*
 * Implements LivePusherService by passing each call on to one LivePushManager that is built from
 * the application context and the given PushConfig. Before a preview starts, it checks the camera
 * and microphone permissions and turns the result into a Callback outcome. The start and stop
 * methods catch any exception from the manager and report Errors.INNER_STATE_ERROR instead of
 * throwing. The push URL is read from the held PushConfig, so startLive pushes to whatever URL
 * that object holds at the time of the call.
 */
package cn.drasato.commerce.live.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.SurfaceView
import android.view.View

import androidx.core.content.ContextCompat

import cn.drasato.commerce.live.Callback
import cn.drasato.commerce.live.LivePusherService
import cn.drasato.commerce.live.base.Errors
import cn.drasato.commerce.live.beauty.BeautyInterface

import com.alivc.live.pusher.AlivcResolutionEnum

class LivePusherServiceImpl(context: Context, pushConfig: PushConfig) : LivePusherService {
    private val TAG = "LiveManager"

    private val mContext = context
    private val mPushConfig = pushConfig

    /**
     * The manager gets the application context, while mContext keeps the context that was passed
     * in; only the permission check uses mContext.
     */
    private val livePushManager = LivePushManager(context.applicationContext, pushConfig)


    fun setEventCallback(callback: LivePushManager.Callback?) {
        livePushManager.setEventCallback(callback)
    }

    override fun startPreview(callback: Callback<View>) {
        // Camera and microphone must both be granted already, since nothing is requested here. If
        // either is missing, the callback gets the OS_PERMISSION_DENIED message and no preview is
        // started.
        if (noPermission(Manifest.permission.CAMERA) || noPermission(Manifest.permission.RECORD_AUDIO)) {
            callback.onError(Errors.OS_PERMISSION_DENIED.message)
        } else {
            callback.onSuccess(previewLive())
        }
    }

    private fun noPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(mContext, permission) !=
                PackageManager.PERMISSION_GRANTED
    }

    private fun previewLive(): View {
        return livePushManager.startPreview()
    }

    override fun setPreviewMode(previewMode: Int) {
        livePushManager.setViewContentMode(previewMode)
    }

    override fun startLive(callback: Callback<View>) {
        doStartLive(mPushConfig.mUrl, callback)
    }

    /**
     * The callback is nullable, and every callback call uses a safe call, so passing null just
     * starts the push without any result.
     */
    private fun doStartLive(pushStreamUrl: String, callback: Callback<View>?) {
        val preview: SurfaceView
        try {
            // A null return from startPush fails the !! check with a NullPointerException. The
            // catch below turns that into the same INNER_STATE_ERROR as any other exception from
            // the manager.
            preview = livePushManager.startPush(pushStreamUrl)!!
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "start publish error", e)
            callback?.onError(Errors.INNER_STATE_ERROR.message)
            return
        }
        // onSuccess runs outside the try, so an exception thrown by the callback itself is not
        // reported as a push error.
        callback?.onSuccess(preview)
    }

    override fun pauseLive() {
        livePushManager.pauseLive()
    }

    override fun resumeLive() {
        livePushManager.resumeLive()
    }

    override fun restartLive() {
        livePushManager.restartLive()
    }


    override fun switchCamera() {
        livePushManager.switchCamera()
    }

    override fun setPreviewMirror(mirror: Boolean) {
        livePushManager.setPreviewMirror(mirror)
    }

    override fun setPushMirror(mirror: Boolean) {
        livePushManager.setPushMirror(mirror)
    }

    override fun setBeautyOn(isBeautyOpen: Boolean) {
        livePushManager.setBeautyOn(isBeautyOpen)
    }

    override fun setMutePush(mute: Boolean) {
        livePushManager.setMute(mute)
    }

    override fun stopLive(callback: Callback<Void?>) {
        try {
            livePushManager.stopPushing()
        } catch (e: Exception) {
            Log.e(TAG, "stop publish error", e)
            callback.onError(Errors.INNER_STATE_ERROR.message)
            return
        }
        // Success carries null because the type is Void?. As in doStartLive, the callback runs
        // outside the try.
        callback.onSuccess(null)
    }

    override fun getBeautyManager(): BeautyInterface? {
        return livePushManager.getBeautyManager()
    }

    override fun focusCameraAtAdjustedPoint(x: Float, y: Float) {
        livePushManager.focusCameraAtAdjustedPoint(x, y)
    }

    override fun zoomCamera(input: Float) {
        livePushManager.zoomCamera(input)
    }

    override fun changeResolution(resolutionEnum: AlivcResolutionEnum) {
        livePushManager.changeResolution(resolutionEnum)
    }

    override fun resetPushAsync(url: String) {
        // The config URL is changed before the manager is reset, so a later startLive, which reads
        // mPushConfig.mUrl, pushes to the new address.
        mPushConfig.resetUrl(url)
        livePushManager.resetPushAsync(url)
    }

    override fun destroy() {
        livePushManager.destroy()
    }

    fun releaseSurfaceView(){
        livePushManager.releaseSurfaceView()
    }
}
