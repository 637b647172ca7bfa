package cn.drasato.commerce.player

/**
 * What the live player reports to its event handlers.
 */
enum class PlayerEvent {
    PLAYER_PREPARED,
    RENDER_START,
    PLAYER_ERROR,
    CURRENT_POSITION,
    BUFFERED_POSITION,
    RTS_PLAYER_ERROR,
    PLAYER_HTTP_RANGE_ERROR,
    PLAYER_VIDEO_SIZE,
    STATE_CHANGE
}
