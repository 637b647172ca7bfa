/*
 * Keeps a layer of draggable student video tiles above the class view. Tiles are keyed by uid in
 * topVideoViews and added as children of courseQuariVo. LiveData observers in doBusiness drive the
 * layer: wall data runs updateWall, which drops tiles whose uid is gone, creates new tiles in one
 * of three slots left of courseTopVideoSpace, and builds a RoomBoxVideo for every uid. Student and
 * AV-control map updates then refresh tiles that already exist. Each tile stores its last
 * RoomBoxVideo as a view tag, so bindVideoState can skip or narrow a rebind by diffing against it.
 * Entering class or a hidden-state change removes every tile.
 */
package com.briralin.course.ui.upperwall

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.graphics.contains
import androidx.core.view.children
import app.chat.media.VideoLayerManager
import app.classroom.model.StudentInfo
import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff
import app.rtc.RtcManager
import app.quarivo.anim.touch.TopVideoCallback
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.upperwall.gesture.TopVideoView
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentTopVideoWallBinding

@Suppress("UNCHECKED_CAST")
class RoomBoxTopVideoWallFragment :
    RoomBoxBaseFragment(), TopVideoCallback {

    /*
    1. 进入教室，初始化视频墙
    2. 更新视频墙
    3. 布置新增视频
     */

    private val topVideoViews = hashMapOf<String, TopVideoView>()

    /**
     * Binds lazily to mContentView, so it must not be read before the fragment's content view
     * exists.
     */
    val binding by lazy { CourseFragmentTopVideoWallBinding.bind(mContentView) }

    /**
     * Takes only its horizontal extent from the space's global rect, inset 8dp on each side. Top
     * and bottom are fixed at 8dp and 134dp, not offset by the space's top.
     */
    val teacherOriginalRect: Rect by lazy {
        val rect = Rect()

        binding.courseTopVideoSpace.getGlobalVisibleRect(rect)

        Rect(
            rect.left + RoomBoxSizeUtils.dp2px(8f),
            RoomBoxSizeUtils.dp2px(8f),
            rect.right - RoomBoxSizeUtils.dp2px(8f),
            RoomBoxSizeUtils.dp2px(134f)
        )
    }

    /**
     * Slot 1 is a 128dp × 96dp box, the same as the default tile size, ending 8dp left of the
     * space's left edge and 8dp below its top. It is computed once on first access, so it reflects
     * the layout at that moment.
     */
    private val position1Rect: Rect by lazy {
        val spaceRect = Rect()
        binding.courseTopVideoSpace.getGlobalVisibleRect(spaceRect)

        val rect = Rect(
            spaceRect.left - RoomBoxSizeUtils.dp2px(136f),
            spaceRect.top + RoomBoxSizeUtils.dp2px(8f),
            spaceRect.left - RoomBoxSizeUtils.dp2px(8f),
            spaceRect.top + RoomBoxSizeUtils.dp2px(104f)
        )
        rect
    }

    /**计算逻辑
     * 从position1Rect中获取位置信息。在X轴方向减少dp2px(157f)得到。
     */
    private val position2Rect: Rect by lazy {
        // A 157dp step is the 128dp tile width plus a 29dp gap. If slot 1 starts at L−136dp, slot
        // 2 starts at L−293dp.
        Rect(position1Rect).apply {
            offset(-RoomBoxSizeUtils.dp2px(157f), 0)
        }
    }

    /**
     * Slot 3 sits 314dp left of slot 1.
     */
    private val position3Rect: Rect by lazy {
        Rect(position1Rect).apply {
            offset(-RoomBoxSizeUtils.dp2px(157f) * 2, 0)
        }
    }

    val classActivity by lazy {
        activity as RoomBoxClassActivity
    }

    /**
     * Builds a bitmask of occupied slots from each child's centre: slot 1 sets 1, slot 2 sets 2,
     * slot 3 sets 4. For example, tiles centred in slots 1 and 3 give tmp = 5, so 2 is returned.
     */
    fun getPositionTag(): Int {
        val tag: Int

        var tmp = 0
        // 收集已被占用的位置
        for (child in binding.courseQuariVo.children) {
            // The centre uses translation rather than layout position, because placeView positions
            // tiles by translation.
            val point = Point(
                (child.translationX + child.width / 2).toInt(),
                (child.translationY + child.height / 2).toInt()
            )

            tmp = tmp.or(
                when (point) {
                    in position1Rect ->
                        1
                    in position2Rect ->
                        2
                    in position3Rect ->
                        4
                    else -> 0
                }
            )
        }

        // 依次返回第一个未被占用的位置，都被占用时返回 1
        tag = when {
            (tmp and 1) == 0 -> 1
            (tmp and 2) == 0 -> 2
            (tmp and 4) == 0 -> 4
            else -> 1
        }

        return tag
    }

    /**
     * Wires the wall to the activity's view models. Observers other than othersStatus are bound to
     * viewLifecycleOwner.
     */
    override fun doBusiness() {
        classActivity.courseInfoViewModel.enterClassStatus.observe(viewLifecycleOwner) {
            removeAllVideoViews()
        }

        // 说话检测
        classActivity.rtcEngineViewModel.volumeData.observe(viewLifecycleOwner) { list ->
            val map = list.associateBy { if (it.uid == 0) RoomBoxConstants.uid.toInt() else it.uid }

            // Volume entries with uid 0 are keyed under the local RoomBoxConstants.uid, so the
            // local user's tile receives its level. Tiles with no entry keep their previous
            // volume.
            binding.courseQuariVo.children.forEach { child ->
                if (child is TopVideoView) {
                    val videoView = child.videoView
                    if (videoView != null) {
                        map[videoView.userId.toInt()]?.let {
                            videoView.setVolume(it.volume)
                        }
                    }
                }
            }
        }

        // 根据视频墙的数据更新
        classActivity.videoViewModel.wallData.observe(viewLifecycleOwner) { list ->
            list as ArrayList<RoomBoxAvControl>

            // A copy is kept in wallList so a private-chat status change can rerun updateWall with
            // the same data.
            val wall = ArrayList(list)
            updateWall(wall)

            wallList = wall
        }

        // 全部学生视频控制更新
        classActivity.memberViewModel.studentMap.observe(viewLifecycleOwner) { studentMap ->
            updateVideoViews(this, studentMap)
        }

        classActivity.videoViewModel.avControlStudentMap.observe(viewLifecycleOwner) { avControlStudentMap ->
            updateVideoViews(this, avControlStudentMap)
        }

        // Owned by the activity's lifecycle, not the view's, so it can fire after the view is
        // destroyed. It does nothing until wallList has been set.
        classActivity.privateChatViewModel.othersStatus
            .observe(classActivity) {
                wallList?.let { updateWall(it) }
            }
    }

    /**
     * Holds the latest wall snapshot. It stays null until the first wallData emission.
     */
    private var wallList: ArrayList<RoomBoxAvControl>? = null

    override fun getLayoutId(): Int =
        R.layout.course_fragment_top_video_wall
    override fun initData(bundle: Bundle?) {
    }

    override fun initView(view: View) {
    }

    /**
     * Runs both when the fragment is hidden and when it is shown. Tiles come back only on a later
     * updateWall call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        removeAllVideoViews()
    }

    /**
     * Refreshes only tiles that are non-teacher and already have a cached RoomBoxVideo, so new
     * tiles are left to updateWall. It is fed by both studentMap and avControlStudentMap.
     */
    private fun updateVideoViews(fragment: RoomBoxTopVideoWallFragment, studentMap: Map<String, StudentInfo>) {
        for (i in 0 until fragment.binding.courseQuariVo.childCount) {
            val topVideoView = (fragment.binding.courseQuariVo.getChildAt(i) as? TopVideoView) ?: continue
            val videoView = topVideoView.videoView
            if (videoView != null && !videoView.isTeacher) {
                val uidStr = videoView.userId.toString()
                val student: StudentInfo? = studentMap[uidStr]
                val lastVideo = topVideoView.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?
                if (lastVideo == null) {
                    continue
                }
                // A uid missing from the map yields star 0, no badge, brush off, and online true,
                // because the default Online value differs from Offline.
                val newVideo = lastVideo.copy(
                    star = student?.starNum?.value ?: 0,
                    online = (student?.onlineStat ?: RoomBoxEnum.RoomBoxStatus.Online.value) !=
                        RoomBoxEnum.RoomBoxStatus.Offline.value,
                    badge = student?.badge?.value,
                    brushEnable = student?.passive?.value ?: false,
                    busy = fragment.classActivity.privateChatViewModel.isBusy(videoView.userId.toLong())
                )
                // The diff against the old cached value decides what gets rebound. The new value
                // is cached after the bind.
                bindVideoState(videoView, newVideo, lastVideo)
                topVideoView.setTag(R.id.xdfroom_cached_video_object, newVideo)
            }
        }
    }

    /**
     * For each tile, releases its render strategy, reattaches its video, and detaches it from the
     * layout before the map is emptied.
     */
    private fun removeAllVideoViews() {
        for (entry in topVideoViews) {
            entry.value.videoView?.renderStrategy?.release()
            entry.value.attachVideo()
            binding.courseQuariVo.removeView(entry.value)
        }
        topVideoViews.clear()
    }

    /**
     * Builds the wall from AV-control entries, excluding the main teacher and the assistant.
     */
    private fun updateWall(list: ArrayList<RoomBoxAvControl>) {
        val teacherInfo = classActivity.courseInfoViewModel.classInfo.mainTeacherLive.value
        val assistantInfo =
            classActivity.courseInfoViewModel.classInfo.assistantLive.value

        val filterList = list.filter {
            !TextUtils.equals(it.uid, teacherInfo?.uid) &&
            !TextUtils.equals(it.uid, assistantInfo?.uid)
        }

        // With duplicate uids, associateBy keeps the last entry. Insertion order follows the list.
        val map = filterList.associateBy({ it.uid }, { it }).toMutableMap()

        val newTopVideoViews: MutableMap<String, TopVideoView> = mutableMapOf()
        // Tiles whose uid left the wall are detached and released; the rest are carried over.
        topVideoViews.forEach {
            val containsKey = map.containsKey(it.key)
            if (!containsKey) {
                binding.courseQuariVo.removeView(it.value)
                it.value.attachVideo()
                it.value.videoView?.renderStrategy?.release()
            }
            if (containsKey) {
                newTopVideoViews[it.key] = it.value
            }
        }
        topVideoViews.clear()
        topVideoViews.putAll(newTopVideoViews)

        val updatedList = arrayListOf<RoomBoxAvControl>()

        // Existing tiles are processed first, in child order, and their entries are taken out of
        // map.
        binding.courseQuariVo.children.forEach { child ->
            if (child is TopVideoView) {
                map.remove(child.uid.toString())?.let {
                    updatedList.add(it)
                }
            }
        }

        // Whatever remains in map is a new uid, appended in list order.
        updatedList.addAll(map.values)

        updatedList.forEachIndexed { index, avControl ->
            val uid = avControl.uid

            // Default size
            val params = RelativeLayout.LayoutParams(RoomBoxSizeUtils.dp2px(128f), RoomBoxSizeUtils.dp2px(96f))

            // A tile is created once per uid. It is placed in the first free slot, and the slot is
            // found after the tile is added.
            var topVideoView = topVideoViews[uid]
            if (topVideoView == null) {
                topVideoView = TopVideoView(classActivity)
                topVideoView.videoView = RoomBoxVideoView(classActivity)
                topVideoView.binding.videoContainer.removeAllViews()
                topVideoView.binding.videoContainer.addView(topVideoView.videoView)
                topVideoView.setGestureMovementEnable(true)
                topVideoView.actionDownListener = this
                topVideoView.uid = uid.toLong()
                topVideoViews[uid] = topVideoView

                binding.courseQuariVo.addView(topVideoView, params)
                topVideoView.bringVideoToTop()
                // 布局
                placeView(topVideoView, getPositionTag())
            }

            // The assistant channel is used only in assistant speaker mode; otherwise the teacher
            // channel is used.
            val assistantCid =
                if (classActivity.courseInfoViewModel.classInfo.speakerMode.value != RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value)
                    RoomBoxConstants.teacherCid
                else
                    RoomBoxConstants.assistantCid

            val videos = classActivity.memberViewModel.studentMap.value?.get(uid)
            // Prefers member data. Otherwise it falls back to the AV-control student map, treating
            // the user as online with the channel id as groupId.
            val video = if (videos != null) {
                RoomBoxVideo(
                    channelId = assistantCid.toString(),
                    groupId = videos.groupId,
                    memberId = uid.toLong(),
                    identity = videos.identity,
                    name = videos.name,
                    star = videos.starNum.value ?: 0,
                    muteAudio = avControl.audioState == 0,
                    muteVideo = avControl.videoState == 0,
                    online = videos.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                    notListening = avControl.notListening,
                    badge = videos.badge.value,
                    brushEnable = videos.passive.value == true,
                    busy = classActivity.privateChatViewModel.isBusy(uid.toLong())
                )
            } else {
                val videoss = classActivity.videoViewModel.avControlStudentMap.value?.get(uid)
                RoomBoxVideo(
                    assistantCid.toString(),
                    assistantCid.toString(),
                    uid.toLong(),
                    RoomBoxRole.Student.value,
                    videoss?.name?:"",
                    star = videoss?.starNum?.value ?: 0,
                    muteAudio = avControl.audioState == 0,
                    muteVideo = avControl.videoState == 0,
                    online = true,
                    notListening = avControl.notListening,
                    badge = videoss?.badge?.value,
                    brushEnable = videoss?.passive?.value == true,
                    busy = classActivity.privateChatViewModel.isBusy(uid.toLong())
                )
            }

            // On a first bind this is null, so every diff reports a change.
            val lastVideo = topVideoView.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?

            topVideoView.videoView?.let {
                bindVideoState(it, video, lastVideo)
            }

            // Dragging is re-enabled on every update, including for existing tiles.
            topVideoView.setGestureMovementEnable(true)
            topVideoView.setTag(R.id.xdfroom_cached_video_object, video)
        }
    }

    /**
     * Returns at once when the new value equals the cached one. Otherwise it always rebinds
     * identity, style, star, badge and brush. Audio is rebound only on an audio change, and video
     * only on a video change.
     */
    private fun bindVideoState(
        videoView: RoomBoxVideoView,
        video: RoomBoxVideo,
        lastVideo: RoomBoxVideo?
    ) {
        if (video == lastVideo) return

        videoView.bindUser(
            video.memberId,
            video.name,
            video.identity,
            video.isMonitor,
            RoomBoxEnum.RoomBoxVideoViewType.PODIUM
        )
        videoView.setStyle(true)
        videoView.audioInfo.updateStar(video.star, video.hideStar)
        videoView.setBadge(video.badge)
        videoView.setBrushVisible(video.brushEnable)

        if (RoomBoxVideoDiff.isAudioChanged(video, lastVideo))
            videoView.setAudioIvEnable(!video.muteAudio, video.notListening)

        if (!RoomBoxVideoDiff.isVideoChanged(video, lastVideo)) return

        // Placeholder priority is offline, then busy, then video off. Each of these stops before
        // any rendering starts.
        if (!video.online) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
            return
        } else if (video.busy) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.BUSY)
            return
        }

        if (video.muteVideo) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO)
            return
        }

        videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE)
        // The local user gets beauty camera (outside QUAN_SHI mode), local audio and video
        // enabled, and a local preview. Anyone else is rendered from the remote channel.
        if (video.memberId == RoomBoxConstants.uid) {
            if (RoomBoxFuEngine.isOpenFu() &&
                RoomBoxConstants.rtcEngineMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE.value
            ) {
                RoomBoxFuEngine.cameraOnOff(true)
            }
            RtcManager.engine?.enableLocalAudio(true)
            RtcManager.engine?.enableLocalVideo(true)
            videoView.startLocalPreview(video.memberId.toInt(), true)
        } else {
            videoView.setupRemoteVideo(video.channelId, video.memberId.toInt(), proxyEnable = true)
        }

        VideoLayerManager.getInstance().attachVideo(videoView)
    }

    /**
     * Adds the slot's top-left to the current translation, so a tile that already has an offset
     * ends up shifted by both.
     */
    fun placeView(videoView: TopVideoView, posTag: Int) {
        val posRect = getPositionRect(posTag)
        val x = posRect.left
        val y = posRect.top
        videoView.translationX = videoView.translationX + x
        videoView.translationY = videoView.translationY + y
    }

    /**@param posTag  1、2、4 分别对应三个位置，其他值按 1 处理
     */
    fun getPositionRect(posTag: Int): Rect = when (posTag) {
            1 -> position1Rect
            2 -> position2Rect
            4 -> position3Rect
            else -> position1Rect
        }

    /**
     * Raises the touched tile and its video layer unless it is already the last child.
     */
    override fun onTopVideoSelected(topVideoView: TopVideoView) {
        // 已经是最顶层的视图
        if (binding.courseQuariVo.children.lastOrNull() == topVideoView) return
        // 置顶点击的视图，释放掉被置顶的视图
        topVideoView.bringToFront()
        topVideoView.bringVideoToTop()
    }
}
