package app.course.mute

import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.video.func.MuteAudioFuncType
import com.briralin.course.ui.video.func.MuteVideoFuncType

/**
 * Holds the per-tile mute state. Subclasses decide which functions apply and which icons show.
 */
abstract class MuteControlView(rootView: View, val listener: MuteListener?) : MuteAnimationView(rootView) {
  var userId: Long = 0
  var viewType = RoomBoxVideoViewType.NORMAL
  var placeholderState = RoomBoxVideoPlaceHolderState.LEAVE

  /**
   * Both types start as Disable, so a click before any refresh resets instead of animating.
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
   * If both types are disabled, this goes through toggle: a visible panel slides out and a hidden
   * one stays gone.
   */
  fun refreshView() {
    if (audioFuncType == MuteAudioFuncType.Disable
      && videoFuncType == MuteVideoFuncType.Disable) {
      toggle()
      return
    }
    // Hide every control first, then show only the enabled ones.
    binding.courseRbIvMuteAudio.visibility = View.GONE
    binding.courseRbTvMuteAudio.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.courseRbTvMuteAudio, View.GONE)
    binding.courseRbFlMuteAudio.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.courseRbFlMuteAudio, View.GONE)
    binding.courseRbIvMuteVideo.visibility = View.GONE
    binding.courseRbTvMuteVideo.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.courseRbTvMuteVideo, View.GONE)
    binding.courseRbFlMuteVideo.visibility = View.GONE
    VdsAgent.onSetViewVisibility(binding.courseRbFlMuteVideo, View.GONE)
    // Clearing the listeners stops a disabled control from still reacting to taps.
    binding.courseRbFlMuteAudio.setOnClickListener(null)
    binding.courseRbFlMuteVideo.setOnClickListener(null)
    if (audioFuncType != MuteAudioFuncType.Disable) {
      binding.courseRbIvMuteAudio.visibility = View.VISIBLE
      binding.courseRbFlMuteAudio.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.courseRbFlMuteAudio, View.VISIBLE)
      when (audioFuncType) {
        MuteAudioFuncType.MuteOthers -> {
          binding.courseRbTvMuteAudio.visibility = View.VISIBLE
          VdsAgent.onSetViewVisibility(binding.courseRbTvMuteAudio, View.VISIBLE)
        }
        else -> {

        }
      }
      binding.courseRbFlMuteAudio.setOnClickListener(AudioClickListener(this))
      // Re-applies the stored mute state so the icons match the rebuilt layout.
      applyAudioMute(audioMuted, muteOthers)
    }
    if (videoFuncType != MuteVideoFuncType.Disable) {
      binding.courseRbIvMuteVideo.visibility = View.VISIBLE
      binding.courseRbFlMuteVideo.visibility = View.VISIBLE
      VdsAgent.onSetViewVisibility(binding.courseRbFlMuteVideo, View.VISIBLE)
      binding.courseRbFlMuteVideo.setOnClickListener(VideoClickListener(this))
      applyVideoMute(videoMuted)
    }
  }

  /**
   * The view is rebuilt only when the computed type changes, so repeated observer callbacks cost
   * little.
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
