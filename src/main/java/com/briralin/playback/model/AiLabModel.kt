/*
 * Immutable record holding an Int id, a string value and two Long fields.
 */
package com.briralin.playback.model

data class AiLabModel(
    val id: Int,
    val value: String,
    val bt: Long,
    val et: Long,
)
