/*
 * Kinds of player information, as plain enum constants with no values attached.
 */
package cn.drasato.roombox.player.bean

/**
 * 播放器信息类型
 */
enum class InfoCode {
    Unknown,
    BufferedPosition,
    CurrentPosition,
    CurrentDownloadSpeed,
    SubtitleSelectError
}
