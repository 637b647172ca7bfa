/*
 * Holds what ProgressInfoView.show displays for one point: its kind, time label and optional
 * extras.
 */
package com.briralin.playback.view

data class ProgressInfo(
    val type: ProgressInfoType,
    var time: String,
    val contentImageUrl: String? = null,
    val text: String? = null,
    val name: String? = null
) {

}
