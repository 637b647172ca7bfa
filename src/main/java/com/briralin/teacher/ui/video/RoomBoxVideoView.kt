/*
 * Shows one participant's tile in a class: a video area drawn through a VideoRenderer, placeholder
 * and wall layers, an audio, name and star overlay, a badge image, an optional profile-skin frame
 * and a long-press function panel. Callers set the user with setVideoUser, which picks the teacher
 * or student panel and installs it in the function area. setPlaceholderState then decides which
 * layer shows and releases the renderer for every state but ordinal 1. The audio, volume and badge
 * setters compare against cached state and skip redundant view work. View models come from the
 * hosting activity, so panel actions act on state shared with the rest of that screen.
 */
package com.briralin.teacher.ui.video

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.roombox.Glide
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.base.RoomBoxEnum.RoomBoxRSImageType
import com.briralin.base.RoomBoxEnum.RoomBoxVideoPlaceHolderState
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import app.badge.BadgeRegistry
import app.group.ui.SkinDataCache
import app.role.CourseAudioInfoView
import app.role.RoomBoxViewAudioInfo
import app.role.RoomBoxViewBaseInfo
import com.briralin.course.ui.video.strategy.RoomBoxRenderStrategyCompat
import app.video.surface.VideoRenderer
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxVideoViewModel
import app.rtc.RtcManager
import app.teacher.video.playback.FuncListener
import app.teacher.video.playback.FuncPanel
import com.briralin.teacher.ui.video.func.FuncType
import app.teacher.video.playback.TeacherFuncPanel as RoomboxTeacherFunc
import app.teacher.video.playback.StudentFuncPanel
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewVideoExpandBinding
import java.util.Date

class RoomBoxVideoView: FrameLayout {

    /**
     * Lazy because it needs mBinding.root, which is only assigned in the third constructor; the
     * first access must come after construction.
     */
    private val audioInfo by lazy { CourseAudioInfoView(mBinding.root) }
    /**
     * Null when the view is inflated with a context that is not itself a ComponentActivity. In
     * that case all three view models below are null, and every panel action that goes through
     * them does nothing.
     */
    private val activity: ComponentActivity? = context as? ComponentActivity
    /**
     * ViewModelProvider scoped to the activity returns the same instance for every tile in that
     * activity, so this state is shared rather than per view.
     */
    private val videoViewModel: RoomBoxVideoViewModel? = activity?.run {
        ViewModelProvider(this).get(RoomBoxVideoViewModel::class.java)
    }
    private val memberViewModel: RoomBoxMemberViewModel? = activity?.run {
        ViewModelProvider(this).get(RoomBoxMemberViewModel::class.java)
    }
    /**
     * 类信息的viewmodel
     *
     */
    private val courseInfoViewModel: RoomBoxCourseInfoViewModel? = activity?.run {
        ViewModelProvider(this).get(RoomBoxCourseInfoViewModel::class.java)
    }

    /**
     * Set only by setVideoUser. It is null for the assistant, and then the icon updates in
     * setAudioIvEnable and setPlaceholderState touch no panel.
     */
    var currentFunc: FuncPanel? = null

    var videoUser: RoomBoxViewBaseInfo? = null
    /**
     * Starting state is audio enabled, not in the notListening state, volume 0. setAudioIvEnable
     * and setVolume replace it only with a changed copy.
     */
    var audioState: RoomBoxViewAudioInfo = RoomBoxViewAudioInfo(true, false, 0)
    /**
     * Changed only by setPlaceholderState (ordinal 1 sets true, ordinal 4 sets false). The camera
     * action and camera icon read it.
     */
    var videoEnabled = true
    var brushEnabled = true
    private var badge: RoomBoxBadge? = null
    /**
     * False only for the LEAVE placeholder state. The long-press handler in setUpFunc refuses to
     * open the panel while it is false.
     */
    var videoActive = false
    val mBinding: CourseViewVideoExpandBinding
    var mediaZOrder = 0
    private var isTeacher: Boolean = false
    val renderStrategy: VideoRenderer

