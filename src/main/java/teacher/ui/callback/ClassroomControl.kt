package teacher.ui.callback

/**
 * Callbacks an activity can implement so posted ticks can drive classroom state;
 * ControlTickRunnable checks for this type.
 */
interface ClassroomControl {
    fun hideLiveStatus()
    fun onRightMenuClick(position: Int)
    fun setVideoLayout(x: Int, y: Int, width: Int, height: Int)
    fun showMessage(message: String)
    fun resumeLesson()
    fun setOnlineCount(count: Int)
    fun stopPlayback()
    fun setChannel(channel: String?)
    fun syncTeacherStatus()
    fun hideDanMu()
    fun showDanMu()
    fun startRecording()
    fun stopRecording()
    fun reconnect()
}
