/*
 * Decides which audio and video mute controls one tile in the class view offers, and draws their
 * icons and text. Two observers on the class controls' audioMuted and videoMuted flags recompute
 * the function types through the base refreshAudioType and refreshVideoType, which redraw the
 * panel only when a type actually changes. The view's context must be a RoomBoxClassActivity,
 * whose lifecycle owns both observers, and removeObservers detaches them.
 */
package app.course.mute

import android.view.View
import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.func.MuteAudioFuncType
import com.briralin.course.ui.video.func.MuteVideoFuncType
import com.briralin.xdf.R

class ClassMuteControl(rootView: View, listener: MuteListener?) : MuteControlView(rootView, listener) {

  val activity: RoomBoxClassActivity

  /**
   * The emitted value is ignored because computeAudioFuncType reads the flag back itself, so only
   * the fact of a change matters.
   */
  val audioObserver = object : Observer<Boolean> {
    override fun onChanged(ignored: Boolean) {
      refreshAudioType()
    }
  }

  val videoObserver = object : Observer<Boolean> {
    override fun onChanged(ignored: Boolean) {
      refreshVideoType()
    }
  }

  init {
    // Any other context makes this cast throw ClassCastException.
    activity = rootView.context as RoomBoxClassActivity

    val classInfo = activity.courseInfoViewModel.classInfo
    // The observers are registered in init, so they may fire before the caller sets userId,
    // viewType and placeholderState. With the default NORMAL viewType, audio then computes to
    // Disable.
    classInfo.controls.audioMuted.observe(activity, audioObserver)
    classInfo.controls.videoMuted.observe(activity, videoObserver)
  }

  /**
   * Audio is offered only on a non-NORMAL view whose placeholder is neither LEAVE nor PODIUM.
   * After that, the teacher, the assistant and an unset userId of 0 get Disable. The teacher check
   * runs first, so a local user who is the teacher also gets Disable. The local user gets MuteSelf
   * only while audioMuted is true, and anyone else gets MuteOthers. Example: a non-NORMAL view and
   * userId 42, not matching any of these, gives MuteOthers.
   */
  override fun computeAudioFuncType(): MuteAudioFuncType {
    if (viewType == RoomBoxVideoViewType.NORMAL) {
      return MuteAudioFuncType.Disable
    }
    when (placeholderState) {
      RoomBoxVideoPlaceHolderState.LEAVE,
      RoomBoxVideoPlaceHolderState.PODIUM -> {
        return MuteAudioFuncType.Disable
      }
      else -> {

      }
    }
    val classInfo = activity.courseInfoViewModel.classInfo
    val teacherPeer = classInfo.mainTeacherLive.value
    val assistantPeer = classInfo.assistantLive.value
    // Each uid is converted with toLong to compare with the Long userId, and a null peer makes its
    // comparison false.
    return if (userId == 0L || userId == teacherPeer?.uid?.toLong()
      || userId == assistantPeer?.uid?.toLong()) {
      MuteAudioFuncType.Disable
    } else if (userId == RoomBoxConstants.uid) {
      if (classInfo.controls.audioMuted.value == true)
        MuteAudioFuncType.MuteSelf else MuteAudioFuncType.Disable
    } else {
      MuteAudioFuncType.MuteOthers
    }
  }

  /**
   * Video is offered only to the local user, as MuteSelf while videoMuted is true. Unlike audio,
   * there is no view-type or placeholder check.
   */
  override fun computeVideoFuncType(): MuteVideoFuncType {
    val classInfo = activity.courseInfoViewModel.classInfo
    return if (userId == RoomBoxConstants.uid) {
      if (classInfo.controls.videoMuted.value == true)
        MuteVideoFuncType.MuteSelf else MuteVideoFuncType.Disable
    } else {
      MuteVideoFuncType.Disable
    }
  }

  /**
   * Does nothing, not even storing, while userId is 0. Otherwise it stores the state so
   * refreshView can reapply it, then draws the mic icon for the local user or the hear/not-hear
   * icon and text for the mute-others state.
   */
  override fun applyAudioMute(mute: Boolean, inGlobal: Boolean) {
    if (userId == 0L) {
      return
    }
    audioMuted = mute
    muteOthers = inGlobal
    if (userId == RoomBoxConstants.uid) {
      if (mute) {
        binding.muteAudioIcon.setImageResource(R.drawable.rb_icon_microphone_off)
      } else {
        binding.muteAudioIcon.setImageResource(R.drawable.rb_icon_microphone_on)
      }
    } else if (inGlobal) {
      binding.muteAudioIcon.setImageResource(R.drawable.rb_v1_icon_not_hear)
      binding.muteAudioText.setText(R.string.rb_text_unmute_others)
    } else {
      binding.muteAudioIcon.setImageResource(R.drawable.rb_v1_icon_hear)
      binding.muteAudioText.setText(R.string.rb_text_mute_others)
    }
  }

  /**
   * Only the local user's tile draws a camera icon; for other tiles the value is only stored.
   */
  override fun applyVideoMute(mute: Boolean) {
    if (userId == 0L) {
      return
    }
    videoMuted = mute
    if (userId == RoomBoxConstants.uid) {
      if (mute) {
        binding.muteVideoIcon.setImageResource(R.drawable.rb_icon_camera_off)
      } else {
        binding.muteVideoIcon.setImageResource(R.drawable.rb_icon_camera_on)
      }
    }
  }

  /**
   * LiveData keeps these observers until the activity is destroyed, so this must be called when
   * the control is discarded earlier.
   */
  override fun removeObservers() {
    val classInfo = activity.courseInfoViewModel.classInfo
    classInfo.controls.audioMuted.removeObserver(audioObserver)
    classInfo.controls.videoMuted.removeObserver(videoObserver)
  }
}
