/*
 * Hosts a multi-video area that switches between an empty image, one large video view and a
 * two-column grid, depending on how many student videos are present. refreshMembers reads the
 * activity's course-info and member view models, builds the video list and hands it to
 * updateLayoutMode. On a mode change that method reconfigures the views; otherwise it applies only
 * the differences to the grid adapter or to the single large view. updateVolumes and
 * onTeacherState push later volume and audio or video states into the same RoomBoxVideo objects
 * held in videos, mainVideo and shareVideo, and rebind only the parts that changed. The context
 * must be a ComponentActivity for the view-model lookups and a ClassroomControl for top-bar
 * toggling and surface resets; where a cast fails, that step is skipped silently.
 */
package app.chat.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.client.util.GestureHelper
import app.client.util.TouchClickListener
import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff
import app.teacher.video.adapter.StudentVideoAdapter
import app.teacher.video.playback.StudentFuncPanel
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.compose.rtc.RoomBoxRTCEventHandler
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.course.ui.video.RoomBoxTeacherState
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.teacher.ui.video.RoomBoxVideoView
import com.briralin.xdf.R
import com.briralin.xdf.databinding.TeacherMenuViewVideoMultiBinding
import teacher.ui.callback.ClassroomControl

/**
 * context serves both as the view-model owner and as the ClassroomControl callback target; each
 * use casts it first and does nothing if the cast fails.
 */
class MultiVideoPanel(val context: Context, val lifecycleOwner: LifecycleOwner) {
    
    // 使用 ViewBinding 管理布局
    val binding = TeacherMenuViewVideoMultiBinding.inflate(LayoutInflater.from(context))
    
    /**
     * Two columns, visible only while the grid is shown in LIST mode.
     */
    private val layoutManager = GridLayoutManager(context, 2)
    val listAdapter = StudentVideoAdapter(context)
    
    /**
     * Added to topCard in init; it receives shareVideo's audio, placeholder and volume updates.
     */
    val selfView = RoomBoxVideoView(context)
    /**
     * Current video list: refreshMembers replaces or patches it, and updateVolumes changes the
     * volume on its elements in place.
     */
    val videos = mutableListOf<RoomBoxVideo>()
    /**
     * Keyed by uid string. refreshMembers builds a video only for a student that has an entry
     * here, so an empty map leads to EMPTY mode.
     */
    val avControls = mutableMapOf<String, RoomBoxAvControl>()
    var shareVideo: RoomBoxVideo? = null
    
    // mainView 指向 binding 中的视图
    val mainView = binding.meView
    /**
     * Video last bound to mainView, and null outside LV mode. Diffs compare incoming data against
     * this object, so it is reassigned after each bind.
     */
    var mainVideo: RoomBoxVideo? = null
    
    /**
     * Starts null, so the first updateLayoutMode call always takes the full mode-switch path, even
     * for EMPTY.
     */
    var uiMode: RoomBoxEnum.MultiVideoUiMode? = null

    /**
     * Set to true by the ViewStub inflate listener in init; nothing here resets it.
     */
    var stubInflated = false

    init {
        setupRecycler()
        
        // 初始化 mainView (指向 meView)
        mainView.hasPadding = false
        // Stays hidden until updateLayoutMode selects LV mode.
        mainView.visibility = View.GONE
        
        // 设置点击监听器
        binding.root.setOnClickListener {
            (context as? ClassroomControl)?.toggleTopBar()
        }
        
        // 添加 selfView 到 topCard
        binding.topCard.addView(selfView)
        
        // 显示 videoFrame
        binding.videoFrame.visibility = View.VISIBLE

        // 记录 ViewStub 是否已被加载
        binding.videoStub.setOnInflateListener { _, _ ->
            stubInflated = true
        }
    }

    /**
     * Applies identity, style, star, badge and brush state, and does nothing for a null video.
     * Audio and placeholder are bound separately, so callers can skip them when unchanged.
     */
    fun bindVideo(view: RoomBoxVideoView, video: RoomBoxVideo?) {
        video?.let {
            view.setVideoUser(it.memberId, it.name, it.identity, it.isMonitor)
            view.setStyle(false)
            view.setStarState(it.star, it.hideStar)
            view.setBadge(it.badge)
            bindMagic(view, it)
        }
    }

    fun bindAudio(view: RoomBoxVideoView, video: RoomBoxVideo?) {
        video?.let {
            view.setAudioIvEnable(!it.muteAudio, it.notListening)
        }
    }

