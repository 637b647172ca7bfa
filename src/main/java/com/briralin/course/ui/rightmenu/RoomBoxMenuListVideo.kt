/*
 * Keeps a right-side menu of member video tiles: one fixed top tile plus a grid whose children are
 * added, updated, removed and reordered from diff lists emitted by a video list controller. The
 * controller is picked once at construction from the multi-video setting. observeData must run
 * once the right menu fragment's view exists, and release removes the volume and reset observers
 * it added. Each update is split by a bit mask into basic, audio, volume and video work. Video
 * work chooses a placeholder state and starts local preview or remote rendering. For members in
 * the incremental wall or wheel lists, a tile's window position, plus an optional last frame, is
 * posted to the activity's view model.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import app.classroom.model.RBVideoViewLoc as VideoViewLocation
import app.chat.media.WhiteBoardVideoController
import app.rightmenu.ui.diff.VideoDiff
import app.rightmenu.ui.diff.VideoListController
import app.rightmenu.ui.diff.WallObserver
import app.role.RoomBoxVideo as VideoMember
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.base.RoomBoxEnum.VideoDiffType
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.rightmenu.databuilder.RoomBoxSmallDataModifier
import com.briralin.course.ui.upperwall.DistinationType
import com.briralin.course.ui.upperwall.RBWallHelper
import com.briralin.course.ui.video.DataChangedMask
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.video.RoomBoxVideoViewWrapper
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.databinding.CourseMenuViewVideoListBinding

/**
 * Passes itself as the switch listener to the whiteboard controller whenever the current wrapper
 * changes.
 */
class RoomBoxMenuListVideo(val context: Context) : WhiteBoardVideoController.SwitchListener {

    private val mBinding = CourseMenuViewVideoListBinding.inflate(LayoutInflater.from(context))
    /**
     * The context must be a RoomBoxClassActivity. The videoListController initializer reads this
     * during construction, so a wrong context fails with ClassCastException right away.
     */
    val activity by lazy { context as RoomBoxClassActivity }
    private val whiteBoardController = WhiteBoardVideoController()
    /**
     * Holds only grid tiles, keyed by memberId; the top tile is not stored. Entries are added on
     * TYPE_ADD and dropped on TYPE_REMOVE.
     */
    private val wrappers: LinkedHashMap<Long, RoomBoxVideoViewWrapper> = LinkedHashMap()
    /**
     * Chosen once; changing the multi-video setting later does not swap the controller.
     */
    private val videoListController: VideoListController = if (RoomBoxConstants.isMultiVideo()) {
        WallObserver(activity)
    } else {
        RoomBoxSmallDataModifier(activity)
    }
    /**
     * The wrapper last attached to the whiteboard controller; refreshVideo gives only this tile's
     * view the FIT render mode.
     */
    private var currentWrapper: RoomBoxVideoViewWrapper? = null
    private val wallHelper = RBWallHelper()

    init {
        // Tapping the menu background toggles the activity's top bar.
        mBinding.root.setOnClickListener {
            activity.toggleTopBar()
        }
    }

    fun postLocation(
        video: VideoMember,
        account: Long,
        wrapper: RoomBoxVideoViewWrapper,
        bitmap: Bitmap?
    ) {
        // The helper returns the wrapper's window position as an (x, y) pair.
        val result = wallHelper.getViewLocationInWindow(wrapper)
        val x = result.first
        val y = result.second
        val type = if (video.onWall) DistinationType.TO_WALL else DistinationType.TO_WHEEL
        // postValue delivers on the main thread, so this also works when called from the bitmap
        // capture callback.
        activity.videoViewModel.locInfoChange.postValue(
            VideoViewLocation(
                x = x,
                y = y,
                uid = account.toString(),
                width = wrapper.width,
                height = wrapper.height,
                distinationType = type,
                lastFrame = bitmap
            )
        )
    }

    override fun onVideoSwitched(bigVideoActive: Boolean) {
    }

    /**
     * Re-renders the top tile with forceRefresh so the FIT or HIDDEN mode is reapplied after a
     * mode change. If the controller has no newVideo yet, the tile shows LEAVE.
     */
    override fun onClassModeChanged(bigVideoActive: Boolean) {
        val topWrapper = mBinding.rbFlTop
        val videoView = topWrapper.videoView
        refreshVideo(videoView, videoListController.diffLiveData.value?.newVideo, true)
    }

    val rootView: View get() = mBinding.root

    /**
     * Undoes what observeData registered, after releasing the top tile's render strategy, then
     * lets the controller reset its video state.
     */
    fun release() {
        mBinding.rbFlTop.videoView.renderStrategy.release()
        videoListController.activity.rtcEngineViewModel.volumeData
            .removeObserver(videoListController.volumeObserver)
        videoListController.activity.courseInfoViewModel.enterClassStatus
            .removeObserver(videoListController.resetObserver)
        videoListController.onVideoReset()
    }

