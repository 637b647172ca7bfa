/*
 * Chooses which layout ProgressInfoView.show applies, with one helper for each constant.
 */
package com.briralin.playback.view

enum class ProgressInfoType {
    ANSWER_SHEET,
    I_TEACH,
    KNOWLEDGE,
    MARK,
    CHAPTER
}
