/*
 * Pairs a Long trial duration with a fast-forward flag; both must be given.
 */
package com.briralin.playback.model

data class RecordConfig(
    val trialDuration: Long,
    val allowFastForward: Boolean,
)