    /**
     * Built on first use, so a tile that never shows a teacher never creates this panel.
     * Selections are dispatched by FuncType ordinal, which means reordering that enum changes
     * which branch runs.
     */
    private val teacherFunc by lazy {
        RoomboxTeacherFunc(context).apply {
            setListener(object : FuncListener {
                override fun onFuncSelected(func: FuncType) {
                    when (func.ordinal) {
                        // microphone
                        0 -> {
                            // Passes the current enableAudio value, not its inverse. The log line
                            // below reads the same value as the state being left, so true is
                            // logged as turning audio off.
                            videoViewModel?.setTeacherAudioStatus(RoomBoxConstants.uid, audioState.enableAudio)
                            RoomBoxLog.ii("teacher turn ${if (audioState.enableAudio) "off" else "on"} audio")
                            RoomboxReport.report(
                                "LV3008",
                                mapOf(
                                    "click" to "\u8001\u5e08\u97f3\u9891",
                                    "type" to if (!audioState.enableAudio) "\u5f00\u542f" else "\u5173\u95ed"
                                )
                            )
                        }
                        // camera
                        1 -> {
                            // Same pattern as the microphone branch: the current videoEnabled is
                            // passed, and the log treats true as switching video off.
                            videoViewModel?.setTeacherVideoStatus(RoomBoxConstants.uid, videoEnabled)
                            RoomBoxLog.ii("teacher turn ${if (videoEnabled) "off" else "on"} video")
                            RoomboxReport.report(
                                "LV3007",
                                mapOf(
                                    "click" to "\u8001\u5e08\u89c6\u9891",
                                    "type" to if (!videoEnabled) "\u5f00\u542f" else "\u5173\u95ed"
                                )
                            )
                        }
                        // flip camera
                        2 -> {
                            // While an RTC change is in progress the flip is skipped, but the log
                            // and report below still run.
                            if (!RoomBoxConstants.isChangingRtc){
                                val rtcMode = RoomBoxRtcEngineMode.getRtcMode(RoomBoxConstants.rtcEngineMode)
                                // The Fu engine handles the flip only when it is open and the RTC
                                // mode is not the one excluded here; otherwise the flip goes to
                                // the RTC engine, if one exists.
                                if (RoomBoxFuEngine.isOpenFu() && rtcMode != RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE) {
                                    RoomBoxFuEngine.switchCamera()
                                } else {
                                    RtcManager.engine?.switchCamera()
                                }
                            }
                            RoomBoxLog.ii("teacher flip camera")
                            RoomboxReport.report(
                                "LV3009",
                                mapOf(
                                    "click" to "\u8001\u5e08\u7ffb\u8f6c\u6444\u50cf\u5934"
                                )
                            )
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Acts on the first entry of pureStudentList only, so on a tile showing another student these
     * actions still target list[0].
     */
    private val studentFunc by lazy {
        StudentFuncPanel(context).apply {
            setListener(object : FuncListener {
                override fun onFuncSelected(func: FuncType) {
                    when (func.ordinal) {
                        // student microphone
                        0 -> {
                            memberViewModel?.let {
                                // Named teacherUid but read from memberViewModel.userInfo, the
                                // local user's info. It is passed as the first argument of the
                                // toggle.
                                val teacherUid = it.userInfo.uid
                                it.pureStudentList.value?.let { list->
                                    if (list.isNotEmpty()) {
                                        // A null first entry is skipped silently; the callback
                                        // only logs the result.
                                        list[0]?.run {
                                            videoViewModel?.toggleStudentAudioStatus(teacherUid, cid,
                                                uid) { success ->
                                                RoomBoxLog.ii("toggle student $uid audio result = $success")
                                            }
                                        }
                                    }

                                }

                            }

                        }
                        // brush authorization
                        3 -> {
                            memberViewModel?.let {
                                // This return leaves onFuncSelected itself, so when the list value
                                // is null the report below is not sent. An empty list, by
                                // contrast, still reports.
                                val list = it.pureStudentList.value ?: return
                                if (list.isNotEmpty()) {
                                    // Passes the inverse of this tile's brushEnabled, so a tile
                                    // whose flag is true requests revoking authorization.
                                    list[0]?.apply { it.authorizedUserBrush(cid, uid, !brushEnabled) }
                                }
                            }
                            RoomboxReport.report(
                                "LV3208",
                                mapOf(
                                    "click" to "\u6388\u6743\u753b\u7b14",
                                    "type" to "\u4e2a\u4eba"
                                )
                            )

                        }
                        // send a star
                        4 -> {
                            memberViewModel?.let {
                                // Same early return as the brush branch: no report when the
                                // student list value is null.
                                val list = it.pureStudentList.value ?: return
                                if (list.isNotEmpty()) {
                                    // The local uid is sent as a string together with the first
                                    // student's cid and uid.
                                    list[0]?.apply { it.addStar(
                                        RoomBoxConstants.uid.toString(), cid, uid
                                    ) }
                                }
                            }
                            RoomboxReport.report(
                                "LV3209",
                                mapOf(
                                    "click" to "\u53d1\u661f\u661f",
                                    "type" to "\u4e2a\u4eba"
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(
       context,
       attrs,
       0
   )

    /**
     * All three constructors end here; mBinding and renderStrategy must be assigned before
     * anything touches audioInfo or the panels.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child
        // immediately.
        mBinding = CourseViewVideoExpandBinding.inflate(inflate, this, true)
        // The renderer is bound to courseRbFlVideo for the view's lifetime. setupRemoteVideo,
        // resetVideoSurface and setPlaceholderState all work on that container.
        renderStrategy = RoomBoxRenderStrategyCompat(
            mBinding.courseRbFlVideo
        )
        // Tapping the function area dismisses the soft keyboard
        mBinding.flFunc.setOnClickListener { view ->
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomBoxVideoView)
        // Defaults to rounded when the attribute is absent. recycle must follow, because the
        // TypedArray cannot be used afterwards.
        val autoRounded = a.getBoolean(R.styleable.RoomBoxVideoView_video_auto_rounded, true)
        a.recycle()
        // The crop view is always clipped to an 8dp rounded rectangle, whatever autoRounded says.
        // Only courseVideoContent's own radius below honours the attribute.
        mBinding.courseVideoContentCrop.outlineProvider =
            object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The outline is recomputed from the view's current size, so it follows
                    // resizes. Multiplying by 1f turns the dp2px result into the Float radius.
                    outline.setRoundRect(0, 0, view.width, view.height, RoomBoxSizeUtils.dp2px(8f) * 1f)
                }
            }
        mBinding.courseVideoContentCrop.clipToOutline = true

        mBinding.courseVideoContent.radius = if (autoRounded) RoomBoxSizeUtils.dp2px(8f) * 1f else 0f

    }

    /**
     * Replaces whatever panel was in flFunc and overwrites the previous long-click listener, so
     * calling it again with another panel leaves no stale handler.
     */
    private fun setUpFunc(f: FuncPanel) {
        f.container = mBinding.flFunc
        mBinding.flFunc.removeAllViews()
        mBinding.flFunc.addView(f.getView())
        mBinding.flFunc.setOnLongClickListener {
            // Both the tile's videoActive and the global role from RoomBoxConstants.userRole must
            // allow it; isTeacher on this view plays no part here.
            if (videoActive && RoomBoxRole.getRole(RoomBoxConstants.userRole) == RoomBoxRole.Teacher) {
                f.show()
            }
            // Returning true consumes the long press even when the panel is not shown, so no click
            // follows it.
            return@setOnLongClickListener true
        }
    }


    /**
     * zOrderOverlay and renderMode are passed straight to the renderer; this view keeps no record
     * of them.
     */
    fun setupRemoteVideo(channelId: String, remoteId: Int, zOrderOverlay: Boolean,renderMode: RoomBoxRenderMode) {
        renderStrategy.startRenderWithMode(channelId,remoteId, zOrderOverlay,renderMode)
        RoomBoxLog.ii("setupRemoteVideo channel = $channelId uid = $remoteId")

    }
    /**
     * Does nothing unless the first child of the video container is a SurfaceView.
     */
    fun resetVideoSurface() {

        var child: SurfaceView?=mBinding.courseRbFlVideo.children.firstOrNull() as? SurfaceView
        child?.run {
            visibility=View.GONE
            var params: LayoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            // The surface is detached before changing its z-order, because SurfaceView applies
            // setZOrderMediaOverlay when it is attached to the window. Re-adding it is what makes
            // the new order take effect.
            mBinding.courseRbFlVideo.removeView(this)

            // 设置视频图层在其他视图之上
            setZOrderMediaOverlay(true)
            // Re-adding is deferred to a later pass of the message loop, so the removal has been
            // processed first. The view stays GONE until the runnable runs.
            mBinding.courseRbFlVideo.post(object :Runnable{
                override fun run() {
                    visibility = View.VISIBLE
                    mBinding.courseRbFlVideo.addView(this@run, params)
                    RoomBoxLog.ii("resetVideoSurface uid = ${videoUser?.uid}")

                }

            })

        }


    }


    /**
     * Returns -1 when no user is set. toInt keeps only the low 32 bits of the Long uid.
     */
    val userId: Int get() = videoUser?.run { uid.toInt() } ?: -1

    fun setIsTeacher(isTeacher: Boolean) {
        this.isTeacher = isTeacher
    }

    /**
     * Panel mic icons are refreshed before the early return, so they update even when audioState
     * is already equal; the overlay only updates on a real change.
     */
    fun setAudioIvEnable(enable: Boolean, notListening: Boolean) {
        //切换麦克风状态
        (currentFunc as? RoomboxTeacherFunc)?.binding?.micButton?.setImageResource(
            if (enable) {
                R.drawable.rb_icon_microphone_on
            } else {
                R.drawable.rb_icon_microphone_off
            }
        )
        (currentFunc as? StudentFuncPanel)?.binding?.micButton?.setImageResource(
            if (enable) {
                R.drawable.rb_icon_microphone_on
            } else {
                R.drawable.rb_icon_microphone_off
            }
        )
        // Volume is carried over unchanged. For example, going from (true, false, 5) to (false,
        // false) yields (false, false, 5) and one overlay update.
        val newState = audioState.copy(enableAudio = enable, notListening = notListening)
        if (newState == audioState) {
            return
        }
        audioState = newState


        audioInfo.updateMicIcon(enable, notListening)
    }


    fun setStyle(isSmall: Boolean) {
        audioInfo.applyCompactLayout(isSmall)
    }

    /**
     * An unchanged volume returns early; otherwise the overlay receives the full current audio
     * state, not just the volume.
     */
    fun setVolume(volume: Int) {
        val newState = audioState.copy(volume = volume)
        if (newState == audioState) {
            return
        }
        audioState = newState
        audioInfo.updateVolume(audioState.enableAudio, audioState.notListening, audioState.volume)
    }

    /**
     * Read only in setVideoUser, when no skin is applied, to choose 6/10/6/3 or zero margins.
     * Changing it has no effect until the next setVideoUser call.
     */
    var hasPadding = true

    fun setVideoUser(uid: Long, name: String, identity: Int, isMonitor: Boolean) {
        val newInfo = RoomBoxViewBaseInfo(uid, name, identity, isMonitor)
        // Data-class equality: the overlay is rebound only when any of the four fields differ. The
        // skin, margin and panel steps below run on every call.
        val old = newInfo == videoUser

        if (!old) {
            videoUser = newInfo
            audioInfo.bindUser(uid, name, RoomBoxRole.getRole(identity), isMonitor)
          }

        mBinding.courseRbRs.visibility = View.GONE
        var skinApplied = false
        // A missing or non-positive uid skips the skin lookup and falls through to the plain
        // margins.
        val currentUid = videoUser?.uid ?: 0L
        if (currentUid > 0) {
            val skins = SkinDataCache.alternateProfileSkins
            // The local user's own uid reads memberViewModel.userInfo; any other uid, or a null
            // userInfo, is looked up in studentMap by its string form.
            val userInfo = (if (currentUid == RoomBoxConstants.uid) memberViewModel?.userInfo else null)
                ?: memberViewModel?.studentMap?.value?.get(currentUid.toString())
            val userSkins = userInfo?.skins
            if (userSkins != null && skins != null) {
                for (skin in userSkins) {
                    // Only skins whose category byte matches the video-image type are considered.
                    // The first unexpired one wins and ends the loop.
                    if (RoomBoxRSImageType.VIDEO_IMAGE.value == skin.categoryId.toByte()) {
                        // An expireAt of 0 never expires; any other value is a timestamp in
                        // milliseconds compared with now. For example, an expireAt one second in
                        // the past counts as expired and the loop moves on.
                        val expired = if (skin.expireAt == 0L) false else Date(skin.expireAt).before(Date())
                        if (!expired) {
                            mBinding.courseRbRs.visibility = View.VISIBLE
                            mBinding.courseRbRs.setVideoWidget(skins[skin.systemItemId])
                            setMargins2(11, 13, 16, 3)
                            skinApplied = true
                            break
                        }
                    }
                }
            }
        }
        if (!skinApplied) {
            //未设置皮肤
            if (hasPadding) {
                setMargins2(6, 10, 6, 3)
            } else {
                setMargins2(0, 0, 0, 0)
            }
        }
        courseInfoViewModel?.let {
            val uidString = uid.toString()
            // Matching the main teacher's uid gives the teacher panel; any uid other than the
            // assistant's gives the student panel; the assistant gets null. If mainTeacherLive and
            // assistantLive are both unset, every user gets the student panel.
            currentFunc = when {
                uidString == it.classInfo.mainTeacherLive.value?.uid -> teacherFunc
                uidString != it.classInfo.assistantLive.value?.uid -> studentFunc
                else -> null
            }
            // When currentFunc is null setUpFunc is skipped, so flFunc keeps whatever panel an
            // earlier call installed.
            currentFunc?.let {
                setUpFunc(it)
            }
        }
    }

    /**
     * 更新发星数
     */
    fun setStarState(star:Int,hideStar: Boolean) {

        audioInfo.updateStar(star, hideStar)

    }


    /**
     * Only hides the audio overlay; audioState keeps its last values.
     */
    fun resetAudio() {
        audioInfo.setInfoVisible(false)
    }

    fun setBadge(b: RoomBoxBadge?) {
        // Equality check against the stored copy, so passing an equal badge again does no work.
        // Passing null when none is set also returns here.
        if (badge == b) {
            return
        }
        badge = b?.copy()
        var loadSuccess = false
        badge?.let {
            mBinding.courseRbIvBadge.visibility = VISIBLE
            val url = BadgeRegistry.getBadgeImageUrl(it.category, it.level)
            val placeholder =
                BadgeRegistry.getBadgeDrawableId(it.category, it.level)
            // loadSuccess becomes true only when into() returns a non-null value. Otherwise, and
            // for a null badge, the view is cleared and hidden.
            Glide.with(context).load(url).placeholder(placeholder).into(mBinding.courseRbIvBadge)?.let {
                loadSuccess = true
            }
        }
        if (!loadSuccess) {
            mBinding.courseRbIvBadge.setImageDrawable(null)
            mBinding.courseRbIvBadge.visibility = View.GONE
        }
    }

    /**
     * The values go straight to setMargins, which takes pixels. Badge and brush icons take only
     * top and right, so they track the video's top-right corner; for example (11, 13, 16, 3) gives
     * the content 11/13/16/3 and both icons 0/13/16/0.
     */
    fun setMargins2(left: Int, top: Int, right: Int, bottom: Int) {
        // Each block runs only if the view's parent is a ConstraintLayout. Reassigning
        // layoutParams is what triggers the relayout.
        var params: ConstraintLayout.LayoutParams? = mBinding.courseVideoContent.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            // 设置新的边距
            params.setMargins(left, top, right, bottom)
            mBinding.courseVideoContent.layoutParams = params

        }
        var paramsPresent: ConstraintLayout.LayoutParams? =
            mBinding.courseRbIvBadge.layoutParams as? ConstraintLayout.LayoutParams
        if (paramsPresent != null) {
            // 设置新的边距
            paramsPresent.setMargins(0, top, right, 0)
            mBinding.courseRbIvBadge.layoutParams = paramsPresent

        }

        var paramsBrushIv: ConstraintLayout.LayoutParams? =
            mBinding.courseRbIvBrush.layoutParams as? ConstraintLayout.LayoutParams
        if (paramsBrushIv != null) {
            // 设置新的边距
            paramsBrushIv.setMargins(0, top, right, 0)
            mBinding.courseRbIvBrush.layoutParams = paramsBrushIv

        }
    }

    /**
     * Branches on the enum ordinal, so the mapping depends on declaration order in
     * RoomBoxVideoPlaceHolderState. videoActive, though, is derived from the LEAVE constant by
     * identity.
     */
    fun setPlaceholderState(state: RoomBoxVideoPlaceHolderState) {
        videoActive = state != RoomBoxVideoPlaceHolderState.LEAVE
        val placeholderRes: Int
        val placeholderVisibility: Boolean
        val wallVisibility: Boolean
        val videoVisibility: Boolean
        // state2 controls the audio overlay and the badge together.
        val state2: Boolean
        val releaseView: Boolean
        when (state.ordinal) {
            // video playing
            1 -> {
                videoEnabled = true
                state2 = true
                placeholderVisibility = false
                wallVisibility = false
                videoVisibility = true
                placeholderRes = 0
                releaseView = false
            }
            // user left: info only stays visible for a teacher
            2 -> {
                // For a non-teacher tile the audio overlay and badge are hidden along with the
                // video.
                state2 = isTeacher
                placeholderVisibility = true
                wallVisibility = false
                videoVisibility = false
                placeholderRes =
                    if (isTeacher) R.drawable.rb_v1_img_defult_teacher_leave else R.drawable.rb_v1_img_defult_student_leave
                releaseView = true
            }
            // wall shown
            3 -> {
                state2 = true
                wallVisibility = true
                videoVisibility = false
                placeholderVisibility = false
                placeholderRes = 0
                releaseView = true
            }
            // camera turned off
            4 -> {
                state2 = true
                placeholderVisibility = true
                videoVisibility = false
                wallVisibility = false
                placeholderRes = R.drawable.rb_v1_img_defult_video_off
                videoEnabled = false
                releaseView = true
            }
            else -> {
                state2 = true
                videoVisibility = false
                placeholderVisibility = false
                wallVisibility = false
                placeholderRes = 0
                releaseView = true
            }
        }
        (currentFunc as? RoomboxTeacherFunc)?.binding?.cameraButton?.setImageResource(
            if (videoEnabled) {
                R.drawable.rb_icon_camera_on
            } else {
                R.drawable.rb_icon_camera_off
            }
        )
        mBinding.courseRbIvPlaceholder.visibility =
            if (placeholderVisibility) View.VISIBLE else View.GONE
        mBinding.rbFlWall.visibility =
            if (wallVisibility) View.VISIBLE else View.GONE
        mBinding.courseRbFlVideo.visibility =
            if (videoVisibility) View.VISIBLE else View.GONE
        // 0 means no image is set, so the placeholder keeps its previous drawable while it is
        // hidden.
        if (placeholderRes > 0) {
            mBinding.courseRbIvPlaceholder.setImageResource(placeholderRes)
        }
        audioInfo.setInfoVisible(state2)
        mBinding.courseRbIvBadge.visibility =
            if (state2 && badge != null) View.VISIBLE else View.GONE
        // Only ordinal 1 keeps the renderer; every other state releases it, so returning to video
        // needs a new setupRemoteVideo call.
        if (!releaseView) {
            return
        }
        RoomBoxLog.ii("clearStrategyDataCache releaseView uid = [${videoUser?.uid}], state = ${state.name}")
        renderStrategy.release()
    }




}
