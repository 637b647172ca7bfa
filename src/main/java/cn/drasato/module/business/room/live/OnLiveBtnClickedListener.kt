/*
 * Callbacks for the classroom control buttons: close room, finish and leave, temporary exit, more,
 * and resume.
 */
package cn.drasato.module.business.room.live

interface OnLiveBtnClickedListener {

    /**
     * 关闭上课教室.
     */
    fun onCloseClassRoomClicked()

    /**
     * 下课并退出.
     */
    fun onFinishBtnClicked()

    /**
     * 暂时离开.
     */
    fun onExitBtnClicked()

    /**
     * 更多.
     */
    fun onMoreBtnClicked()

    /**
     * 继续上课.
     */
    fun onResumeBtnClicked()
}
