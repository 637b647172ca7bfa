/*
 * Runs when started with an Intent carrying a screen capture permission result under the extra
 * "data". Each start asks the system for a MediaProjection from that result, then references
 * ScreenCaptureHolder so the object is initialized.
 */
package com.briralin.base.capture

import roombox.capture.screen.holder.ScreenCaptureHolder

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.IBinder

import com.growingio.android.sdk.autoburry.VdsAgent

class RoomBoxImageCaptureService : Service() {

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        // Create media projection
        val mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val data = intent.getParcelableExtra<Intent>("data")
        // The !! throws if the "data" extra is absent; the returned projection is not kept here.
        mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, data!!)
        // Touches the capture holder so that it gets initialized
        ScreenCaptureHolder

        // The system will not recreate this service after killing it.
        return START_NOT_STICKY
    }


    /**
     * Null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
