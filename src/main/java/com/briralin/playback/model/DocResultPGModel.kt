/*
 * Holds two strings and a mutable list of DocResultPGSCModel entries, empty by default.
 */
package com.briralin.playback.model

data class DocResultPGModel(
    val ui: String = "",
    val pi: String = "",
    val sc: MutableList<DocResultPGSCModel> = ArrayList(),
)
