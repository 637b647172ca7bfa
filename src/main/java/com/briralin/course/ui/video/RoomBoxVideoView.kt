/*
 * A FrameLayout that shows one classroom participant's tile. It holds a render container driven by
 * a VideoRenderer strategy, a placeholder image, a wall container, a badge, a skin widget and
 * audio/mute overlays. bindUser records the user and builds the mute controller that later calls
 * report to. setPlaceholderState then picks which of video, placeholder or wall is visible, and
 * releases the renderer for every state but NONE. Audio state is cached, so repeated identical
 * updates are dropped. scheduleVideoFix posts a two-step removal and re-adding of the SurfaceView
 * inside the render container.
 */
package com.briralin.course.ui.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.badge.BadgeRegistry
import app.classroom.model.SkinItem
import app.group.ui.SkinDataCache
import app.quarivo.anim.touch.DragCallback
import app.quarivo.anim.touch.DragTouchListener
import app.role.CourseAudioInfoView
import app.role.RoomBoxViewAudioInfo
import app.role.RoomBoxViewBaseInfo
import app.course.mute.ClassMuteControl
import app.course.mute.MuteControlView
import app.course.mute.MuteListener
import app.course.mute.SpeakerMuteControl
import app.video.surface.VideoRenderer

import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.base.RoomBoxEnum
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.video.strategy.RoomBoxRenderStrategyCompat
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewVideoBinding

import java.util.Date

import okhttp3.internal.toLongOrDefault

class RoomBoxVideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Lazy so that mBinding, declared further down, is already initialized when this is first
     * read.
     */
    val audioInfo: CourseAudioInfoView by lazy {
        CourseAudioInfoView(mBinding.root)
    }
    /**
     * One listener instance is shared by whichever mute controller bindUser creates, so rebinding
     * does not create a new listener.
     */
    private val muteFunListener: MuteListener by lazy {
        setupMuteFunListener(this, context)
    }
    /**
     * Last audio state pushed to the views. setAudioIvEnable and setVolume compare a modified copy
     * against it and return early when nothing differs.
     */
    private var mAudioInfo = RoomBoxViewAudioInfo(enableAudio = true, notListening = false, volume = 0)
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    val mBinding: CourseViewVideoBinding =
        CourseViewVideoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Wraps the video container. startLocalPreview and setupRemoteVideo start rendering into it,
     * and setPlaceholderState releases it.
     */
    val renderStrategy: VideoRenderer = RoomBoxRenderStrategyCompat(mBinding.courseRbFlVideo)

    /**
     * Null until the first bindUser, which is why every use goes through a safe call. It is
     * replaced whenever the bound user info changes.
     */
    var videoController: MuteControlView? = null
    var currentUser: RoomBoxViewBaseInfo? = null
    private var badge: RoomBoxBadge? = null
    var mediaZOrder = 0

    var isTeacher = false

    //默认为空占位图
    var mPlaceHolderState = RoomBoxEnum.RoomBoxVideoPlaceHolderState.IDLE

    /**
     * Reads video_auto_rounded, which defaults to true, and recycles the array at once because
     * nothing else is read from it. The crop view is always clipped to the outline, while the
     * outer radius is 8dp only when auto rounding is on.
     */
    init {
        //自动获取圆角
        context.obtainStyledAttributes(attributeSet, R.styleable.RoomBoxVideoView).apply {
            val autoRadius =
                getBoolean(R.styleable.RoomBoxVideoView_video_auto_rounded, true) // 默认自动圆角
            recycle() // 回收TypedArray
            // 1.视频-canvas圆角-全局
            mBinding.courseVideoContentCrop.outlineProvider = RoomBoxVideoViewOutlineProvider()
            mBinding.courseVideoContentCrop.clipToOutline = true
            // 2.视频-外圆角效果
            mBinding.courseVideoContent.radius = if (autoRadius) RoomBoxSizeUtils.dp2px(8f) * 1.0f else 0f
        }
    }

    val ivPlaceholder: ImageView
        get() = mBinding.courseRbIvPlaceholder


    /**
     * Searches every child of the video container and yields null until the renderer has added a
     * SurfaceView.
     */
    val targetSurfaceView: SurfaceView?
        get() =
            mBinding.courseRbFlVideo.children.firstOrNull { it is SurfaceView } as SurfaceView?

    /**
     * 视频用户id
     */
    val userId: Int
        get() {
            // -1 signals that no user is bound. Otherwise the Long uid is converted with toInt.
            val uid = currentUser?.uid ?: return -1
            return uid.toInt()
        }

    fun startLocalPreview(
        callerUid: Int,
        proxyEnable: Boolean
    ) {
        renderStrategy.startLocalPreview(callerUid, proxyEnable)
        RoomBoxLog.ii("start local preview")
    }

    fun setAudioIvEnable(enableAudio: Boolean, notListening: Boolean) {
        // Example: from the initial state (enabled, listening, volume 0), calling with (true,
        // false) yields an equal copy and changes nothing. Calling with (false, false) refreshes
        // the mic icon and tells the controller audio is muted.
        val processInfo = mAudioInfo.copy(enableAudio = enableAudio, notListening = notListening)
        if (processInfo == mAudioInfo) {
            return
        }
        mAudioInfo = processInfo
        audioInfo.updateMicIcon(enableAudio, notListening)
        videoController?.applyAudioMute(!enableAudio, notListening)
    }

    fun setGestureMovementEnable(enableAudio: Boolean, dragCallback: DragCallback?) {
        // A true flag attaches a fresh DragTouchListener to the controller's root view, and false
        // removes touch handling. Before bindUser there is no controller, so the call does
        // nothing.
        videoController?.rootView?.setOnTouchListener(if (enableAudio) DragTouchListener(dragCallback) else null)
    }

    fun setIsTeacher(isTeacher: Boolean) {
        this.isTeacher = isTeacher
    }

    fun setStyle(small: Boolean) {
        audioInfo.applyCompactLayout(small)
    }

    /**
     * 会影响静音图标，所以会有一些逻辑耦合
     */
    fun setVolume(volume: Int) {
        // Only the volume changes here, but updateVolume also receives the mic flags because the
        // mute icon depends on all three values.
        val processInfo = mAudioInfo.copy(volume = volume)
        if (processInfo == mAudioInfo) {
            return
        }
        mAudioInfo = processInfo

        audioInfo.updateVolume(
            mAudioInfo.enableAudio,
            mAudioInfo.notListening,
            mAudioInfo.volume
        )
    }

    /**
     * 配置远端渲染
     *
     * @param channel  频道
     * @param callerUid uid
     * @param proxyEnable 是否使用 ZOrderMediaOverlay
     * @param renderMode 渲染缩放模式
     */
    fun setupRemoteVideo(
        channel: String = RoomBoxConstants.cid.toString(),
        callerUid: Int,
        proxyEnable: Boolean = false,
        renderMode: RoomBoxRenderMode = RoomBoxRenderMode.RENDER_MODE_HIDDEN
    ) {
        // Defaults are the channel from RoomBoxConstants.cid, no media overlay and hidden render
        // mode.
        renderStrategy.startRenderWithMode(channel, callerUid, proxyEnable, renderMode)
        RoomBoxLog.ii("setupRemoteVideo channel = $channel uid = $callerUid")
    }

    fun bindUser(
        uid: Long,
        nikeName: String,
        role: Int,
        isLiveRoomFollow: Boolean,
        userType: RoomBoxEnum.RoomBoxVideoViewType
    ) {
        val info = RoomBoxViewBaseInfo(uid, nikeName, role, isLiveRoomFollow)
        // A change to any of uid, nickname, role or follow flag rebuilds the controller and the
        // name labels. Identical info skips this block, but the placeholder reset, viewType and
        // skin lookup below still run.
        if (info != currentUser) {//只要某个变动了，都需要刷新一下UI
            currentUser = info
            // Detaches the outgoing controller's observers before it is replaced, so it no longer
            // reacts to updates.
            videoController?.removeObservers()
            // The speaker's uid string is parsed with a 0 fallback and compared with this uid.
            // Example: speaker "1024" and uid 1024 give SpeakerMuteControl. A missing activity,
            // view model or speaker gives ClassMuteControl.
            val isSpeaker =
                (context as? RoomBoxClassActivity)?.memberViewModel?.speakerUserInfo?.value?.uid?.let {
                    uid == it.toLongOrDefault(0L)
                } ?: false
            videoController = if (isSpeaker) {
                SpeakerMuteControl(mBinding.root, muteFunListener)
            } else {
                ClassMuteControl(mBinding.root, muteFunListener)
            }
            videoController?.apply {
                // A freshly built controller gets the uid and refreshes its audio and video types
                // only if its userId is not already this uid.
                if (this.userId != uid) {
                    this.userId = uid
                    this.refreshAudioType()
                    this.refreshVideoType()
                }
            }
            audioInfo.bindUser(uid, nikeName, RoomBoxRole.getRole(role), isLiveRoomFollow)
        }
        // Runs on every bind. setPlaceholderState ignores IDLE, so this is the only place the
        // state returns to IDLE.
        mPlaceHolderState = RoomBoxEnum.RoomBoxVideoPlaceHolderState.IDLE
        videoController?.run {
            this.viewType = userType//刷新视图类型
            refreshAudioType()
        }
        // The skin widget starts hidden on every bind and is shown again only when a valid video
        // skin is found below. Every early return leaves it hidden.
        mBinding.courseRbRs.isVisible = false
        val currentUIN = currentUser?.uid ?: return
        if (currentUIN <=0) return

        //皮肤开始加载
        val profileSkinMap = SkinDataCache.alternateProfileSkins

        val activity = context as? RoomBoxClassActivity
        val memberViewModel = activity?.memberViewModel

        // The local user, whose uid equals RoomBoxConstants.uid, is read from userInfo. Anyone
        // else, or a null userInfo, falls back to studentMap keyed by the uid string.
        var studentInfo = if (currentUIN == RoomBoxConstants.uid) {
            memberViewModel?.userInfo
        } else {
            null
        }

        if (studentInfo == null) {
            studentInfo = memberViewModel?.studentMap?.value?.get(currentUIN.toString())

        }
        val skins: List<SkinItem> = studentInfo?.skins ?: return

        profileSkinMap?:return

        skins.forEach { skin ->
            if (RoomBoxEnum.RoomBoxRSImageType.VIDEO_IMAGE.value.toByte() == skin.categoryId.toByte()) {
                val date = Date(0L)
                var expired = false
                // An expireAt of 0 means the skin never expires. Otherwise a timestamp earlier
                // than now marks it expired, and the loop moves on to the next skin.
                if (skin.expireAt != 0L) {
                    date.time = skin.expireAt
                    expired = date.before(Date())
                }
                if (!expired) {
                    mBinding.courseRbRs.isVisible = true
                    mBinding.courseRbRs.setVideoWidget(profileSkinMap[skin.systemItemId])
                    // The first unexpired video skin wins. Returning here stops both the loop and
                    // the method.
                    return
                }
            }
        }
    }


    fun setBrushVisible(visible: Boolean) {
        mBinding.courseRbIvBrush.isVisible = visible
    }

    /**
     * 光环设置
     */
    fun setBadge(badge: RoomBoxBadge?) {
        // An equal badge is a no-op. A copy is stored so later comparisons use this snapshot.
        if (this.badge == badge) {
            return
        }
        val newBadge = badge?.copy()
        this.badge = newBadge
        if (newBadge != null) {
            mBinding.courseRbIvBadge.isVisible = true
            val badgeUrl = BadgeRegistry.getBadgeImageUrl(newBadge.category, newBadge.level)
            val placeholderRes = BadgeRegistry.getBadgeDrawableId(newBadge.category, newBadge.level)
            // A non-null result from the load keeps the badge visible. A null badge, or a null
            // result, falls through to clearing and hiding the image.
            if (Glide.with(context)
                    .load(badgeUrl)
                    .placeholder(placeholderRes)
                    .into(mBinding.courseRbIvBadge) != null
            ) {
                return
            }
        }
        mBinding.courseRbIvBadge.setImageDrawable(null)
        mBinding.courseRbIvBadge.isVisible = false
    }

    fun setPlaceholderState(state: RoomBoxEnum.RoomBoxVideoPlaceHolderState) {
        // IDLE is ignored, so calling with it leaves the views and renderer exactly as they were.
        if (state == RoomBoxEnum.RoomBoxVideoPlaceHolderState.IDLE) {
            return
        }
        mPlaceHolderState = state
        var placeholderIcon = 0 // 占位图标资源
        var showPlaceholder = false // 占位图是否显示
        var showWall = false // 上墙容器是否显示
        // Every branch assigns this. Only NONE keeps the render strategy; every other state
        // resets it.
        var releaseView: Int
        var showVideoPlayer = false // 是否显示渲染容器
        // NONE shows the video and CLOSE_VIDEO the video-off icon. PODIUM shows the wall, and
        // LEAVE or BUSY pick a teacher or student icon through isTeacher. Any other state hides
        // all three containers.
        when (state) {
            RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE -> {
                showVideoPlayer = true
                releaseView = 0
            }

            RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO -> {
                placeholderIcon = R.drawable.rb_v1_img_defult_video_off
                showPlaceholder = true
                releaseView = 1
            }

            RoomBoxEnum.RoomBoxVideoPlaceHolderState.PODIUM -> {
                showWall = true
                releaseView = 1
            }

            RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE -> {
                placeholderIcon =
                    if (isTeacher) R.drawable.rb_v1_img_defult_teacher_leave else R.drawable.rb_v1_img_defult_student_leave//离开
                showPlaceholder = true
                releaseView = 1
            }

            RoomBoxEnum.RoomBoxVideoPlaceHolderState.BUSY -> {
                placeholderIcon =
                    if (isTeacher) R.drawable.rb_v1_img_defult_teacher else R.drawable.rb_v1_img_defult_student
                showPlaceholder = true
                releaseView = 1
            }

            else -> {
                releaseView = 1
            }
        }

        mBinding.courseRbIvPlaceholder.isVisible = showPlaceholder

        // 渲染容器显隐控制
        mBinding.rbFlWall.visibility = if (showWall) View.VISIBLE else View.GONE
        mBinding.courseRbFlVideo.visibility = if (showVideoPlayer) View.VISIBLE else View.GONE

        // With no icon chosen, the placeholder keeps its previous image and only its visibility
        // changes.
        if (placeholderIcon > 0) {
            mBinding.courseRbIvPlaceholder.setImageResource(placeholderIcon)
        }

        // Badge visibility is recomputed from the stored badge on every state change, independent
        // of the branch taken.
        mBinding.courseRbIvBadge.isVisible = badge != null

        // The state is handed over before refreshAudioType so the refresh sees it. Video mute is
        // applied whenever the video container ends up hidden.
        videoController?.run {
            this.placeholderState = state
            this.refreshAudioType()
        }
        videoController?.applyVideoMute(!showVideoPlayer)
        if (releaseView == 1) {
            RoomBoxLog.ii("clearStrategyDataCache releaseView uid = [${currentUser?.uid}], state = ${state.name}")
            // The renderer is released only after the views are switched.
            renderStrategy.release()
        }
    }

    //直接设置bitmap
    fun setPlaceholderBitmap(placeHolderBM: Bitmap?) {
        // A null bitmap is ignored. Otherwise the placeholder is forced visible over the wall and
        // video without touching mPlaceHolderState or the renderer.
        if (placeHolderBM == null) {
            return
        }
        mBinding.courseRbIvPlaceholder.isVisible = true
        mBinding.rbFlWall.isGone = true
        mBinding.courseRbFlVideo.isGone = true
        mBinding.courseRbIvPlaceholder.setImageBitmap(placeHolderBM)
    }

    /**
     * A single instance lets scheduleVideoFix cancel a pending run, so several calls before it
     * executes collapse into one.
     */
    private val refreshRunnable = SurfaceReattachRunnable()

    fun scheduleVideoFix() {
        mBinding.courseRbFlVideo.removeCallbacks(refreshRunnable)
        mBinding.courseRbFlVideo.post(refreshRunnable)
    }

    /**
     * The initial value for the pending reattach, giving removeCallbacks a target on the first
     * run.
     */
    object EmptyRunnable : Runnable {
        override fun run() {
        }
    }

    /**
     * The first pass hides the SurfaceView, removes it and sets media-overlay z-order. The
     * re-adding is posted as a separate message, so it happens on a later turn of the main loop.
     */
    inner class SurfaceReattachRunnable : Runnable {
        private var runnable: Runnable = EmptyRunnable

        private inner class ReattachRunnable(
            val tmpView: View,
            val tmpLayoutParams: FrameLayout.LayoutParams,
        ) : Runnable {
            override fun run() {
                // The view is added back with full-size MATCH_PARENT params and only then made
                // visible again.
                mBinding.courseRbFlVideo.addView(tmpView, this.tmpLayoutParams)
                (tmpView as SurfaceView).isVisible = true
            }
        }

        override fun run() {
            // Only the first child is inspected. If that child is not a SurfaceView, nothing
            // happens.
            mBinding.courseRbFlVideo.children.firstOrNull()?.let { view ->
                if (view is SurfaceView) {
                    view.isVisible = false
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // 1. 移除并重新添加SurfaceView
                    mBinding.courseRbFlVideo.removeView(view)
                    // 设置SurfaceView在其他View之上
                    view.setZOrderMediaOverlay(true)

                    // Any reattach still pending is cancelled before the new one is posted.
                    mBinding.courseRbFlVideo.removeCallbacks(runnable)
                    runnable = ReattachRunnable(view, lp)
                    mBinding.courseRbFlVideo.post(runnable)
                }
            }
        }


    }
}
