/*
 * Mutable entry with two Ints, a string that defaults to empty, and two Longs.
 */
package com.briralin.playback.model

data class DocResultPGSCModel(
    var si: Int,
    var id: Int,
    var tc: String = "",
    var et: Long,
    var bt: Long
)
