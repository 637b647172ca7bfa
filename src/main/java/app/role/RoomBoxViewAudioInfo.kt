/*
 * Groups a tile's audio flags with its volume as one value.
 */
package app.role

data class RoomBoxViewAudioInfo(
    val enableAudio: Boolean,
    val notListening: Boolean,
    val volume: Int
)
