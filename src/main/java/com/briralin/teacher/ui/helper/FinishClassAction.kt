/*
 * Ends the class by closing the IM engine, then reports a normal exit with empty text.
 */
package com.briralin.teacher.ui.helper

import com.briralin.im.RoomBoxIMEngine

/**
 * 下课动作
 *
 */
class FinishClassAction(private val helper: TeacherIMHelper) : () -> Unit {

    override fun invoke() {
        RoomBoxIMEngine.close()
        helper.listener.onExit(TeacherIMHelper.ExitType.NORMAL, "")
    }
}
