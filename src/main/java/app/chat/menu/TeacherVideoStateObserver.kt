/*
 * Rebuilds the share tile on every teacher info emission. Mute flags come from the view model's
 * cached state for the teacher's uid. Channel and group are both the fixed teacher cid, and the
 * tile is never on the wall and hides its star.
 */
package app.chat.menu

import androidx.lifecycle.Observer
import app.classroom.model.TeacherInfo
import app.role.RoomBoxVideo
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum.RoomBoxStatus
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel

/**
 * Builds the teacher's share tile from the teacher info and binds it to the self view.
 */
class TeacherVideoStateObserver(
    private val host: MultiVideoPanel,
    private val viewModel: RoomBoxVideoViewModel,
) : Observer<TeacherInfo> {

    override fun onChanged(teacher: TeacherInfo) {
        val state = viewModel.cachedTeacherVideoState[teacher.uid.toLong()]
        // A missing state and a 0 both count as muted. A uid with no cached entry gets muteAudio
        // and muteVideo true, while audio_state 1 gives muteAudio false.
        val muteAudio = (state?.audio_state ?: 0) == 0
        val muteVideo = (state?.video_state ?: 0) == 0

        host.shareVideo = RoomBoxVideo(
            channelId = RoomBoxConstants.teacherCid.toString(),
            groupId = RoomBoxConstants.teacherCid.toString(),
            memberId = teacher.uid.toLong(),
            identity = teacher.identity,
            name = teacher.nickName,
            muteAudio = muteAudio,
            muteVideo = muteVideo,
            onWall = false,
            online = teacher.onlineStat == RoomBoxStatus.Online.value,
            hideStar = true,
        )

        host.bindVideo(host.selfView, host.shareVideo)
        host.bindAudio(host.selfView, host.shareVideo)
        host.bindPlaceholder(host.selfView, host.shareVideo)
    }
}