    /**
     * viewLifecycleOwner requires the fragment's view to exist. The controller is asked to refresh
     * only after every observer is attached.
     */
    fun observeData() {
        videoListController.videoListLiveData.observe(
            activity.rightMenuFragment.viewLifecycleOwner,
            {
                onVideoListChanged(it)
            }
        )

        // diffLiveData drives the top tile at the large size. A null newVideo is ignored and
        // leaves the tile as it was. A teacher shown here becomes the current video.
        videoListController.diffLiveData.observe(activity.rightMenuFragment.viewLifecycleOwner) {
            val video = it.newVideo ?: return@observe
            applyChanges(mBinding.rbFlTop, video, false, it.changeMask)
            if (video.identity == RoomBoxRole.Teacher.value) {
                setCurrentVideo(mBinding.rbFlTop)
            }
        }

        videoListController.activity.rtcEngineViewModel.volumeData
            .observe(videoListController.activity, videoListController.volumeObserver)
        videoListController.activity.courseInfoViewModel.enterClassStatus
            .observe(videoListController.activity, videoListController.resetObserver)
        videoListController.onVideoRefresh()
    }

    /**
     * Attaches only when the wrapper changes, so repeated teacher updates do not re-attach.
     */
    fun setCurrentVideo(wrapper: RoomBoxVideoViewWrapper) {
        if (currentWrapper != wrapper) {
            currentWrapper = wrapper
            whiteBoardController.attach(activity, wrapper, wrapper.videoView, this)
        }
    }

    private fun applyChanges(
        wrapper: RoomBoxVideoViewWrapper,
        video: VideoMember?,
        small: Boolean,
        maskValue: Int
    ) {
        // Small tiles are 86x64.5 dp and large ones 168x126 dp, both a 4:3 ratio (86/64.5 =
        // 168/126 ≈ 1.33).
        val width = RoomBoxSizeUtils.dp2px(if (small) 86f else 168f)
        val height = RoomBoxSizeUtils.dp2px(if (small) 64.5f else 126f)
        if ((maskValue and DataChangedMask.Basic.value) > 0) {
            // The safe cast gives null for other params types, so such a wrapper keeps its size
            // while its user data is still bound.
            val params = wrapper.layoutParams as? GridLayout.LayoutParams
            params?.let {
                it.width = width
                it.height = height
                it.setGravity(Gravity.CENTER)
                wrapper.layoutParams = it
            }
            wrapper.videoView.apply {
                if (video != null) {
                    bindUser(
                        video.memberId,
                        video.name,
                        video.identity,
                        video.isMonitor,
                        video.viewType
                    )
                    setStyle(small)
                    audioInfo.updateStar(video.star, video.hideStar)
                    setBadge(video.badge)
                    setBrushVisible(video.brushEnable)
                    // 所有老师
                    setIsTeacher(
                        video.identity == RoomBoxRole.Assistant.value ||
                            video.identity == RoomBoxRole.Teacher.value
                    )
                }
            }
        }

        // The audio icon is enabled when the member is not muted; notListening is passed through
        // with it.
        if ((maskValue and DataChangedMask.Audio.value) > 0) {
            wrapper.videoView.apply {
                if (video != null) {
                    setAudioIvEnable(
                        !video.muteAudio,
                        video.notListening
                    )
                }
            }
        }

        if ((maskValue and DataChangedMask.Volume.value) > 0) {
            // Requires a non-null video; the volume bit must not arrive without one.
            wrapper.videoView.setVolume(video!!.volume)
        }

        if ((maskValue and DataChangedMask.Video.value) > 0) {// video变化的时候，填充数据
            refreshVideo(wrapper.videoView, video, false)
        }
    }

    private fun refreshVideo(
        videoView: RoomBoxVideoView,
        video: VideoMember?,
        forceRefresh: Boolean
    ) {
        // With no member, the view shows LEAVE and no rendering starts.
        video ?: let {
            videoView.setPlaceholderState(RoomBoxVideoPlaceHolderState.LEAVE)
            return
        }
        // FIT applies only to the current wrapper's view while the whiteboard controller reports
        // instant; all other cases use HIDDEN.
        val mode =
            if (videoView == currentWrapper?.videoView && whiteBoardController.instant) {
                RoomBoxRenderMode.RENDER_MODE_FIT
            } else {
                RoomBoxRenderMode.RENDER_MODE_HIDDEN
            }
        val isMain = videoView == mBinding.rbFlTop.videoView
        // Checks run in priority order. For example, a member who is online, on the wall and has
        // muted video gets PODIUM, not CLOSE_VIDEO.
        val state = when {
            video.online.not() -> RoomBoxVideoPlaceHolderState.LEAVE
            video.onWall -> RoomBoxVideoPlaceHolderState.PODIUM
            video.busy -> RoomBoxVideoPlaceHolderState.BUSY
            video.muteVideo -> RoomBoxVideoPlaceHolderState.CLOSE_VIDEO
            else -> RoomBoxVideoPlaceHolderState.NONE
        }

        // Rendering restarts only on a state change or when forced. A forced refresh starts
        // rendering even for a non-NONE state such as CLOSE_VIDEO.
        if (state != videoView.mPlaceHolderState || forceRefresh) {
            videoView.setPlaceholderState(state)
            if (state == RoomBoxVideoPlaceHolderState.NONE || forceRefresh) {
                val userId = video.memberId
                // The local user is matched against RoomBoxConstants.uid; memberId is narrowed
                // with toInt() for both render calls.
                if (userId == RoomBoxConstants.uid) {
                    videoView.startLocalPreview(userId.toInt(), isMain)
                } else {
                    videoView.setupRemoteVideo(
                        video.channelId,
                        userId.toInt(),
                        isMain,
                        mode
                    )
                }
            }
        }
    }

