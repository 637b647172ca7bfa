package cn.drasato.commerce.live.base

/**
 * Errors the pusher service reports to its callbacks, with their messages.
 */
enum class Errors(val message: String) {
    OS_PERMISSION_DENIED("camera or microphone permission denied"),
    INNER_STATE_ERROR("the pusher is not in a state for this call")
}
