/*
 * Callbacks a learning panel uses to report a tapped practice item, or a knowledge item that was
 * selected or deleted, each with its list position.
 */
package com.briralin.playback.rightsidebar.learning

import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.model.RoomBoxPracticeUnionModel

interface OnLearningActionListener {
    fun onPracticeSelected(position: Int, practice: RoomBoxPracticeUnionModel)
    fun onItemSelected(position: Int, knowledgeModel: RoomBoxKnowledgeModel)
    fun onItemDelete(position: Int, knowledgeModel: RoomBoxKnowledgeModel)
}
