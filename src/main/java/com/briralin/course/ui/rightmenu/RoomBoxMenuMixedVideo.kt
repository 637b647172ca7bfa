/*
 * Runs the mixed-video panel of the right menu: a teacher video view inside a movable top video
 * container, a chat menu below it, and a top area whose height animates between 0 and 126dp. The
 * owner sets videoState, then calls updateVideo, updateAvControls and refreshAudioAndGesture.
 * WhiteBoardVideoController reports class-mode changes back through onClassModeChanged. Big or
 * small style follows isBigMode, which the zoom button sets in BIG_USER_SWITCH mode and wall
 * membership sets in BIG_AUTO_SWITCH mode. While the class layout is hidden, small style is
 * forced.
 */
package com.briralin.course.ui.rightmenu

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import app.chat.media.SwitchTopViewTask
import app.chat.media.TopVideoState
import app.chat.media.VideoLayerManager
import app.chat.media.ViewSlideAnimator
import app.chat.media.WhiteBoardVideoController
import app.role.RoomBoxVideo
import com.briralin.base.RoomBoxEnum
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.upperwall.gesture.TopVideoView
import com.briralin.course.ui.video.RoomBoxVideoView
import com.briralin.course.ui.viewmodel.RoomBoxAvControl
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.databinding.CourseMenuViewVideoMixBinding

class RoomBoxMenuMixedVideo(val context: Context): WhiteBoardVideoController.SwitchListener {
	val binding = CourseMenuViewVideoMixBinding.inflate(LayoutInflater.from(context))
	/**
	 * init uses this right away and also casts it to RoomBoxChatActivity, so construction needs a
	 * context that is both activities.
	 */
	val activity by lazy { context as RoomBoxClassActivity}
	
	val videoView = RoomBoxVideoView(context)
	val topVideo = TopVideoView(context)
	val chatMenu = RoomBoxMenuChat(context, false, RoomBoxGrayRelease.chatNotice)
	
	private val videoManager = WhiteBoardVideoController()
	val layoutManager = TopVideoState()
	
	val uiMode = RoomBoxEnum.MixedVideoUiMode.resolve()
	
	var videoState: RoomBoxVideo? = null
	
	private var animator: ValueAnimator? = null

	/**
	 * 课堂布局模式
	 */
	private var hidden = false
	//大图模式
	var isBigMode = false
	// set once the big-class user switch has run
	var pending = false

	//获取是否大图模式
	fun isBigStyle(): Boolean{
		// While the class layout is hidden, small mode is forced, whatever isBigMode holds.
		return if (hidden) false else isBigMode
	}

	//是否打开视频设置麦克风和手势操作
	fun refreshAudioAndGesture(){
		videoState?.apply {
			videoView.setAudioIvEnable(!this.muteAudio, this.notListening)
			// Dragging of the top video is allowed only in big style.
			topVideo.gestureMovementEnable = isBigStyle()
		}
	}

	//设置老师大小图
	private fun setTeAcherStyle(big: Boolean){
		videoState?.apply {
			videoView.setStyle(big)
		}
	}
	
	init {
		binding.chatLayout.addView(chatMenu.rootView)
		binding.root.setOnClickListener { activity.toggleTopBar() }
		
		topVideo.gestureMovementEnable = false
		videoView.setIsTeacher(true)
		topVideo.setMainVideoView(videoView)
		videoManager.attach(activity, topVideo.videoParentView, videoView, this)
		
		binding.rbFlTop.addView(topVideo)
		layoutManager.bind((activity as RoomBoxChatActivity), binding.rbFlTop, topVideo)
		if (uiMode == RoomBoxEnum.MixedVideoUiMode.BIG_USER_SWITCH) {
			// The callback gets the new big state. Entering big mode collapses the top area from
			// 126dp to 0, and leaving it grows the area back, because the argument to
			// animateTopHeight is inverted.
			topVideo.setZoomButtonVisible(true) {
				isBigMode = it
				setTeAcherStyle(isBigStyle())
				
				layoutManager.targetView?.post(SwitchTopViewTask(layoutManager, it, true))
				animateTopHeight(!it)
			}
		}
	}

