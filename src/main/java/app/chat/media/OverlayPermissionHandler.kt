/*
 * Callback for an overlay permission prompt. Confirming opens the system overlay settings page for
 * this app's package. Cancelling ends floating playback through FloatingHost.
 */
package app.chat.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.floating.permission.OverlayPermissionHelper
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.course.ui.operation.OnFloatingPlayCallback

class OverlayPermissionHandler(
    val host: FloatingHost,
    val playCallback: OnFloatingPlayCallback?
) : OverlayPermissionHelper.PermissionCallback {

    override fun onConfirm() {
        FloatControllerImpl.needUseRtc = true
        val ctx = host.context
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + ctx.packageName)
        )
        // Only an Activity can start for a result. Any other context opens the settings page
        // without returning one.
        if (ctx is Activity) {
            ctx.startActivityForResult(intent, 4660)
        } else {
            ctx.startActivity(intent)
        }
    }

    override fun onCancel() {
        host.cancelFloatingPlay(playCallback)
    }
}