    /**
     * The position of each entry among the non-removal entries of the diff list is also its target
     * child index in the grid.
     */
    private fun onVideoListChanged(list: List<VideoDiff>) {
        // Only non-removal entries count toward the number of tiles shown.
        val newList = list.filter { it.diffType != RoomBoxEnum.VideoDiffType.TYPE_REMOVE }
        // More than one remaining tile selects the small size. For example, three diffs with one
        // removal leave two tiles, so small is used. Only sections whose mask bits are set in this
        // pass apply the size.
        val smallVideoType = newList.size > 1
        // The next grid position an entry without removal should take.
        var targetIndex = 0

        list.forEachIndexed { index, diff ->
            when (diff.diffType) {
                VideoDiffType.TYPE_ADD -> {
                    diff.newVideo?.let {
                        val wrapper = RoomBoxVideoViewWrapper(context)
                        // An ADD for a memberId already in the map replaces the entry, while the
                        // earlier wrapper stays in the grid.
                        wrappers[it.memberId] = wrapper
                        // setMargins takes raw pixels, not dp.
                        val params = GridLayout.LayoutParams().apply {
                            setMargins(
                                6,//left
                                10,//top
                                6,//right
                                3//bottom
                            )
                        }
                        mBinding.videoGrid.addView(wrapper, params)
                        // The All mask runs every section for the new tile.
                        applyChanges(wrapper, it, smallVideoType, DataChangedMask.All.value)
                        if (it.identity == RoomBoxRole.Teacher.value) {
                            setCurrentVideo(wrapper)
                        }
                    }
                }

                VideoDiffType.TYPE_CHANGE -> {
                    diff.newVideo?.let {
                        // A CHANGE for a memberId with no tile is skipped. The reorder step below
                        // skips it too, though targetIndex still advances.
                        val videoView = wrappers[it.memberId] ?: return@let
                        if ((diff.changeMask and DataChangedMask.Video.value) > 0) {
                            // 远端入场的条件：远端在讲台的list中
                            val incrementalMembers =
                                activity.videoViewModel.incrementalWallVip.value
                            val condition = incrementalMembers?.any { avControl ->
                                avControl.uid == it.memberId.toString()
                            } ?: false

                            if (condition) {
                                val targetSurfaceView = videoView.videoView.targetSurfaceView
                                if (targetSurfaceView != null) {
                                    // Without a target surface view, nothing is posted for a wall
                                    // entry.
                                    wallHelper.captureSurfaceBitmap(targetSurfaceView) { bitmap ->
                                        postLocation(it, it.memberId, videoView, bitmap)
                                    }
                                }
                            }
                        }
                        applyChanges(videoView, it, smallVideoType, diff.changeMask)
                        if ((diff.changeMask and DataChangedMask.Video.value) > 0) {
                            // Wheel members are posted after applyChanges and without a frame.
                            val wheelMembers =
                                activity.videoViewModel.incrementalWheelVip.value
                            val wheelCondition = wheelMembers?.any { avControl ->
                                avControl.uid == it.memberId.toString()
                            } ?: false

                            if (wheelCondition) {
                                postLocation(it, it.memberId, videoView, null)
                            }
                        }
                    }
                }

                VideoDiffType.TYPE_REMOVE -> {
                    // Removal looks up the tile by the old video's memberId.
                    diff.oldVideo?.let {
                        val old = wrappers[it.memberId]
                        if (old != null) {
                            wrappers.remove(it.memberId)
                            mBinding.videoGrid.removeView(old)
                        }
                    }
                }

                else -> {
                }
            }

            // Example: grid [b, c] and diffs [ADD a, REMOVE b, CHANGE c]. Adding a gives [b, c,
            // a], and a moves from index 2 to 0, giving [a, b, c]. Removing b gives [a, c]. Then c
            // already sits at target 1 and stays.
            diff.newVideo?.let {
                val view = wrappers[it.memberId] ?: return@let
                val oldIndex = mBinding.videoGrid.indexOfChild(view)
                if (targetIndex != oldIndex) {
                    mBinding.videoGrid.removeView(view)
                    mBinding.videoGrid.addView(view, targetIndex, view.layoutParams)
                }
            }
            // Removals do not take a position, so later entries fill the gap.
            if (diff.diffType != VideoDiffType.TYPE_REMOVE) {
                targetIndex++
            }
        }
    }
}
