/*
 * Draws the floating video window through WindowManager and moves it under touch. showFloatingView
 * adds a FloatingVideoView as an overlay once, guarded by isAdded. It creates the window manager,
 * view and layout params on first use and reuses them afterwards, then puts the remote user's RTC
 * surface into the view. updateViewLayout and floatingAdsorb shift the stored layoutParams inside
 * boundaries that are computed lazily from screen size, status bar height and fixed dp margins.
 * hideFloatingView removes the view but keeps these objects, so the next show re-adds the window
 * at its last position.
 */
package com.briralin.course.ui.floatingwindow

import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import app.rtc.RtcManager
import app.floating.FloatClickListener
import app.floating.FloatingViewController
import app.floating.touch.FloatTouchListener
import com.orhanobut.logger.Logger
import com.briralin.compose.rtc.RoomBoxRenderMode
import com.briralin.course.ui.floatingwindow.container.FloatingVideoView
import com.briralin.course.ui.floatingwindow.controller.FloatControllerImpl
import com.briralin.tools.RoomBoxSizeUtils

class FloatingWindowManager(private val context: Context) : FloatingViewController,
    FloatingVideoView.Callback2 {

    private val logTag = "FloatingWindowManager"

    /**
     * Created on the first show and reused afterwards; drag and snap change its x and y in place.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    private var floatingView: FloatingVideoView? = null
    private var windowManager: WindowManager? = null
    /**
     * Set after addView, and cleared by hideFloatingView (only when the view was attached) and by
     * onEngineDestroyed.
     */
    private var isAdded: Boolean = false

    override fun showFloatingView(channelId: String?, remoteId: String?) {
        // When already added, adding is skipped, but the remote video is still rebound below.
        if (isAdded) Logger.e("%s %s", logTag, "floating view already added!!")
        else {
            val params: WindowManager.LayoutParams
            if (windowManager == null) {
                windowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            if (floatingView == null) {
                floatingView = FloatingVideoView(context, null)
                floatingView?.apply {
                    setOnTouchListener(FloatTouchListener())
                    setOnClickListener(FloatClickListener)
                    setCallback(this@FloatingWindowManager)
                }
            }
            if (layoutParams == null) {
                params = WindowManager.LayoutParams()
                params.apply {
                    packageName = context.packageName
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    flags =
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlays; older
                    // versions use TYPE_SYSTEM_ERROR.
                    type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    } else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
                    
                    format = PixelFormat.RGBA_8888
                    gravity = Gravity.START or Gravity.TOP
                    // Start position: the left edge sits 160 dp from the right screen edge, and
                    // the top sits 43 dp below the middle. On a 1080×1920 screen where 160 dp is
                    // 480 px and 43 dp is 129 px, that gives x = 600 and y = 1089.
                    x = mScreenWidth.value - RoomBoxSizeUtils.dp2px(160f)
                    y = mScreenHeight.value / 2 + RoomBoxSizeUtils.dp2px(43f)
                }
                layoutParams = params
            } else params = layoutParams!!

            floatingView?.layoutParams = params

            windowManager!!.addView(floatingView, params)
            isAdded = true
            Logger.d("%s %s", logTag, "悬浮窗view添加至window")
        }
        // Runs on every call, including the already-added case, so each call replaces the surface
        // in the container.
        floatingView?.run {
            if (channelId == null || remoteId == null) {
                Logger.e("%s %s", logTag, "channelId or remoteId is null")
            } else {
                try {
                    // A non-numeric remoteId throws here, before removeAllViews, so the error is
                    // logged and any surface already shown stays in place.
                    val uid = remoteId.toInt()
                    val rtcManager = RtcManager
                    val surfaceView = rtcManager.setUpRemoteView(
                        channelId,
                        uid,
                        RoomBoxRenderMode.RENDER_MODE_HIDDEN
                    )

                    // Clearing first keeps exactly one surface in the container.
                    mBinding.flVideo.removeAllViews()
                    mBinding.flVideo.addView(surfaceView)
                    // Draws the video surface above the window's own content so the view does not
                    // cover it.
                    surfaceView.setZOrderOnTop(true)
                    surfaceView.setZOrderMediaOverlay(true)

                    rtcManager.muteRemoteVideo(uid, false)
                    rtcManager.muteRemoteAudio(uid, false)
                } catch (e: NumberFormatException) {
                    Logger.e("%s %s", logTag, "uid 转型为Int时发生异常！！")
                }
            }
        }
        Logger.d("订阅直播音视频流")
    }

    override fun hideFloatingView() {
        floatingView?.run {
            // A detached view is left alone, and isAdded keeps its value in that case.
            if (isAttachedToWindow) {
                windowManager?.removeView(this)
                isAdded = false
            }
        }
    }

    /**
     * dx and dy are deltas. The bottom limit is applied before the top and the right before the
     * left, so the top and left limits win when the window does not fit. With mBottomBoundary 1788
     * and height 300, a y of 1900 becomes 1488.
     */
    override fun updateViewLayout(dx: Int, dy: Int) {
        if (floatingView == null || windowManager == null) return
        layoutParams?.run {
            x += dx
            y += dy
            if (y > mBottomBoundary.value - floatingView!!.height) {
                y = mBottomBoundary.value - floatingView!!.height
            }
            if (y < mTopBoundary.value) {
                y = mTopBoundary.value
            }
            if (x > getRightBoundary() - floatingView!!.width) {
                x = getRightBoundary() - floatingView!!.width
            }
            if (x < getLeftBoundary()) {
                x = getLeftBoundary()
            }
            // layoutParams is the same object just changed, so the new x and y persist for later
            // moves and shows.
            windowManager?.updateViewLayout(floatingView, layoutParams)
        }
    }

    override fun floatingAdsorb(rawX: Int) {
        if (layoutParams == null || windowManager == null || floatingView == null) return
        val params = layoutParams!!
        // Snaps horizontally only and leaves y as it is. On a 1080 px wide screen, the centre is
        // 540, so a rawX of 700 moves x to the right boundary minus the view width.
        if (rawX > mScreenCenterX.value) {
            params.x = getRightBoundary() - floatingView!!.width
        } else {
            params.x = getLeftBoundary()
        }
        windowManager?.updateViewLayout(floatingView, params)
    }

    /**
     * Resets isAdded itself, so the next showFloatingView goes through the add path again.
     */
    override fun onEngineDestroyed() {
        FloatControllerImpl.hideFloatingView()
        isAdded = false
    }

    private fun getLeftBoundary() = mLeftBoundary.value
    private fun getRightBoundary() = mRightBoundary.value

    // 屏幕宽度（像素）
    private val mScreenWidth: Lazy<Int> = lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }

    // 屏幕中心点x轴坐标值
    private val mScreenCenterX: Lazy<Int> = lazy {
        val metrics = context.resources.displayMetrics
        metrics.widthPixels / 2
    }

    // 屏幕高度（像素）
    private val mScreenHeight: Lazy<Int> = lazy {
        val metrics = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                windowManager?.defaultDisplay?.getRealMetrics(metrics)
                return@lazy metrics.heightPixels
            }

            // If the reflective call fails, control skips the DONUT branch and falls to the
            // resource-based height at the end.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH -> {
                try {
                    val mt = Display::class.java.getMethod("getRawHeight")
                    windowManager?.defaultDisplay?.run {
                        return@lazy mt.invoke(this) as Int
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT -> {
                windowManager?.defaultDisplay?.getMetrics(metrics)
                return@lazy metrics.heightPixels
            }
        }
        return@lazy context.resources.displayMetrics.heightPixels
    }

    // 安全底部边界，减去底部的导航栏高度，避免移出边界被导航栏遮挡
    private val mBottomBoundary: Lazy<Int> = lazy {
        // Reserves 44 dp at the bottom of the full display height.
        mScreenHeight.value - RoomBoxSizeUtils.dp2px(44f)
    }

    // 顶部边界，从状态栏下方开始算
    private val mTopBoundary: Lazy<Int> = lazy {
        // Uses the platform status_bar_height dimension, or 0 when it is not found.
        val identifier =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusHeight = 0
        if (identifier > 0) statusHeight = context.resources.getDimensionPixelSize(identifier)
        return@lazy statusHeight
    }

    // 安全左侧边界
    private val mLeftBoundary: Lazy<Int> = lazy {
        // 12 dp margin on each side; the right boundary mirrors this from the screen width.
        RoomBoxSizeUtils.dp2px(12f)
    }

    // 安全右侧边界
    private val mRightBoundary: Lazy<Int> = lazy {
        mScreenWidth.value - RoomBoxSizeUtils.dp2px(12f)
    }
}
