/*
 * Decides the mute controls for the speaker's tile and offers MuteSelf only to the local user
 * while the current speaker's secondFlagLive is true. It follows the member view model's
 * speakerUserInfo and keeps a second observer on the current speaker's flag, moving it whenever
 * the speaker state changes. Either observer recomputes both function types, and the base class
 * redraws only on a change. Only the local user's icons are ever drawn, and removeObservers
 * detaches both observers.
 */
package app.course.mute

import android.view.View
import androidx.lifecycle.Observer
import app.classroom.model.SpeakerState
import app.classroom.model.StudentInfo
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.base.RoomBoxEnum.RoomBoxVideoViewType
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.func.MuteAudioFuncType
import com.briralin.course.ui.video.func.MuteVideoFuncType
import com.briralin.xdf.R

class SpeakerMuteControl(rootView: View, listener: MuteListener?) : MuteControlView(rootView, listener) {

  val activity: RoomBoxClassActivity
  /**
   * The speaker state whose secondFlagLive carries micStateObserver, or null when none is
   * observed.
   */
  var speaker: SpeakerState? = null

  // Moves the mic-state observer over to the new speaker whenever it changes.
  val speakerObserver = object : Observer<StudentInfo?> {
    override fun onChanged(speakerUserInfo: StudentInfo?) {
      // Only a state that differs from the current one moves the observer, so the same speaker is
      // never observed twice.
      if (speaker != speakerUserInfo?.state) {
        speaker?.flags?.secondFlagLive?.removeObserver(micStateObserver)
        speaker = speakerUserInfo?.state
        speaker?.flags?.secondFlagLive?.observe(activity, micStateObserver)
        refreshAudioType()
        refreshVideoType()
      }
    }
  }

  /**
   * The value is ignored because both compute methods read the flag back through the view model.
   */
  val micStateObserver = object : Observer<Boolean> {
    override fun onChanged(ignored: Boolean) {
      refreshAudioType()
      refreshVideoType()
    }
  }

  init {
    // As in the class control, any other context makes this cast throw ClassCastException.
    activity = rootView.context as RoomBoxClassActivity

    activity.memberViewModel.speakerUserInfo.observe(activity, speakerObserver)
  }

  /**
   * Uses the same view-type and placeholder gates as the class control, then gives MuteSelf only
   * to the local user while the speaker flag is true. The flag is read from speakerUserInfo, not
   * from speaker. Example: on the local tile, a true flag gives MuteSelf, while a null flag fails
   * the == true test and gives Disable.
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
    return if (userId == RoomBoxConstants.uid) {
      if (activity.memberViewModel.speakerUserInfo.value?.state?.flags?.secondFlagLive?.value == true)
        MuteAudioFuncType.MuteSelf else MuteAudioFuncType.Disable
    } else {
      MuteAudioFuncType.Disable
    }
  }

  /**
   * Unlike audio, there is no view-type or placeholder gate here.
   */
  override fun computeVideoFuncType(): MuteVideoFuncType {
    return if (userId == RoomBoxConstants.uid) {
      if (activity.memberViewModel.speakerUserInfo.value?.state?.flags?.secondFlagLive?.value == true)
        MuteVideoFuncType.MuteSelf else MuteVideoFuncType.Disable
    } else {
      MuteVideoFuncType.Disable
    }
  }

  /**
   * inGlobal is ignored and neither muteOthers nor the text is touched, so a remote tile only
   * records the state.
   */
  override fun applyAudioMute(mute: Boolean, inGlobal: Boolean) {
    if (userId == 0L) {
      return
    }
    audioMuted = mute
    if (userId == RoomBoxConstants.uid) {
      if (mute) {
        binding.muteAudioIcon.setImageResource(R.drawable.rb_icon_microphone_off)
      } else {
        binding.muteAudioIcon.setImageResource(R.drawable.rb_icon_microphone_on)
      }
    }
  }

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
   * Detaches from speakerUserInfo and from the last observed speaker's flag, leaving speaker as it
   * is.
   */
  override fun removeObservers() {
    activity.memberViewModel.speakerUserInfo.removeObserver(speakerObserver)
    speaker?.flags?.secondFlagLive?.removeObserver(micStateObserver)
  }
}
