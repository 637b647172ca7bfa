package app.teacher.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemStudentsListExpandBinding

/**
 * Student video tiles.
 *
 * Diff strategy:
 *  - A volume change only updates the volume meter.
 *  - An audio change ([RoomBoxVideoDiff.isAudioChanged]) updates the audio icon.
 *  - Only a video change ([RoomBoxVideoDiff.isVideoChanged]) re-applies the
 *    placeholder and starts the local preview or the remote video.
 */
class StudentVideoAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<RoomBoxVideo> = ArrayList()

    /**
     * Always replaces everything; the first notify runs only when old items existed.
     */
    fun replaceItems(paramList: List<RoomBoxVideo>) {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
        items.addAll(paramList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Binding is incremental against vh.boundItem; a null baseline always passes the volume step
     * and the equality check below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as StudentViewHolder
        val video = vh.binding.students
        val streamVideo = items[position]

        // Volume change: update the meter only.
        val prev = vh.boundItem
        // prev is the holder's own copy, so writing the new volume into it keeps a volume-only
        // change from failing the equality check below.
        if (prev == null || prev.volume != streamVideo.volume) {
            prev?.let { it.volume = streamVideo.volume }
            video.setVolume(streamVideo.volume)
        }

        // Whole item unchanged → only the volume update above runs.
        if (vh.boundItem == streamVideo) return

        // Identity and name.
        video.setVideoUser(
            streamVideo.memberId, streamVideo.name,
            streamVideo.identity, streamVideo.isMonitor,
        )

        video.setStyle(true)
        video.setStarState(streamVideo.star, streamVideo.hideStar)
        video.setBadge(streamVideo.badge)

        // Audio change: update the audio icon only.
        if (RoomBoxVideoDiff.isAudioChanged(vh.boundItem, streamVideo)) {
            video.setAudioIvEnable(
                !streamVideo.muteAudio,
                streamVideo.notListening,
            )
        }

        // No video change: just keep a copy as the new baseline.
        if (!RoomBoxVideoDiff.isVideoChanged(vh.boundItem, streamVideo)) {
            // A copy is stored so later changes to the list item cannot match the baseline and
            // hide a change; role, placeholder and rendering are skipped.
            vh.boundItem = streamVideo.copy()
            return
        }
        vh.boundItem = streamVideo.copy()

        // Teachers and assistants count as teacher.
        val isTeacherOrAssist = streamVideo.identity == RoomBoxRole.Assistant.value ||
                streamVideo.identity == RoomBoxRole.Teacher.value
        video.setIsTeacher(isTeacherOrAssist)

        // Order sets priority: offline beats on-wall, which beats muted video. For example, an
        // offline member on the wall shows LEAVE.
        val placeholder = when {
            !streamVideo.online -> RoomBoxVideoPlaceHolderState.LEAVE
            streamVideo.onWall -> RoomBoxVideoPlaceHolderState.PODIUM
            streamVideo.muteVideo -> RoomBoxVideoPlaceHolderState.CLOSE_VIDEO
            else -> RoomBoxVideoPlaceHolderState.NONE
        }
        video.setPlaceholderState(placeholder)

        // Only a tile without placeholder renders video.
        if (placeholder == RoomBoxVideoPlaceHolderState.NONE) {
            // Only the local user's tile uses the local preview. memberId is narrowed to Int, so
            // values above Int.MAX_VALUE wrap.
            if (streamVideo.memberId == RoomBoxConstants.uid) {
                //设置本地预览画面
                video.renderStrategy.startLocalPreview(streamVideo.memberId.toInt(), streamVideo.muteVideo)
                RoomBoxLog.ii("start local preview")
            } else {
                // muteVideo is always false here, since a muted video gets CLOSE_VIDEO instead.
                video.setupRemoteVideo(streamVideo.channelId, streamVideo.memberId.toInt(), streamVideo.muteVideo, RoomBoxRenderMode.RENDER_MODE_HIDDEN)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = XMLParseInstrumentation.inflate(
            LayoutInflater.from(parent.context),
            R.layout.course_item_students_list_expand,
            parent,
            false,
        )
        return StudentViewHolder(itemView)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val vh = holder as StudentViewHolder
        super.onViewDetachedFromWindow(vh)
        // Drop the diff baseline so the next bind applies the item fully.
        vh.boundItem = null
    }

    class StudentViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: CourseItemStudentsListExpandBinding = CourseItemStudentsListExpandBinding.bind(rootView)

        /**
         * Copy of the last item applied to this holder; the baseline for the next diff.
         */
        var boundItem: RoomBoxVideo? = null
    }
}
