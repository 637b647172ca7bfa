/*
 * Places platform-controlled video streams on a wall view. It scales the platform's coordinate
 * space to fit the wall, then creates, reuses, restacks or removes RoomBoxVideoView children and
 * binds each one to a RoomBoxVideo model built from classroom state. LiveData observers and size
 * changes call requestRefresh, which goes through refreshHandler into layoutVideos; that method
 * reads platformArea and avControls and either applies scaled margins itself or, when bit 3 of
 * mainAudioState is set, hands a z-ordered list to RBWallHelper. Streams joining or leaving the
 * wall can animate between wall and wheel positions, and scheduleMove starts a move only once an
 * origin, a destination and callbacks for that uid are all recorded. videoViews holds the views on
 * the wall, cachedVideoViews holds the ones that left, and clearAll resets all of it.
 */
package com.briralin.course.ui.upperwall

import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children

import app.quarivo.anim.AnimCallbackModel
import app.quarivo.anim.RectAnimUpdateListener
import app.quarivo.anim.WallAnimListener
import app.quarivo.anim.WallPlaceTask
import app.classroom.model.StudentInfo
import app.classroom.model.RBVideoViewLoc as VideoViewLocation
import app.role.RoomBoxVideo
import app.role.RoomBoxVideoDiff

import com.common.constants.RoomBoxClassType
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.briralin.base.RoomBoxEnum
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.helper.RoomBoxVideoLayerHelper
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.course.ui.viewmodel.RoomBoxAvControlArea
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentUpVideoWallBinding

/**
 * 基于RelativeLayout实现的上墙区
 * 1. 访问AvControl中由平台传入的定位信息
 * 2. 计算缩放后每路video在上墙区的位置
 * 3. 使用RelativeLayout.LayoutParams作为VideoView的布局参数
 */
class RoomBoxUpVideoWallFragmentWithAutoLayout : RoomBoxBaseFragment() {
    override fun getLayoutId(): Int = R.layout.course_fragment_up_video_wall

    val wallHelper = RBWallHelper()

