package cn.drasato.roombox.view.wheelview.util

/**
 * Callers still build their message strings even though nothing is written.
 */
private const val TAG = "RecyclerWheelView"

// Logging for the wheel view is disabled; these functions do nothing.

internal fun logDebug(message: String) {
}

internal fun logInfo(message: String) {
}

internal fun logWarn(message: String) {
}

internal fun logError(message: String) {
}
