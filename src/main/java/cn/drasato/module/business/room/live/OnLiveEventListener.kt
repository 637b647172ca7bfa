/*
 * Events LiveRoomFooter forwards: camera and mute taps, plus text sent as a notice or chat
 * message.
 */
package cn.drasato.module.business.room.live

interface OnLiveEventListener {
    fun onMirrorClicked()
    fun onMuteClicked()
    fun onFlipClicked()
    fun onBeautyClicked()
    fun onNoticeChanged(message: String?)
    fun onMessageSent(message: String?)
}
