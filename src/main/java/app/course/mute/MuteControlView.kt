/*
 * Keeps per-tile mute state and rebuilds the panel's audio and video controls from two function
 * types supplied by subclasses. Callers set userId, viewType and placeholderState. Then
 * refreshAudioType or refreshVideoType recomputes a type and calls refreshView only when it
 * changed. refreshView feeds the stored audioMuted, muteOthers and videoMuted back through
 * applyAudioMute and applyVideoMute to redraw icons, and wires each enabled frame to its click
 * listener.
 */
package app.course.mute

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.video.func.MuteAudioFuncType
import com.briralin.course.ui.video.func.MuteVideoFuncType

abstract class MuteControlView(rootView: View, val listener: MuteListener?) : MuteAnimationView(rootView) {
  /**
   * 0 means no user, and the subclass apply methods do nothing for it.
   */
  var userId: Long = 0
  var viewType = RoomBoxVideoViewType.NORMAL
  var placeholderState = RoomBoxVideoPlaceHolderState.LEAVE

  /**
   * Both types start as Disable, so a first compute that also yields Disable changes nothing and
   * skips refreshView.
   */
  var audioFuncType = MuteAudioFuncType.Disable

  var audioMuted = false
  var muteOthers = false

  var videoFuncType = MuteVideoFuncType.Disable

  var videoMuted = false

  abstract fun computeAudioFuncType(): MuteAudioFuncType

  abstract fun computeVideoFuncType(): MuteVideoFuncType

  abstract fun applyAudioMute(mute: Boolean, inGlobal: Boolean)

  abstract fun applyVideoMute(mute: Boolean)

  abstract fun removeObservers()

  init {
    rootView.isClickable = true
  }

  /**
   * When both types are Disable, the panel is hidden or slid out instead of being drawn.
   */
  fun refreshView() {
    if (audioFuncType == MuteAudioFuncType.Disable
      && videoFuncType == MuteVideoFuncType.Disable) {
      toggle()
      return
    }
    // Hide every control first, then show only the enabled ones.
    binding.muteAudioIcon.visibility = View.GONE
    binding.muteAudioText.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.muteAudioText, View.GONE)
    binding.muteAudioFrame.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.muteAudioFrame, View.GONE)
    binding.muteVideoIcon.visibility = View.GONE
    binding.muteVideoText.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.muteVideoText, View.GONE)
    binding.muteVideoFrame.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.muteVideoFrame, View.GONE)
    // Click listeners are cleared along with the views so that a disabled frame stops forwarding
    // clicks.
    binding.muteAudioFrame.setOnClickListener(null)
    binding.muteVideoFrame.setOnClickListener(null)
    if (audioFuncType != MuteAudioFuncType.Disable) {
      binding.muteAudioIcon.visibility = View.VISIBLE
      binding.muteAudioFrame.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.muteAudioFrame, View.VISIBLE)
      // Only MuteOthers shows the text; MuteSelf shows the icon alone.
      when (audioFuncType) {
        MuteAudioFuncType.MuteOthers -> {
          binding.muteAudioText.visibility = View.VISIBLE
          VdsAgent.onSetViewVisibility(binding.muteAudioText, View.VISIBLE)
        }
        else -> {

        }
      }
      binding.muteAudioFrame.setOnClickListener(AudioClickListener(this))
      // Reapplies the stored state so that a newly shown frame gets the right icon.
      applyAudioMute(audioMuted, muteOthers)
    }
    if (videoFuncType != MuteVideoFuncType.Disable) {
      binding.muteVideoIcon.visibility = View.VISIBLE
      binding.muteVideoFrame.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.muteVideoFrame, View.VISIBLE)
      binding.muteVideoFrame.setOnClickListener(VideoClickListener(this))
      applyVideoMute(videoMuted)
    }
  }

  /**
   * Example: if the stored type is MuteOthers and the computed one is also MuteOthers, it returns
   * early; if the computed one is Disable, it stores that and redraws.
   */
  fun refreshAudioType() {
    val funcType = computeAudioFuncType()
    if (audioFuncType == funcType) {
      return
    }
    audioFuncType = funcType
    refreshView()
  }

  fun refreshVideoType() {
    val funcType = computeVideoFuncType()
    if (videoFuncType == funcType) {
      return
    }
    videoFuncType = funcType
    refreshView()
  }
}