    val classActivity: RoomBoxClassActivity by lazy {
        activity as RoomBoxClassActivity
    }
    /**
     * Bound lazily against mContentView, so it must not be used before the content view exists.
     */
    val binding: CourseFragmentUpVideoWallBinding by lazy { CourseFragmentUpVideoWallBinding.bind(mContentView) }

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Merges refreshes: several requestRefresh calls before the looper runs queue several 900
     * messages, and handling the first one removes the rest, so a burst gives one layoutVideos
     * pass.
     */
    val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 900) {
                removeMessages(900)
                layoutVideos()
            }
            super.handleMessage(msg)
        }
    }


    /**
     * Posted once with a delay from doBusiness to run the first refresh; onDestroy removes it if
     * it is still pending.
     */
    val refreshRunnable: Runnable = Runnable {
        requestRefresh()
    }

    /**
     * Latest platform layout area. layoutVideos does nothing while it is null, and setting it does
     * not start a refresh by itself.
     */
    var platformArea: RoomBoxAvControlArea? = null

    override fun initView(view: View) {
        // Only a change in width or height starts a refresh, because the scale and letterbox
        // padding in layoutVideos depend on size; a move that keeps the same size is ignored.
        binding.courseQuariVo.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val oldRect = Rect(left, top, right, bottom)
            val newRect = Rect(oldLeft, oldTop, oldRight, oldBottom)
            // 检查宽高是否发生变化
            if (oldRect.width() != newRect.width() || oldRect.height() != newRect.height()) {
                // 执行重新刷新
                requestRefresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Dropping every view while hidden means the first refresh after showing again recreates
        // all video views from avControls.
        if (hidden) {
            clearAll()
        }
    }

    override fun doBusiness() {
        // Runs the first layout pass one second after setup, whether or not any observer has
        // fired.
        mainHandler.postDelayed(refreshRunnable, 1000)
        // 监听视频布局信息
        classActivity.videoViewModel.platArea.observe(this) {
            platformArea = it
        }
        // 进入教室状态变化时清空状态
        classActivity.courseInfoViewModel.enterClassStatus.observe(viewLifecycleOwner) {
            clearAll()
        }
        // After updating student fields on existing views, this sets the A/V change flag once if
        // at least one current avControl uid is in the new map; return@observe stops the scan at
        // the first match.
        classActivity.memberViewModel.studentMap.observe(viewLifecycleOwner) {
            updateStudents(it)
            // 判断里面是否有用户音视频状态改变
            avControls.forEach { a ->
                if (it[a.uid] != null) {
                    classActivity.activeViewModel.isAvChange.value = true
                    return@observe
                }
            }
        }

        classActivity.videoViewModel.avControlStudentMap.observe(viewLifecycleOwner) { map ->
            updateStudents(map)
        }
        // 音量
        classActivity.rtcEngineViewModel.volumeData.observe(viewLifecycleOwner) { data ->
            val dataMap = data.associateBy { it.uid }
            binding.courseQuariVo.children.forEach { view ->
                if (view is RoomBoxVideoView) {
                    dataMap[view.userId]?.let {
                        view.setVolume(it.volume)
                    }
                }
            }
        }
        // 老师视频状态
        classActivity.videoViewModel.teachersVideoState.observe(viewLifecycleOwner) {
            requestRefresh()
        }

        // 记录动画的位置信息，信息齐全时执行动画
        classActivity.videoViewModel.locInfoChange.observe(viewLifecycleOwner) {
            when (it.distinationType) {
                DistinationType.TO_WHEEL -> {
                    toWheelInfos[it.uid] = it
                    scheduleMove(it.uid, DistinationType.TO_WHEEL)
                }

                DistinationType.TO_WALL -> {
                    toWallInfos[it.uid] = it
                    scheduleMove(it.uid, DistinationType.TO_WALL)
                }

                DistinationType.UNKNOWN -> {}
            }
        }

        // For class types other than small, doublet and videos, an empty wall list hides the empty
        // walls on the chat activity; a non-empty list does nothing.
        classActivity.videoViewModel.wallData.observe(this) {
            if (RoomBoxConstants.classType != RoomBoxClassType.SMALL_CLASS) {
                if (RoomBoxConstants.classType != RoomBoxClassType.DOUBLET_CLASS) {
                    if (RoomBoxConstants.classType != RoomBoxClassType.VIDEOS_CLASS) {
                        if (it.isNotEmpty()) return@observe
                        val activity = classActivity as RoomBoxChatActivity
                        activity.hideEmptyVideoWalls()
                    }
                }
            }
        }
        classActivity.privateChatViewModel.myStatus.observe(viewLifecycleOwner) {
            requestRefresh()
        }
        // 私聊状态
        classActivity.privateChatViewModel.othersStatus.observe(viewLifecycleOwner) {
            requestRefresh()
        }
    }

    /**
     * Refreshes go through here rather than calling layoutVideos directly, so they run on the main
     * looper and get merged.
     */
    fun requestRefresh() {
        refreshHandler.sendEmptyMessage(900)
    }

    /**
     * Takes bit 3 of mainAudioState and treats null as 0: 12 (binary 1100) gives 12 shr 3 = 1, and
     * 1 and 1 = 1, while 6 gives 0.
     */
    val mainAudioFlag: Int
        get() {
            val mainAudioState = classActivity.videoViewModel.mainAudioState.value ?: 0
            return mainAudioState.shr(3).and(1)
        }

    fun layoutVideos() {
        val data = platformArea
        data ?: return

        // Fit-inside scaling: the smaller ratio wins and the other axis is centred with padding.
        // With a 1600x720 wall and a 1920x1080 platform, hScale is 0.833 and vScale is 0.667, so
        // scale is 0.667 and x = (1600 - 1280) / 2 = 160 on each side.
        val hScale = data.width.let {
            binding.courseQuariVo.width / it.toDouble()
        }
        val vScale = data.height.let {
            binding.courseQuariVo.height / it.toDouble()
        }
        var scale = 0.0
        var x = 0.0
        var y = 0.0
        if (hScale > vScale) {
            x = (binding.courseQuariVo.width - data.width * vScale) / 2
            scale = vScale
        } else {
            y = (binding.courseQuariVo.height - data.height * hScale) / 2
            scale = hScale
        }
        // In main-audio mode the wall helper lays out against the full view size, so no letterbox
        // padding is applied.
        if (mainAudioFlag == 1) {
            binding.courseQuariVo.setPadding(0, 0, 0, 0)
        } else {
            binding.courseQuariVo.setPadding(x.toInt(), y.toInt(), x.toInt(), y.toInt())
        }
        // uid strings are parsed to Long so they can be compared with the keys of videoViews.
        val avControlMap = avControls.associateBy {
            it.uid.toLong()
        }
        // Views whose uid is no longer in avControls; they are handled below and then left out of
        // videoViews.
        val removeVideoMap = videoViews.filterNotTo(mutableMapOf()) { avControlMap.containsKey(it.key) }
        videoViews.filter {
            !avControlMap.containsKey(it.key)
        }.forEach {
            // 不在avControls中的视频流需要移除
            val uid = it.value.userId.toString()
            // Only users in the incremental wheel list for the current class type animate down to
            // the wheel; every other leaving view is removed at once.
            val disallow: Boolean = if (RoomBoxClassType.DOUBLET_CLASS == RoomBoxConstants.classType || RoomBoxClassType.SMALL_CLASS == RoomBoxConstants.classType) {
                val wheelList = classActivity.videoViewModel.incrementalWheelNormal.value
                wheelList?.any { it.uid == uid } ?: false
            } else {
                false
            }
            val vipDisallow: Boolean = if (RoomBoxClassType.VIDEOS_CLASS == RoomBoxConstants.classType) {
                val wheelList = classActivity.videoViewModel.incrementalWheelVip.value
                wheelList?.any { it.uid == uid } ?: false
            } else {
                false
            }

            // 仅增量麦位列表中的用户执行下麦动画，其余直接移除
            val wheelAnimDecide = disallow || vipDisallow
            // Animated removal: the view stays in the layout and its current window position
            // becomes the move origin in toWallInfos. A last frame is requested as a placeholder
            // while rendering is released, and an ANIM_END callback removes the view when the move
            // ends. The destination comes later from locInfoChange as a TO_WHEEL event.
            if (RoomBoxGrayRelease.wallAnimationStatus && wheelAnimDecide) {
                val toWheelInfo = wallHelper.getViewLocationInWindow(it.value)
                val finalXInWindow = toWheelInfo.first
                val finalYInWindow = toWheelInfo.second

                // A frame is captured only while the video surface is visible; otherwise the
                // existing placeholder stays.
                if (it.value.mBinding.courseRbFlVideo.visibility == View.VISIBLE) {
                    it.value.targetSurfaceView?.let { surfaceView ->
                        wallHelper.captureSurfaceBitmap(surfaceView) { bitmap ->
                            it.value.ivPlaceholder?.scaleType = ImageView.ScaleType.CENTER_CROP
                            it.value.setPlaceholderBitmap(bitmap)
                        }
                    }
                }
                // Rendering stops here, and the placeholder bitmap, once captured, is what shows
                // during the move.
                it.value.renderStrategy.release()

                // 记录视图当前在窗口中的位置
                val fLoc = VideoViewLocation(
                    x = finalXInWindow,
                    y = finalYInWindow,
                    uid = uid,
                    height = it.value.height,
                    width = it.value.width,
                    distinationType = DistinationType.TO_WHEEL,
                )
                toWallInfos[uid] = fLoc
                // 动画结束后移除视图
                animCallbacks[uid] = mutableListOf(
                    AnimCallbackModel(CalbackType.ANIM_END) { v, cc ->
                        binding.courseQuariVo.removeView(v)
                    })
                // Returns without animating if the TO_WHEEL destination for this uid is not
                // recorded yet; the locInfoChange observer calls it again when that destination
                // arrives.
                scheduleMove(uid, DistinationType.TO_WHEEL)
            } else {
                // Removal without animation: detach the view, drop its layer bookkeeping and stop
                // rendering.
                binding.courseQuariVo.removeView(it.value)
                layerHelper.clearUnavailableReferences(it.value)
                it.value.renderStrategy.release()
            }
        }
        // 记录本次刷新中还在墙上的视频流
        val presentRemoteVideoMap = videoViews.filterTo(mutableMapOf()) {
            !removeVideoMap.containsKey(it.key)
        }
        // 把已经不在此刻画布里的缓存起来
        cachedVideoViews.putAll(videoViews.filterNotTo(mutableMapOf()) {
            presentRemoteVideoMap.containsKey(it.key)
        })
        videoViews.clear()
        videoViews.putAll(presentRemoteVideoMap)

        if (mainAudioFlag == 1) {
            val width = binding.courseQuariVo.width.toDouble()
            val height = binding.courseQuariVo.height.toDouble()
            // Sorted by ascending platform zOrder before dispatch, so lower layers are handled
            // first.
            val avControlList = avControls.sortedBy {
                it.platformData.zOrder
            }
            wallHelper.dispatchWallActions(avControlList, width, height, this)
        } else {
            // Tracks the highest mediaZOrder placed so far in this pass. The posted blocks run in
            // avControls order, so each one sees the value left by the stream before it.
            var preZOrder = -1
            avControls.forEach {
                val id = it.uid.toLong()
                // 布局面板属性数据信息由定义的平台模型解析提供
                val layoutParams = RelativeLayout.LayoutParams(
                    (it.platformData.width * scale).toInt(),
                    (it.platformData.height * scale).toInt()
                )
                layoutParams.topMargin = (it.platformData.posY * scale).toInt()
                layoutParams.marginStart = (it.platformData.posX * scale).toInt()
                // Posted so the change happens after the current layout pass; each block captures
                // its own avControls element.
                binding.courseQuariVo.post {
                    // 查看视频缓存并重新赋值模型
                    videoViews[id].let { videoView ->
                        if (null == videoView) {
                            addVideoView(RoomBoxVideoView(classActivity), it, layoutParams, id)
                        } else if (!animatingUids.contains(id.toString())) {
                            // 计算图层信息，然后拆出并计算复位到对应序号
                            if (videoView.mediaZOrder <= preZOrder) {
                                // 图层顺序不对时重新添加到末尾
                                layerHelper.addVideoView(videoView)
                                binding.courseQuariVo.removeView(videoView)
                                binding.courseQuariVo.addView(videoView, layoutParams)
                            } else {
                                videoView.layoutParams = layoutParams
                            }
                            preZOrder = videoView.mediaZOrder.coerceAtLeast(preZOrder)
                            // bindVideo sets mediaZOrder to the current index in avControls, ready
                            // for the next pass.
                            bindVideo(videoView, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 正在执行动画的uid集合
     */
    val animatingUids = arrayListOf<String>()
    /**
     * Move origins keyed by uid: the wall-side location for a view coming up, or the current
     * window position for a view going down.
     */
    var toWallInfos: MutableMap<String, VideoViewLocation> = linkedMapOf()
    /**
     * Move destinations keyed by uid, filled from TO_WHEEL events.
     */
    var toWheelInfos: MutableMap<String, VideoViewLocation> = linkedMapOf()
    /**
     * Callbacks that WallAnimListener runs at animation start or end, keyed by uid; a move starts
     * only once an entry exists here.
     */
    var animCallbacks: MutableMap<String, MutableList<AnimCallbackModel>> = linkedMapOf()

    /**
     * 起止位置和回调都齐全时执行视频流移动动画
     */
    fun scheduleMove(targetUid: String?, orientations: DistinationType) {
        val hasWallInfo = toWallInfos[targetUid]
        val hasWheelInfo = toWheelInfos[targetUid]
        val hasCallBacks = animCallbacks[targetUid]
        // All three parts must be present; otherwise nothing is scheduled, and a later call that
        // brings the missing part finishes the setup.
        if (hasWallInfo == null || hasWheelInfo == null || hasCallBacks == null) {
            return
        }
        // Runs once, just before the wall's next draw, after any pending layout.
        OneShotPreDrawListener.add(binding.courseQuariVo) {
            // Taking the callbacks out means later scheduleMove calls for this uid return early
            // until new callbacks are recorded.
            animCallbacks.remove(targetUid)
            if (targetUid == null) {
                return@add
            }
            // The direction picks the source: a TO_WALL view was already registered in videoViews
            // by addVideoView, and a TO_WHEEL view was moved to cachedVideoViews by layoutVideos
            // and is taken out of it here.
            val realView = if (orientations == DistinationType.TO_WALL) {
                //下麦转为上墙。此时已经是平台信令过来的视频流，当前缓存中videoViews取出
                videoViews[targetUid.toLong()]
            } else {
                //上麦转为下麦。此时是已经从真实视频流上墙的视频缓存，从cachedVideoViews缓存中取出
                cachedVideoViews.remove(targetUid.toLong())
            }
            // If no view matches, the callbacks are already gone and nothing animates.
            if (realView == null) {
                return@add
            }
            // Rects are built from the top-left position plus size, e.g. x 100, y
            // 50, width 320, height 180 gives Rect(100, 50, 420, 230).
            val oriRec = Rect(
                hasWallInfo.x.toInt(), hasWallInfo.y.toInt(),
                hasWallInfo.x.toInt() + hasWallInfo.width,
                hasWallInfo.y.toInt() + hasWallInfo.height
            )
            val destinationRec = Rect(
                hasWheelInfo.x.toInt(), hasWheelInfo.y.toInt(),
                hasWheelInfo.x.toInt() + hasWheelInfo.width,
                hasWheelInfo.y.toInt() + hasWheelInfo.height
            )
            // Interpolates the whole rectangle from origin to destination over 400 ms, played once
            // with ease-in and ease-out.
            val animator = ValueAnimator.ofObject(RectEvaluator(), oriRec, destinationRec)
            animator.duration = 400
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()
            // Height of the activity's wheel video area, or 0 when it is GONE, passed as the
            // offset to both listeners.
            val wheel_h = if (classActivity.binding.courseFlWheelVideo.visibility == View.GONE) 0 else classActivity.binding.courseFlWheelVideo.height

            animator.addUpdateListener(RectAnimUpdateListener(view = realView, offset = wheel_h))
            animator.addListener(WallAnimListener(layout = this, anchor = realView, callbackWeakList = hasCallBacks, targetUid = targetUid, finalRec = destinationRec, offset = wheel_h))
            animator.start()
        }
    }

    /**
     * Applies student-map changes to student views that are already bound, by copying their cached
     * model. Views never bound have no cached model and are skipped, and teacher views are left
     * alone.
     */
    private fun updateStudents(map: Map<String, StudentInfo>) {
        binding.courseQuariVo.children.forEach {
            val v = it as RoomBoxVideoView
            if (!v.isTeacher) {
                val userId = v.userId.toString()
                val student = map[userId]
                // A missing student entry gives star 0, no badge and brushing turned off.
                var video = v.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?
                video = video?.copy(
                    star = student?.starNum?.value ?: 0,
                    online =student?.onlineStat != RoomBoxEnum.RoomBoxStatus.Offline.value,
                    badge = student?.badge?.value,
                    brushEnable = student?.passive?.value == true,
                    busy = classActivity.privateChatViewModel.isBusy(v.userId.toLong()))

                if (video == null) {
                    return@forEach
                }
                // renderVideo compares against the old cached model, so students whose data did
                // not change cost nothing; after that the tag holds the new model.
                renderVideo(v, video, v.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?)
                v.setTag(R.id.xdfroom_cached_video_object, video)
            }
        }
    }

    /**
     * The view is added and registered first, so later refreshes find it in videoViews even while
     * its entry animation is still pending.
     */
    private fun addVideoView(videoView: RoomBoxVideoView, video: RoomBoxAvControl, layoutParams: RelativeLayout.LayoutParams, parsedId: Long) {
        binding.courseQuariVo.addView(videoView, layoutParams)
        videoViews[parsedId] = videoView
        layerHelper.addVideoView(videoView)
        //麦序动画场景适配逻辑
        if (RoomBoxGrayRelease.wallAnimationStatus) {
            // 增量上墙列表中的用户需要执行上墙动画
            val uid = parsedId.toString()
            // Matches the removal check in layoutVideos: only uids in the incremental wall list
            // for the current class type animate up, and all others are bound at the end of this
            // method.
            val disallow: Boolean = if (RoomBoxConstants.classType == RoomBoxClassType.SMALL_CLASS || RoomBoxConstants.classType == RoomBoxClassType.DOUBLET_CLASS) {
                val wallList = classActivity.videoViewModel.incrementalWallNormal.value
                wallList?.any { it.uid == uid } ?: false
            } else {
                false
            }
            val vipDisallow: Boolean = if (RoomBoxConstants.classType == RoomBoxClassType.VIDEOS_CLASS) {
                val wallList = classActivity.videoViewModel.incrementalWallVip.value
                wallList?.any { it.uid == uid } ?: false
            } else {
                false
            }

            if (disallow || vipDisallow) {
                // 动画期间不再按刷新逻辑更新此视图
                animatingUids.add(parsedId.toString())
                // 动画开始前先隐藏视图
                videoView.visibility = View.INVISIBLE
                // 记录原始缩放方式，动画结束后恢复
                val tmpScaleType = videoView.ivPlaceholder?.scaleType
                // At animation start the view is bound with the model passed to the callback. If
                // the video surface is visible, the last frame recorded in toWallInfos is shown as
                // a cropped placeholder.
                val callBacks = mutableListOf(AnimCallbackModel(CalbackType.ANIM_START) { fVideo, fModel ->
                    fModel?.let {
                        bindVideo(videoView, it)
                    }
                    if (fVideo.mBinding.courseRbFlVideo.visibility == View.VISIBLE) {
                        val toWallInfo = toWallInfos[parsedId.toString()]
                        toWallInfo?.let {
                            val bitMap = it.lastFrame
                            bitMap?.let {
                                // 把视频截图作为封面显示到占位图上
                                videoView.setPlaceholderBitmap(bitMap)
                                fVideo.ivPlaceholder?.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        }
                    }
                })
                // At animation end the original scale type is restored. If the placeholder state
                // is IDLE or NONE, the covers are hidden and the video surface is shown.
                callBacks.add(AnimCallbackModel(CalbackType.ANIM_END, fun(fVideo, _) {
                    tmpScaleType?.let {
                        fVideo.ivPlaceholder?.scaleType = tmpScaleType
                    }
                    if (fVideo.mPlaceHolderState == RoomBoxEnum.RoomBoxVideoPlaceHolderState.IDLE || fVideo.mPlaceHolderState == RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE) {
                        fVideo.mBinding.courseRbIvPlaceholder.visibility = View.GONE//释放遮盖
                        fVideo.mBinding.rbFlWall.visibility = View.GONE//释放遮盖
                        fVideo.mBinding.courseRbFlVideo.visibility = View.VISIBLE
                    }
                }))
                val task = WallPlaceTask(layout = this, videoView = videoView, avId = parsedId, callBacks = callBacks)
                // Returns without binding; for animated views the binding happens in the
                // ANIM_START callback.
                mainHandler.post(task)
                return
            }
        }
        bindVideo(videoView, video)
    }

    fun bindVideo(videoView: RoomBoxVideoView, video: RoomBoxAvControl) {
        // 图层顺序取avControls中的下标
        val zOrder = avControls.indexOf(video)
        videoView.mediaZOrder = zOrder
        // 视频真实UID作为查询缓存的唯一标识
        val parsedId = video.uid.toLong()
        // Channel for students and the assistant: the private chat channel when this uid is my
        // private chat partner; otherwise the assistant channel in assistant speaker mode and the
        // teacher channel in any other mode.
        val cid = if (classActivity.courseInfoViewModel.classInfo.speakerMode.value == RoomBoxEnum.RoomBoxSpeakerMode.ASSISTANT.value) {
            if (classActivity.privateChatViewModel.myStatus.value == true && classActivity.privateChatViewModel.priChatUid == parsedId) {
                classActivity.privateChatViewModel.myChannel
            } else {
                RoomBoxConstants.assistantCid
            }
        } else {
            if (classActivity.privateChatViewModel.myStatus.value == true && classActivity.privateChatViewModel.priChatUid == parsedId) {
                classActivity.privateChatViewModel.myChannel
            } else {
                RoomBoxConstants.teacherCid
            }
        }.toString()

        // Teacher mute flags come from this cached state; a missing entry counts as not muted,
        // because null == 0 is false.
        val teachersVideoState = classActivity.videoViewModel.cachedTeacherVideoState
        val rtc = classActivity
        val m = rtc.courseInfoViewModel.classInfo
        val master = m.mainTeacherLive.value
        val assistant = m.assistantLive.value
        val pMaster = if (rtc.privateChatViewModel.myStatus.value == true && rtc.privateChatViewModel.priChatUid == parsedId) {
            rtc.privateChatViewModel.myChannel
        } else {
            RoomBoxConstants.teacherCid
        }
        val pAssistant = if (rtc.privateChatViewModel.myStatus.value == true && rtc.privateChatViewModel.priChatUid == parsedId) {
            rtc.privateChatViewModel.myChannel
        } else {
            RoomBoxConstants.teacherCid
        }
        val tmpMaster = pMaster.toString()
        val tmpAssistant = pAssistant.toString()
        val dataMap = rtc.memberViewModel.studentMap.value
        val stu = dataMap?.get(parsedId.toString())

        // Identity is checked in this order: main teacher, assistant, student map, then
        // avControlStudentMap as a fallback, where the user is treated as an online student with
        // default name, stars and badge.
        val convertedVideo = when {
            master?.uid != null && parsedId == master.uid.toLong() -> RoomBoxVideo(
                channelId = tmpMaster,
                groupId = tmpAssistant,
                memberId = parsedId,
                identity = master.identity,
                name = master.nickName,
                muteAudio = teachersVideoState[parsedId]?.audio_state == 0,
                muteVideo = teachersVideoState[parsedId]?.video_state == 0,
                online = master.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                busy = rtc.privateChatViewModel.isBusy(parsedId),
                hideStar = true,
            )

            assistant?.uid != null && parsedId == assistant.uid.toLong() -> RoomBoxVideo(
                channelId = cid,
                groupId = cid,
                memberId = parsedId,
                identity = assistant.identity,
                name = assistant.nickName,
                muteAudio = teachersVideoState[parsedId]?.audio_state == 0,
                muteVideo = teachersVideoState[parsedId]?.video_state == 0,
                online = assistant.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                busy = rtc.privateChatViewModel.isBusy(parsedId),
                hideStar = true,
            )

            stu != null -> RoomBoxVideo(
                channelId = cid.toString(),
                groupId = stu.groupId,
                memberId = parsedId,
                identity = stu.identity,
                name = stu.name,
                star = stu.starNum.value ?: 0,
                muteAudio = (stu.state?.audioState ?: video.audioState) == 0,
                muteVideo = (stu.state?.videoState ?: video.videoState) == 0,
                online = stu.onlineStat == RoomBoxEnum.RoomBoxStatus.Online.value,
                notListening = video.notListening,
                badge = stu.badge.value,
                brushEnable = stu.passive.value == true,
                busy = rtc.privateChatViewModel.isBusy(parsedId),
            )

            else -> {//studentMap中不存在时从avControlStudentMap中查找
                val student = rtc.videoViewModel.avControlStudentMap.value?.get(parsedId.toString())

                RoomBoxVideo(
                    channelId = cid.toString(),
                    groupId = cid.toString(),
                    memberId = parsedId,
                    identity = RoomBoxRole.Student.value,
                    name = student?.name ?: "",
                    star = student?.starNum?.value ?: 0,
                    muteAudio = video.audioState == 0,
                    muteVideo = video.videoState == 0,
                    online = true,
                    notListening = video.notListening,
                    badge = student?.badge?.value,
                    brushEnable = student?.passive?.value == true,
                    busy = rtc.privateChatViewModel.isBusy(parsedId),
                )
            }
        }

        // Previous model stored on the view; renderVideo diffs against it, and then it is replaced
        // with the new model.
        val lastVideoRoom = videoView.getTag(R.id.xdfroom_cached_video_object) as RoomBoxVideo?
        renderVideo(videoView, convertedVideo, lastVideoRoom)
        videoView.setTag(R.id.xdfroom_cached_video_object, convertedVideo)
    }


    /**
     * Does nothing when the model equals the last one. Otherwise identity, style, stars, badge and
     * brush are always refreshed; audio changes only when the audio diff reports a change, and
     * placeholder and rendering change only when the video diff does.
     */
    fun renderVideo(videoView: RoomBoxVideoView, video: RoomBoxVideo, lastVideoRoom: RoomBoxVideo?) {
        if (video == lastVideoRoom) {
            // 数据未变化，不用更新
            return
        }
        videoView.bindUser(video.memberId, video.name, video.identity, video.isMonitor, RoomBoxEnum.RoomBoxVideoViewType.PODIUM)
        videoView.setStyle(true)
        videoView.audioInfo.updateStar(video.star, video.hideStar)
        videoView.setBadge(video.badge)
        videoView.setBrushVisible(video.brushEnable)
        if (RoomBoxVideoDiff.isAudioChanged(video, lastVideoRoom)) {
            videoView.setAudioIvEnable(!video.muteAudio, video.notListening)
        }
        if (!RoomBoxVideoDiff.isVideoChanged(video, lastVideoRoom)) {
            return
        }
        videoView.setIsTeacher(video.identity == RoomBoxRole.Assistant.value || video.identity == RoomBoxRole.Teacher.value)
        // Placeholder order of priority is busy, then offline, then on wall, then video muted; the
        // stream is rendered only when none of these applies.
        if (video.busy) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.BUSY)
            return
        }
        if (!video.online) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
            return
        }
        if (video.onWall) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.PODIUM)
            return
        }
        if (video.muteVideo) {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO)
        } else {
            videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE)
            //开启渲染视频
            val localAvId = RoomBoxConstants.uid
            // The local user gets a local preview; any other member is subscribed on the model's
            // channel.
            if (localAvId == video.memberId) {
                videoView.startLocalPreview(localAvId.toInt(), true)
            } else {
                videoView.setupRemoteVideo(video.channelId, video.memberId.toInt(), true)
            }
            layerHelper.refreshVideoView(videoView)
        }
    }

    /**
     * Lays out by relative rules with a fixed pixel size instead of margins; the whole body is
     * posted to run after the current layout pass.
     */
    fun placeVideo(video: RoomBoxAvControl, width: Double, height: Double, ruleList: List<Int>?) {
        val runnerThis: (() -> Unit) = {
            val id = video.uid.toLong()
            // 布局面板属性数据信息由定义的平台模型解析提供
            val layoutParams = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
            ruleList?.forEach {
                layoutParams.addRule(it)
            }
            // 查看视频缓存并重新赋值模型
            val oldVideo = videoViews[id]
            if (null == oldVideo) {
                // New views placed this way get square, unclipped corners before going through
                // addVideoView.
                val videoView = RoomBoxVideoView(classActivity)
                videoView.mBinding.courseVideoContent.radius = 0f
                videoView.mBinding.courseVideoContentCrop.setClipToOutline(false)
                addVideoView(videoView, video, layoutParams, id)
            } else if (!animatingUids.contains(id.toString())) {
                // 切换视频位不进行销毁重建
                oldVideo.layoutParams = layoutParams
                bindVideo(oldVideo, video)
            } else {
                // 动画中的视图仅在尺寸变化时更新布局参数
                val currentParams = oldVideo.layoutParams
                currentParams?.let {
                    if (currentParams.width != layoutParams.width || currentParams.height != layoutParams.height) {
                        oldVideo.layoutParams = layoutParams
                    }
                } ?: run {
                    oldVideo.layoutParams = layoutParams
                }
            }
        }

        binding.courseQuariVo.post {
            runnerThis.invoke()
        }
    }

    override fun initData(data: Bundle?) {
    }

    /**
     * Views currently on the wall, keyed by numeric uid.
     */
    val videoViews: HashMap<Long, RoomBoxVideoView> = hashMapOf()
    /**
     * Views that have left the wall, kept so a move to the wheel can find them.
     */
    val cachedVideoViews: HashMap<Long, RoomBoxVideoView> = hashMapOf()
    /**
     * Layer bookkeeping for video views, fed by addVideoView and by the re-adds in layoutVideos.
     */
    val layerHelper = RoomBoxVideoLayerHelper()

    /**
     * 平台下发的视频流控制列表
     */
    var avControls = arrayListOf<RoomBoxAvControl>()

    /**
     * Releases rendering only for views still in videoViews, then empties every map and all
     * pending animation state.
     */
    fun clearAll() {
        videoViews.forEach {
            it.value.renderStrategy.release()
        }
        videoViews.clear()
        cachedVideoViews.clear()
        animatingUids.clear()
        toWallInfos.clear()
        toWheelInfos.clear()
        animCallbacks.clear()
        // Drops pending posts on the wall helper's handler, and the next line does the same for
        // this fragment's handler, which includes a queued WallPlaceTask or the first-refresh
        // runnable.
        wallHelper.mainHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        binding.courseQuariVo.removeAllViews()
    }
}
