/*
 * Keeps a horizontal row of student video tiles, one per uid, in step with a list of audio/video
 * controls. refreshView drops tiles whose uid has left the list and then calls addVideoViews,
 * which creates, reorders and rebinds tiles. bindVideoView builds a RoomBoxVideo from member or
 * control data, and updateVideoView applies it only when it differs from the copy stored in the
 * tile's tag. Two observers, registered only while the view is attached, keep wallControls and
 * wheelControls current. refreshView and addVideoViews read those lists to decide whether a
 * leaving or arriving tile reports its window position through locInfoChange.
 */
package com.briralin.course.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import app.chat.media.VideoLayerManager
import app.classroom.model.StudentInfo
import app.classroom.model.RBVideoViewLoc as VideoViewLocation
import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.upperwall.DistinationType
import com.briralin.course.ui.upperwall.RBWallHelper
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewWheelVideoBinding

/**
 * 课堂轮播视频窗口
 */
class RoomBoxWheelVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this scroll view's child;
     * courseLlVideo is the row that holds the tiles.
     */
    val binding = CourseViewWheelVideoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tiles keyed by uid; refreshView and addVideoViews keep it aligned with the children of
     * courseLlVideo, and clearVideoViews empties both together.
     */
    private val videoViews = hashMapOf<String, RoomBoxVideoView>()

    /** 按uid记录的待执行任务，存在时不重新绑定 */
    private var pendingRunnables = mutableMapOf<String, Runnable>()
    /**
     * The cast runs on first use and throws ClassCastException if the view's context is not a
     * RoomBoxClassActivity.
     */
    private val roomBoxClassActivity by lazy { context as RoomBoxClassActivity }
    /**
     * Latest snapshot from incrementalWallNormal; refreshView checks it to tell whether a uid
     * leaving the row is going to the wall.
     */
    private var wallControls: ArrayList<RoomBoxAvControl> = arrayListOf()
    /**
     * Latest snapshot from incrementalWheelNormal; addVideoViews checks it to tell whether a new
     * uid arrives from the wall.
     */
    private var wheelControls: ArrayList<RoomBoxAvControl> = arrayListOf()
    private val wallHelper = RBWallHelper()

    /**
     * Each emission replaces the whole snapshot rather than merging into it.
     */
    private val wallObserver = Observer<List<RoomBoxAvControl>?> { list ->
        wallControls = list as ArrayList<RoomBoxAvControl>
    }

    private val wheelObserver = Observer<List<RoomBoxAvControl>?> { list ->
        wheelControls = list as ArrayList<RoomBoxAvControl>
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing with the activity as owner ties delivery to the activity's lifecycle, and the
        // removal in onDetachedFromWindow stops updates while this view is off-screen.
        roomBoxClassActivity.videoViewModel.incrementalWallNormal.observe(roomBoxClassActivity, wallObserver)


        roomBoxClassActivity.videoViewModel.incrementalWheelNormal.observe(roomBoxClassActivity, wheelObserver)
    }

    override fun onDetachedFromWindow() {
        // Observers are removed before super so that a later attach registers the same observer
        // instances again.
        roomBoxClassActivity.videoViewModel.incrementalWallNormal.removeObserver(wallObserver)
        roomBoxClassActivity.videoViewModel.incrementalWheelNormal.removeObserver(wheelObserver)
        super.onDetachedFromWindow()
    }

    /**
     * 更新视频视图列表
     * 针对增量音视频控制的两个列表进行加减，批量关闭，批量开启音视频处理,为减少批量更新加锁
     *
     * @param list 更新的视频视图列表
     */
    @Synchronized
    fun refreshView(list: List<RoomBoxAvControl>) {
        // Map by uid for membership checks; if the list holds duplicate uids, associateBy keeps
        // the last one.
        val needUpdateMap = list.associateBy { it.uid }
        // Survivors are gathered here and written back after the loop, so videoViews is not
        // modified while it is being iterated.
        val cacheVideoViews = hashMapOf<String, RoomBoxVideoView>()
        /** 收集需移除的视频 */
        videoViews.forEach { (uid, videoView) ->
            val needUpdate = needUpdateMap.containsKey(uid)
            // case1:移除，将旧的队列中清除
            if (!needUpdate) {
                RoomBoxLog.ii("on plant need to hidden uid : $uid")
                // case1.1:上墙，发送位置信息（有画面时附带截图）后将原来的view移除
                if (wallControls.any { it.uid == uid }) {
                    val targetUid = videoView.userId.toString()
                    // The position is read before the tile is removed, because a detached view has
                    // no window location.
                    val (x, y) = wallHelper.getViewLocationInWindow(videoView)
                    // NONE means live video is showing, so a frame is captured to go with the
                    // location; any placeholder state sends the location without a bitmap.
                    if (videoView.mPlaceHolderState == RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE) {
                        videoView.targetSurfaceView?.let {
                            // Removal and render release wait for the capture callback, so the
                            // surface still holds a frame while it is copied.
                            wallHelper.captureSurfaceBitmap(it) { bitmap ->
                               roomBoxClassActivity.videoViewModel.locInfoChange.value= VideoViewLocation(x,y,targetUid,videoView.width,videoView.height,DistinationType.TO_WALL ,bitmap)
                                binding.courseLlVideo.removeView(videoView)
                                videoView.renderStrategy.release()
                            }
                        }
                    } else
                    {
                       roomBoxClassActivity.videoViewModel.locInfoChange.value= VideoViewLocation(x,y,targetUid,videoView.width,videoView.height,DistinationType.TO_WALL)
                        binding.courseLlVideo.removeView(videoView)
                        videoView.renderStrategy.release()
                    }

                    RoomBoxLog.ii("on plant move to wall uid : $uid")
                } else {
                    removeVideoView(videoView)
                    RoomBoxLog.ii("on plant have been hidden uid : $uid")
                }
            }
            // Only uids still in the list are kept; a tile moving to the wall is already gone from
            // videoViews even if its row removal waits on the capture.
            if (needUpdate) {
                cacheVideoViews[uid] = videoView
            }
        }
        videoViews.clear()
        videoViews.putAll(cacheVideoViews)
        /** 收集需添加的视频 */
        addVideoViews(list)
    }

    /**
     * 批量更新学生状态信息。
     *
     * @param map 学生信息的映射，键为用户ID，值为StudentInfo对象。
     */
    fun updateStudentStates(map: Map<String, StudentInfo>) {
        // Only refreshes tiles already in the row; it never adds or removes tiles.
        val activity = context as RoomBoxClassActivity
        // 遍历当前视频视图中的所有子视图
        binding.courseLlVideo.forEach { view ->
            val videoView = view as RoomBoxVideoView
            val stu = map[videoView.userId.toString()]
            // Tiles that have never been bound carry no cached RoomBoxVideo and are skipped.
            val oldVideo = (videoView.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?) ?: return@forEach
            // Fields not listed keep their old values; with no StudentInfo for the uid, the tile
            // gets star 0, online true, badge null and the brush off.
            val newVideo = oldVideo.copy(
                star = stu?.starNum?.value ?: 0,
                online = (stu?.onlineStat
                    ?: RoomBoxEnum.RoomBoxStatus.Online.value) != RoomBoxEnum.RoomBoxStatus.Offline.value,
                badge = stu?.badge?.value,
                brushEnable = stu?.passive?.value ?: false,
                busy = activity.privateChatViewModel.isBusy(videoView.userId.toLong())
            )
            // The old value must still be in the tag here so that updateVideoView can compare
            // before the tag is overwritten.
            updateVideoView(videoView, newVideo, oldVideo)
            videoView.setTag(R.id.xdfroom_cached_video_object, newVideo)
        }
    }

    /**
     * 移除指定的视频视图。
     * @param videoView 待移除的 RoomBoxVideoView 实例。
     */
    private fun removeVideoView(videoView: RoomBoxVideoView) {
        // Does not touch videoViews; callers keep the map in step themselves.
        binding.courseLlVideo.removeView(videoView)
        videoView.renderStrategy.release()
    }

    /**
     * 根据学生信息（或音视频控制中的学生信息）生成视频数据并更新视图。
     */
    private fun bindVideoView(videoView: RoomBoxVideoView, control: RoomBoxAvControl) {
        val memberViewModel = (context as RoomBoxClassActivity).memberViewModel
        // When the uid has no member entry, the run branch below builds the data from
        // avControlStudentMap instead.
        val stu = memberViewModel.studentMap.value?.get(control.uid)
        val speakerMode = (context as RoomBoxClassActivity).courseInfoViewModel.classInfo.speakerMode.value
        // In assistant speaker mode the assistant's cid fills the first field; otherwise the
        // teacher's cid does.
        val teacherId = if (speakerMode == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value)
            RoomBoxConstants.assistantCid
        else
            RoomBoxConstants.teacherCid
        val newVideo = stu?.let {
            RoomBoxVideo(
                // 教室的 状态在RoomBoxVideo比较中
                teacherId.toString(),
                it.groupId,
                control.uid.toLong(),
                it.identity,
                it.name,
                it.starNum.value ?: 0,
                ((it.state?.audioState ?: control.audioState) == 0),
                ((it.state?.videoState ?: control.videoState) == 0),
                control.showPlaceHolder,
                it.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                notListening = control.notListening,
                badge = it.badge.value,
                brushEnable = it.passive.value ?: false,
                busy = (context as RoomBoxClassActivity).privateChatViewModel.isBusy(control.uid.toLong())
            )
        } ?: run {
            // In the fallback, teacherId fills both of the first two fields, the identity is
            // Student, online is fixed to true and the name defaults to an empty string.
            val stuInControl =
                (context as RoomBoxClassActivity).videoViewModel.avControlStudentMap.value?.get(control.uid)
            RoomBoxVideo(
                // 教室的 状态在RoomBoxVideo比较中
                teacherId.toString(),
                teacherId.toString(),
                control.uid.toLong(),
                RoomBoxRole.Student.value,
                stuInControl?.name ?: "",
                stuInControl?.starNum?.value ?: 0,
                (control.audioState == 0),
                (control.videoState == 0),
                control.showPlaceHolder,
                true,
                notListening = control.notListening,
                badge = stuInControl?.badge?.value,
                brushEnable = stuInControl?.passive?.value ?: false,
                busy = (context as RoomBoxClassActivity).privateChatViewModel.isBusy(control.uid.toLong())
            )
        }
        // This is null on the first bind, so the equality check in updateVideoView cannot skip
        // that first bind.
        val oldVideo = (videoView.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?)
        updateVideoView(videoView, newVideo, old = oldVideo)
        videoView.setTag(R.id.xdfroom_cached_video_object, newVideo)
    }

    /**
     * 与上次的视频数据比较，数据变化时更新视图。
     */
    private fun updateVideoView(videoView: RoomBoxVideoView, new: RoomBoxVideo, old: RoomBoxVideo?) {
        // RoomBoxVideo supports copy, so it is a data class and this comparison is by field value;
        // an unchanged tile costs no view work.
        if (new == old)
            return
        // Identity, style, star, badge, brush and teacher flag are reapplied whenever any field
        // differs, not only when these fields change.
        videoView.bindUser(
            new.memberId,
            new.name,
            new.identity,
            new.isMonitor,
            RoomBoxEnum.RoomBoxVideoViewType.PODIUM
        )
        videoView.setStyle(true)
        videoView.audioInfo.updateStar(new.star, new.hideStar)
        videoView.setBadge(new.badge)
        videoView.setBrushVisible(new.brushEnable)
        videoView.setIsTeacher(false)
        // Audio UI is touched only when RoomBoxVideoDiff reports an audio change, so unrelated
        // updates leave the mic icon alone.
        if (RoomBoxVideoDiff.isAudioChanged(new, old)) {
            videoView.setAudioIvEnable(!new.muteAudio, new.notListening)
        }
        // 视频相关状态未变化时不更新
        if (RoomBoxVideoDiff.isVideoChanged(new, old)) {
            // Placeholder priority is busy, offline, on wall, muted video, then live. For example,
            // a student who is both busy and offline shows BUSY, and each early return skips
            // starting any stream.
            if (new.busy) {
                videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.BUSY)
                return
            } else if (!new.online) {
                videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
                return
            }
            if (new.onWall) {
                videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.PODIUM)
                return
            }
            if (new.muteVideo) {
                videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO)
                return
            }
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE)
            // The local user's tile starts a local preview; every other tile subscribes to the
            // remote stream by channelId and uid.
            if (new.memberId == RoomBoxConstants.uid) {
                videoView.startLocalPreview(new.memberId.toInt(), new.muteVideo)
            } else {
                videoView.setupRemoteVideo(new.channelId, new.memberId.toInt(), new.muteVideo)
            }
        }
    }

    /**
     * 释放并移除全部视频视图。
     */
    fun clearVideoViews() {
        // Renders are released before the map and the row are cleared.
        videoViews.forEach {
            it.value.renderStrategy.release()
        }
        videoViews.clear()
        binding.courseLlVideo.removeAllViews()
    }

    /***
     * 添加视频至前轮，首先检测是否是上墙过来（wheelControls中），如果是在布局绘制完成后发送位置信息至Activity
     * 如果是新增直接绑定对象
     */
    @Synchronized
    fun addVideoViews(addList: List<RoomBoxAvControl>) {
        // index is the tile's target position in the row and drives the reordering below.
        addList.forEachIndexed { index, control ->
            val old = videoViews[control.uid]
            // Each tile is 86 by 64.5 dp with a 5 dp end margin; the params are rebuilt for every
            // item, including reordered tiles.
            val videoViewWidth = RoomBoxSizeUtils.dp2px(86f)
            val videoViewHeight = RoomBoxSizeUtils.dp2px(64.5f)
            val lp = LinearLayout.LayoutParams(videoViewWidth, videoViewHeight)
            lp.marginEnd = RoomBoxSizeUtils.dp2px(5f)
            if (old == null) {
                val view = RoomBoxVideoView(context)
                // The tile is registered and added to the row before binding, so it has a parent
                // when its position is measured.
                videoViews[control.uid] = view
                binding.courseLlVideo.addView(view, lp)
                val uid = control.uid
                RoomBoxLog.ii("on plant need to show uid : $uid")
                //case1.1:墙上移动到前轮，发送位置信息
                if (wheelControls.any { it.uid == uid }) {
                    // The layer manager attaches the tile before it is bound, for tiles coming
                    // back from the wall.
                    VideoLayerManager.getInstance().attachVideo(view)
                    bindVideoView(view, control)
                    // A view added just now is usually not laid out yet, so the position is sent
                    // either immediately or on the first layout pass, when its width, height and
                    // location are valid.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        val (x, y) = wallHelper.getViewLocationInWindow(view)
                        val loc = VideoViewLocation(
                            x,
                            y,
                            uid.toString(),
                            view.width, view.height,
                            DistinationType.TO_WHEEL
                        )
                       roomBoxClassActivity.videoViewModel.locInfoChange.value =  loc
                    } else
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first so the position is reported
                                // only once per arrival.
                                v.removeOnLayoutChangeListener(this)
                                val (x, y) = wallHelper.getViewLocationInWindow(view)
                                val loc = VideoViewLocation(
                                    x,
                                    y,
                                    uid.toString(),
                                    view.width, view.height,
                                    DistinationType.TO_WHEEL
                                )
                               roomBoxClassActivity.videoViewModel.locInfoChange.value = loc
                            }
                        })
                    RoomBoxLog.ii("on plant shown from wall uid : $uid")
                }
                //case1.2:直接新增
                else {
                    bindVideoView(view, control)
                    RoomBoxLog.ii("on plant shown normal uid : $uid")
                }
            } else if (!pendingRunnables.containsKey(control.uid)) {
                // Existing views arrive here in list order. A view whose current child index
                // differs from its list index is detached and re-inserted at that index with fresh
                // layout params. For example, row [A,B] with list [B,A] moves B before A.
                if (binding.courseLlVideo.indexOfChild(old) != index) {
                    binding.courseLlVideo.removeView(old)
                    binding.courseLlVideo.addView(old, index, lp)
                }
                // Rebinding every surviving tile is cheap because updateVideoView returns early
                // when the built data matches the cached tag.
                bindVideoView(old, control)
            }
        }
    }
}
