/*
 * Holds page settings: two on/off flags, a status code, two URLs and a token, defaulting to off,
 * zero or empty.
 */
package com.briralin.playback.model

data class AINotePageConfig(
    val pageEnabled: Boolean = false,
    val userEnabled: Boolean = false,
    val metaStatus: Int = 0,
    val dataUrl: String = "",
    val subtitleUrl: String = "",
    val userToken: String = "",
)
