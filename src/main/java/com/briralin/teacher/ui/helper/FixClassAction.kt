/*
 * Re-enters the class after clearing the activity-scoped RoomBoxActiveViewModel cache, using the
 * helper's activity and its enterClass.
 */
package com.briralin.teacher.ui.helper

import androidx.lifecycle.ViewModelProvider
import com.briralin.course.ui.viewmodel.RoomBoxActiveViewModel

/**
 * 改签
 */
class FixClassAction(private val helper: TeacherIMHelper) : () -> Unit {
    override fun invoke() {
        val mActiveViewModel = ViewModelProvider(helper.activity).get(RoomBoxActiveViewModel::class.java)
        mActiveViewModel.clearCache()
        helper.enterClass()
    }
}
