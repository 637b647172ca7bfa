/*
 * Contract for a learning panel in the playback sidebar: the host calls onShow when the panel
 * appears, and edit-mode changes are optional with an empty default.
 */
package com.briralin.playback.rightsidebar.learning

interface IRoomBoxLearningView {

    fun onShow()

    fun onEditModeChanged(isEditMode: Boolean) {

    }

}
