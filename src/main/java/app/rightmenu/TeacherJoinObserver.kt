/*
 * When teacher info arrives, rebuilds the mixed video menu's video state for that teacher and
 * rebinds the top and main video views to it. Mute flags come from cached teacher video states
 * keyed by uid. The on-wall flag is taken from the previous state, or false if there was none. A
 * null teacher leaves everything unchanged.
 */
package app.rightmenu

import androidx.lifecycle.Observer
import app.classroom.model.TeacherInfo
import app.role.RoomBoxVideo
import com.common.constants.RoomBoxConstants
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.rightmenu.RoomBoxMenuMixedVideo

class TeacherJoinObserver(
    private val video: RoomBoxMenuMixedVideo
) : Observer<TeacherInfo?> {
    override fun onChanged(teacher: TeacherInfo?) {
        if (teacher != null) {
            val map = video.activity.videoViewModel.cachedTeacherVideoState
            val uid = teacher.uid.toLong()
            // A uid missing from the cache gives a null state, which is not equal to 0, so the
            // teacher starts unmuted.
            val t = RoomBoxVideo(
                channelId = RoomBoxConstants.teacherCid.toString(),
                groupId = RoomBoxConstants.teacherCid.toString(),
                memberId = uid,
                identity = teacher.identity,
                name = teacher.nickName,
                muteAudio = map[uid]?.audio_state == 0,
                muteVideo = map[uid]?.video_state == 0,
                onWall = video.videoState?.onWall == true,
                online = teacher.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                hideStar = true
            )
            video.videoState = t
            video.videoState?.let {
                video.topVideo.setUid(it.memberId)
                video.videoView.bindUser(it.memberId, it.name, it.identity, it.isMonitor, RoomBoxEnum.RoomBoxVideoViewType.NORMAL)
                video.videoView.setStyle(video.isBigStyle())
                video.videoView.audioInfo.updateStar(0, true)
            }
            video.refreshAudioAndGesture()
            video.updateVideo()
        }
    }
}