    /**
     * enable drives the magic button image, but only when the view's current function panel is a
     * StudentFuncPanel. It also drives the brush icon visibility, which is set in every case.
     */
    fun bindMagic(view: RoomBoxVideoView, video: RoomBoxVideo?) {
        video?.let {
            val enable = it.brushEnable
            view.brushEnabled = enable
        
            // 修改磁力按钮的图片
            val panel = view.currentFunc as? StudentFuncPanel
            if (panel != null) {
                panel.binding.magicButton.setImageResource(if (enable) R.drawable.rb_icon_magic_on else R.drawable.rb_icon_magic_off)
            }
            view.mBinding.courseRbIvBrush.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    /**
     * Picks a placeholder in priority order: offline, then on the wall, then muted video. A stream
     * starts only when none of these applies. For example, online=true, onWall=true and
     * muteVideo=true shows PODIUM, and a null video shows LEAVE.
     */
    fun bindPlaceholder(view: RoomBoxVideoView, video: RoomBoxVideo?) {
        video?.let {
            val isSelf = view == selfView
            // selfView uses FIT; every other view uses HIDDEN.
            val mode = if (isSelf) RoomBoxRenderMode.RENDER_MODE_FIT else RoomBoxRenderMode.RENDER_MODE_HIDDEN
        
            // 设置身份
            view.setIsTeacher(it.identity == RoomBoxRole.Assistant.value || it.identity == RoomBoxRole.Teacher.value)
        
            if (!it.online) {
                view.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
                return
            }
        
            if (it.onWall) {
                view.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.PODIUM)
                return
            }

            if (it.muteVideo) {
                view.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO)
                return
            } 
        
            view.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE)
            // The local user's own id gets a local preview instead of a remote subscription; the
            // Long id is narrowed with toInt.
            if (it.memberId == RoomBoxConstants.uid) {
                view.renderStrategy.startLocalPreview(it.memberId.toInt(), it.muteVideo)
                RoomBoxLog.ii("start local preview")
            } else {
                view.setupRemoteVideo(it.channelId, it.memberId.toInt(), isSelf, mode)
                // Only a remote stream in selfView asks the host to reset its video surface.
                if (isSelf) {
                    (context as? ClassroomControl)?.resetVideoSurface()
                }
            }
        } ?: run {
            view.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
        }
    }

    /**
     * Builds at most one video, from the first pure student, then syncs the layout, so this path
     * only ever leads to LV or EMPTY mode.
     */
    fun refreshMembers() {
        val activity = context as? ComponentActivity ?: return
        val courseInfoViewModel = ViewModelProvider(activity)[RoomBoxCourseInfoViewModel::class.java]
        val memberViewModel = ViewModelProvider(activity)[RoomBoxMemberViewModel::class.java]
        val newVideos = mutableListOf<RoomBoxVideo>()
        
        // A null list value counts as no students.
        val students = memberViewModel.pureStudentList.value ?: emptyList()
        val student = students.firstOrNull()
        if (student != null) {
            val avControl = avControls[student.uid]
            // Skips the student when no AV control exists for its uid or when its identity is not
            // Student.
            if (avControl != null && student.identity == RoomBoxRole.Student.value) {
                val classType = courseInfoViewModel.classInfo.speakerMode.value
                // speakerMode 0 selects the assistant channel; 1, 2, any other value or null
                // select the teacher channel.
                val channelId = when (classType) {
                    0 -> RoomBoxConstants.assistantCid.toString()
                    1 -> RoomBoxConstants.teacherCid.toString()
                    2 -> RoomBoxConstants.teacherCid.toString()
                    else -> RoomBoxConstants.teacherCid.toString()
                }
                
                // A mute flag is true only when its state is 0, so audioState 1 gives
                // muteAudio=false. A missing star count becomes 0.
                newVideos.add(RoomBoxVideo(
                    channelId = channelId,
                    groupId = student.groupId,
                    memberId = avControl.uid.toLong(),
                    identity = student.identity,
                    name = student.name,
                    star = student.starNum.value ?: 0,
                    muteAudio = avControl.audioState == 0,
                    muteVideo = avControl.videoState == 0,
                    onWall = false,
                    online = student.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                    notListening = avControl.notListening,
                    badge = student.badge.value,
                    brushEnable = student.passive.value == true
                ))
            }
        }
        
        // When the sizes match, only the differing indexes are overwritten and unchanged element
        // objects stay in place; otherwise the list is rebuilt.
        if (videos.size == newVideos.size) {
            // 数量相同，进行精确更新
            newVideos.forEachIndexed { index, newVideo ->
                if (videos[index] != newVideo) {
                    videos[index] = newVideo
                }
            }
        } else {
            // 数量变化，全量更新
            videos.clear()
            videos.addAll(newVideos)
        }
        
        updateLayoutMode()
    }

    /**
     * Maps the count to a mode: 0 is EMPTY, 1 is LV, and 2 or more is LIST. If the mode is
     * unchanged, it patches in place and returns; otherwise it resets visibility and bindings.
     */
    private fun updateLayoutMode() {
        val video = videos.firstOrNull()
        val mode = when (videos.size) {
            1 -> RoomBoxEnum.MultiVideoUiMode.LV
            in 2..Int.MAX_VALUE -> RoomBoxEnum.MultiVideoUiMode.LIST
            else -> RoomBoxEnum.MultiVideoUiMode.EMPTY
        }

        if (uiMode == mode) {
            when (mode) {
                RoomBoxEnum.MultiVideoUiMode.LIST -> {
                    // 只更新变化的项，避免全量刷新
                    if (listAdapter.items.size == videos.size) {
                        videos.forEachIndexed { index, newVideo ->
                            if (listAdapter.items[index] != newVideo) {
                                listAdapter.run { 
                                    if (index in items.indices) {
                                        items[index] = newVideo
                                        notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    } else {
                        listAdapter.replaceItems(videos)
                    }
                }
                else -> {
                    // Star and badge are copied into the existing mainVideo object and set
                    // directly on the view. If they were the only differences, the equality check
                    // below then finds the objects equal and skips a full rebind.
                    if (mainVideo?.star != video?.star) {
                        val current = mainVideo
                        current?.star = video?.star ?: 0
                        if (current != null) {
                            mainView.setStarState(current.star, current.hideStar)
                        }
                    }
                    if (mainVideo?.badge != video?.badge) {
                        val current = mainVideo
                        current?.badge = video?.badge
                        if (current != null) {
                            mainView.setBadge(current.badge)
                        }
                    }
                    // Any other difference rebinds the view. Audio and placeholder are rebound
                    // only when RoomBoxVideoDiff reports a change against the previous mainVideo,
                    // so an unrelated edit does not rerun the stream setup in bindPlaceholder.
                    if (mainVideo != video) {
                        bindVideo(mainView, video)
                        if (RoomBoxVideoDiff.isAudioChanged(mainVideo, video)) {
                            bindAudio(mainView, video)
                        }
                        if (RoomBoxVideoDiff.isVideoChanged(mainVideo, video)) {
                            bindPlaceholder(mainView, video)
                        }
                        // Assigned only after the binds, because the diff checks above compare
                        // against the previous value.
                        mainVideo = video
                    }
                }
            }
            return
        }

        uiMode = mode
        when (mode) {
            RoomBoxEnum.MultiVideoUiMode.EMPTY -> {
                binding.videoList.visibility = View.GONE
                binding.meView.visibility = View.GONE
                binding.emptyImage.visibility = View.VISIBLE
                // Leaving LV releases the main view's renderer and clears mainVideo, so a later
                // return to LV compares against null.
                mainView.renderStrategy.release()
                mainVideo = null
            }
            RoomBoxEnum.MultiVideoUiMode.LV -> {
                binding.videoList.visibility = View.GONE
                binding.meView.visibility = View.VISIBLE
                binding.emptyImage.visibility = View.GONE
                bindVideo(mainView, video)
                // mainVideo is null on entering LV, since EMPTY, LIST and the initial state all
                // leave it null.
                if (RoomBoxVideoDiff.isAudioChanged(mainVideo, video)) {
                    bindAudio(mainView, video)
                }
                if (RoomBoxVideoDiff.isVideoChanged(mainVideo, video)) {
                    bindPlaceholder(mainView, video)
                }
                mainVideo = video
            }
            RoomBoxEnum.MultiVideoUiMode.LIST -> {
                binding.videoList.visibility = View.VISIBLE
                binding.meView.visibility = View.GONE
                binding.emptyImage.visibility = View.GONE
                mainView.renderStrategy.release()
                mainVideo = null
                // The grid takes the whole list on entering LIST mode.
                listAdapter.replaceItems(videos)
            }
        }
    }

    private fun setupRecycler() {
        binding.videoList.setHasFixedSize(true)  // 固定大小优化
        binding.videoList.itemAnimator = null  // 禁用动画
        binding.videoList.layoutManager = layoutManager
        binding.videoList.adapter = listAdapter
        // The larger pool size applies to view type 0 only.
        binding.videoList.recycledViewPool.setMaxRecycledViews(0, 100)  // 增加回收池
        
        // Creates the shared GestureHelper once. The second null check inside the lock stops two
        // threads that both passed the first check from each creating one.
        if (GestureHelper.instance == null) {
            synchronized(GestureHelper::class.java) {
                if (GestureHelper.instance == null) {
                    GestureHelper.instance = GestureHelper()
                }
            }
        }
        val gestureHelper = GestureHelper.instance!!
        binding.videoList.setOnTouchListener(TouchClickListener(gestureHelper, binding.rootLayout))
    }

    /**
     * Routes each volume entry to a single target, in priority order: shareVideo's view, then
     * mainView, then the matching grid item in LIST mode only. Entries with no match are ignored.
     */
    fun updateVolumes(list: List<RoomBoxRTCEventHandler.RoomBoxAudioVolumeInfo>) {
        // Built once before the loop. Its values are the same objects as in videos, so setting
        // target.volume changes the list element itself.
        val audioVolumeMap = videos.associateBy { it.memberId } // 先将 videos 转成 Map，提升查找效率
        list.forEach { volumeInfo ->
            if (volumeInfo.uid == 0) {
                // A uid of 0 is rewritten to the local uid before matching; this modifies the
                // caller's info object.
                volumeInfo.uid = RoomBoxConstants.uid.toInt()
            }
            when {
                volumeInfo.uid.toLong() == shareVideo?.memberId -> {
                    selfView.setVolume(volumeInfo.volume)
                }
                volumeInfo.uid.toLong() == mainVideo?.memberId -> {
                    mainView.setVolume(volumeInfo.volume)
                }
                uiMode == RoomBoxEnum.MultiVideoUiMode.LIST -> {
                    val target = audioVolumeMap[volumeInfo.uid.toLong()] ?: return@forEach
                    // 检查是否有变化，减少无效刷新
                    if (target.volume != volumeInfo.volume) {
                        target.volume = volumeInfo.volume
                        // Notifies only the row at the element's position in videos, and only when
                        // the volume actually changed.
                        listAdapter.notifyItemChanged(videos.indexOf(target))
                    }
                }
            }
        }
    }
    
    /**
     * Matches the state's uid first against the share user, then against the student user; any
     * other uid is ignored. Nothing happens at all when the context is not a ComponentActivity.
     */
    fun onTeacherState(state: RoomBoxTeacherState) {
        val activity = context as? ComponentActivity ?: return
        val courseInfoViewModel = ViewModelProvider(activity)[RoomBoxCourseInfoViewModel::class.java]
        val uid = state.uid

        when {
            uid == courseInfoViewModel.classInfo.shareUser.value?.uid?.toLong() -> {
                shareVideo?.let { video ->
                    val nextVideo = copyWithStates(video, video.onWall, state.audio_state, state.video_state)
                    applyDiff(selfView, video, nextVideo)
                }
            }
            uid == courseInfoViewModel.classInfo.studentUser.value?.uid?.toLong() -> {
                val video = videos.firstOrNull()
                // Acts only when the state belongs to the first video in the list.
                if (video?.memberId == state.uid) {
                    if (uiMode == RoomBoxEnum.MultiVideoUiMode.LIST) {
                        // 在列表模式下，直接更新列表中对应项的状态
                        val nextVideo = copyWithStates(video, video.onWall, state.audio_state, state.video_state)
                        // In LIST mode the list element is patched field by field, and row 0 is
                        // notified to match that element's index.
                        if (video.onWall != nextVideo.onWall ||
                            video.muteAudio != nextVideo.muteAudio ||
                            video.muteVideo != nextVideo.muteVideo ||
                            video.notListening != nextVideo.notListening
                        ) {
                            video.onWall = nextVideo.onWall
                            video.muteAudio = nextVideo.muteAudio
                            video.muteVideo = nextVideo.muteVideo
                            video.notListening = nextVideo.notListening
                            listAdapter.notifyItemChanged(0)
                        }
                    } else {
                        // Otherwise the state is compared with mainVideo, which is null in EMPTY
                        // mode, so nothing happens there.
                        mainVideo?.let { current ->
                            val nextVideo = copyWithStates(current, current.onWall, state.audio_state, state.video_state)
                            applyDiff(mainView, current, nextVideo)
                        }
                    }
                }
            }
        }
    }

    /**
     * A state of 0 means muted; null or any other value means unmuted, and a null onWall becomes
     * false. For example, audioState=0 and videoState=1 give muteAudio=true and muteVideo=false;
     * all other fields are copied unchanged.
     */
    private fun copyWithStates(
        video: RoomBoxVideo,
        onWall: Boolean?,
        audioState: Int?,
        videoState: Int?,
    ): RoomBoxVideo {
        return video.copy(
            muteAudio = audioState == 0,
            muteVideo = videoState == 0,
            onWall = onWall == true
        )
    }

    /**
     * Updates current in place before binding, so the stored video (mainVideo or shareVideo) stays
     * in step with the view and the next diff compares against it. Audio is bound from next, and
     * the placeholder from the updated current.
     */
    private fun applyDiff(
        view: RoomBoxVideoView,
        current: RoomBoxVideo,
        next: RoomBoxVideo,
    ) {
        if (RoomBoxVideoDiff.isAudioChanged(current, next)) {
            current.muteAudio = next.muteAudio
            current.notListening = next.notListening
            bindAudio(view, next)
        }
        if (RoomBoxVideoDiff.isVideoChanged(current, next)) {
            current.onWall = next.onWall
            current.muteVideo = next.muteVideo
            bindPlaceholder(view, current)
        }
    }
}
