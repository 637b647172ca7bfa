package app.floating.permission

import android.content.Context
import android.os.Build
import android.provider.Settings

object OverlayPermissionHelper {
    /**
     * Process-wide because this is an object, so any caller can change it.
     */
    var shouldCheckPermission = true

    interface PermissionCallback {
        /** 사용자가 확인 */
        fun onConfirm()

        /** 사용자가 취소 */
        fun onCancel()
    }

    /** API 23 이상이면 실제 권한 여부, 아니면 항상 true */
    fun canDrawOverlays(context: Context): Boolean {
        // Settings.canDrawOverlays exists only from API 23. Below that the permission is granted
        // at install.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }
}
