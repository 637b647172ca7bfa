/*
 * Callbacks a mute control uses to report a reset or a toggle.
 */
package app.course.mute

interface MuteListener {
  fun onReset()

  fun onAudioToggle()

  fun onVideoToggle()
}
