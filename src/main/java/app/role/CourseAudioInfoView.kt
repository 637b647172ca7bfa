/*
 * Drives a bound info strip that shows a user's name, role icon, microphone state, volume level
 * and star count. Callers push state in through the update methods. updateMicIcon sets the base
 * microphone icon. updateVolume then swaps in a volume-level icon, but only while audioEnable is
 * true and audioNotListen is false. applyCompactLayout resizes the text and icons in place through
 * resizeView.
 */
package app.role

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewAudioInfoBinding

class CourseAudioInfoView constructor(view: View) {

    val binding = CourseViewAudioInfoBinding.bind(view)

    /**
     * Maps volume 0..255 to five icon levels of roughly 53 steps each; e.g. 130 falls in 106..160
     * and shows level 2, while values outside 0..255 show level 0. Returns early in the other
     * states, so it never replaces the off or not-hear icons set by updateMicIcon.
     */
    fun updateVolume(audioEnable: Boolean, audioNotListen: Boolean, volume: Int) {
        if (!(audioEnable && !audioNotListen)) {
            return
        }
        val resId = when (volume) {
            in 0..51 -> R.drawable.rb_v1_icon_mic_volume0
            in 52..105 -> R.drawable.rb_v1_icon_mic_volume1
            in 106..160 -> R.drawable.rb_v1_icon_mic_volume2
            in 161..215 -> R.drawable.rb_v1_icon_mic_volume3
            in 216..255 -> R.drawable.rb_v1_icon_mic_volume4
            else -> R.drawable.rb_v1_icon_mic_volume0
        }
        binding.courseRbIvAudio.setImageResource(resId)
    }

    fun setInfoVisible(visible: Boolean) {
        binding.courseRbRootInfo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * audioNotListen takes priority over audioEnable; when both are false, the off icon is shown.
     */
    fun updateMicIcon(audioEnable: Boolean, audioNotListen: Boolean) {
        if (audioNotListen) {
            binding.courseRbIvAudio.setImageResource(R.drawable.rb_v1_icon_not_hear)
            return
        }
        if (audioEnable) {
            binding.courseRbIvAudio.setImageResource(R.drawable.rb_v1_icon_mic_volume0)
        } else {
            binding.courseRbIvAudio.setImageResource(R.drawable.rb_v1_icon_mic_off)
        }
    }

    /**
     * Compact mode uses smaller text and 16 dp square icons; otherwise the icons are 24 dp
     * squares.
     */
    fun applyCompactLayout(isCompact: Boolean) {
        binding.courseRbTvName.textSize = if (isCompact) 10f else 13f
        binding.courseRbTvStar.textSize = if (isCompact) 10f else 14f
        val width = RoomBoxSizeUtils.dp2px(if (isCompact) 16F else 24F)
        val height = width
        resizeView(binding.courseRbIvAudio, width, height)
        resizeView(binding.courseRbIvIdentify, width, height)
        resizeView(binding.courseRbIvStar, width, height)
    }

    fun bindUser(uid: Long, name: String, identity: RoomBoxRole, present: Boolean) {
        binding.courseRbTvName.text = name
        val idResId = when (identity) {
            RoomBoxRole.Student -> if (present) R.drawable.rb_v1_icon_id_me_eyeon else R.drawable.rb_v1_icon_id_me
            RoomBoxRole.Teacher -> R.drawable.rb_v1_icon_id_teacher1
            RoomBoxRole.Assistant -> R.drawable.rb_v1_icon_id_subteacher1
            else -> R.drawable.rb_v1_icon_id_me
        }
        binding.courseRbIvIdentify.setImageResource(idResId)
        // The identity icon is hidden only for students other than the local user; for the local
        // student, present chooses between the two icons.
        if (uid != RoomBoxConstants.uid && identity == RoomBoxRole.Student) {
            binding.courseRbIvIdentify.visibility = View.GONE
        } else {
            binding.courseRbIvIdentify.visibility = View.VISIBLE
        }

    }

    fun updateStar(starCount: Int, hideStar: Boolean) {
        if (hideStar) {
            binding.courseRbIvStar.visibility = View.GONE
            binding.courseRbTvStar.visibility = View.GONE
            return
        }
        binding.courseRbIvStar.visibility = View.VISIBLE
        binding.courseRbTvStar.visibility = View.VISIBLE
        binding.courseRbTvStar.text = starCount.toString()
    }

    /**
     * Requires the view's parent to be a ConstraintLayout, since the cast throws otherwise;
     * assigning the params back triggers a new layout pass.
     */
    fun resizeView(view: View, width: Int, height: Int) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }

}
