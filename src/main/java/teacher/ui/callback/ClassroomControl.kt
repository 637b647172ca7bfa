/*
 * Declares the classroom screen actions that callbacks can call on an activity without using its
 * concrete class; ControlTickRunnable uses it for fixClass.
 */
package teacher.ui.callback

interface ClassroomControl {
    fun showIntelliSenseDialog()
    fun selectMenuPage(position: Int)
    fun setVideoLayout(x: Int, y: Int, width: Int, height: Int)
    fun syncRightMenu(value: String)
    fun resetVideoSurface()
    fun showMoreDialog(type: Int)
    fun toggleTopBar()
    fun showBigImage(url: String?)
    fun fixClass()
    fun hideDanMu()
    fun showDanMu()
    fun hideChatInput()
    fun showChatInput()
    fun showExitDialog()
}