	/**
	 * 根据老师状态刷新占位图和远端视频
	 */
	fun updateVideo() {
		videoState?.apply {
			// The render mode is FIT when the controller reports instant, otherwise HIDDEN. The
			// mode is only used once the teacher is online with video on.
			val mode = if (videoManager.instant) {
				RoomBoxRenderMode.RENDER_MODE_FIT
			} else {
				RoomBoxRenderMode.RENDER_MODE_HIDDEN
			}

			//老师离开状态
			if (!this.online){
				videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
				return
			}

			//老师视屏关闭状态
			if (this.muteVideo){
				videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.CLOSE_VIDEO)
				return
			}
			videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.NONE)
			videoView.setupRemoteVideo(this.channelId, this.memberId.toInt(), true, mode)
			// On API 23 and below the view is also attached to VideoLayerManager.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
				VideoLayerManager.getInstance().attachVideo(videoView)
			}
		} ?: videoView.setPlaceholderState(RoomBoxEnum.RoomBoxVideoPlaceHolderState.LEAVE)
	}
	
	override fun onVideoSwitched(isSwitched: Boolean) {
	
	}
	
	override fun onClassModeChanged(hidden: Boolean) {
		this.hidden = hidden
		setTeAcherStyle(isBigStyle())
		topVideo.gestureMovementEnable = isBigStyle()
		updateVideo()
	}
	
	fun updateAvControls(data: ArrayList<RoomBoxAvControl>) {
		// uid is widened to Long to match memberId. For duplicate uids, associateBy keeps the last
		// entry.
		val map = data.associateBy { it.uid.toLong() }
		val state = videoState ?: return
		
		val onWall = null != map[state.memberId]
		// Returns early when wall status is unchanged, so repeated lists do not re-run the switch
		// and animation.
		if (state.onWall == onWall) return
		state.onWall = onWall
		
		topVideo.bringToFront()
		if (uiMode == RoomBoxEnum.MixedVideoUiMode.BIG_AUTO_SWITCH) {
			isBigMode = onWall
			
			setTeAcherStyle(isBigStyle())
			layoutManager.targetView?.post(SwitchTopViewTask(layoutManager, onWall, true))
			animateTopHeight(!onWall)
		}
	}
	
	private fun animateTopHeight(big: Boolean) {
		// Listeners are removed before cancel, so the cancelled animator writes no more heights
		// and its end callback does not fire.
		animator?.removeAllListeners()
		animator?.cancel()
		
		// big=true animates from 0 to 126dp, which is 252px at density 2. big=false runs the
		// reverse.
		animator = if (big) {
			ValueAnimator.ofFloat(0f, RoomBoxSizeUtils.dp2px(126f).toFloat())
		} else {
			ValueAnimator.ofFloat(RoomBoxSizeUtils.dp2px(126f).toFloat(), 0f)
		}
		
		
		animator?.duration = 300
		animator?.repeatCount = 0
		animator?.repeatMode = ValueAnimator.RESTART
		animator?.addUpdateListener {
			setTopHeight(this@RoomBoxMenuMixedVideo, (it.animatedValue as Float).toInt())
		}
		animator?.addListener(object : ViewSlideAnimator.SimpleAnimatorListener() {
			override fun onAnimationEnd(animation: Animator) {
				// Clears listeners on whatever animator the field holds when this animation ends.
				animator?.removeAllListeners()
			}
		})
		animator?.start()
	}
	
	companion object {
		
		fun setTopHeight(target: RoomBoxMenuMixedVideo, value: Int) {
			// The height is applied only when layoutParams exist. Assigning them back lets the
			// frame lay out at the new height.
			target.binding.rbFlTop.layoutParams?.also {
				it.height = value
				target.binding.rbFlTop.layoutParams = it
			}
		}
	}
}
