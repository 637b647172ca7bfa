/*
 * Shows chat messages as danmaku over the upper half of the screen. initData binds the layout,
 * configures the shared DanmakuContext, builds the DanmakuManager and prepares the view; the
 * view's callback starts drawing once it is ready and calls the manager's refresh on each timer
 * update. doBusiness observes the chat view model held by the host activity, passes LEFT_TEXT
 * messages to the manager and hands it recalled message IDs for removal. The lifecycle overrides
 * read mBinding, so initData must have run before them.
 */
package com.briralin.teacher.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.danmaku.BarrageBadgeStuffer
import app.danmaku.DanmakuManager
import app.chat.ChatMessage
import app.input.ui.SimpleDanmakuParser
import com.briralin.base.RoomBoxEnum.RoomBoxChatType
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.tools.RoomBoxScreenUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentDanMuBinding
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext

class RoomBoxDanMuFragment : RoomBoxBaseFragment() {

    lateinit var mBinding: CourseFragmentDanMuBinding
    /**
     * 弹幕控制器
     */
    var presenter: DanmakuManager? = null

    /**
     * Built on first read, which happens in initData; it is null if the fragment has no context at
     * that moment.
     */
    private val cacheStuffer by lazy { context?.let { BarrageBadgeStuffer(it) } }
    /**
     * Used only when getScreenSize returns 0 or less.
     */
    private val defaultScreenSize = 1080 // 常见安卓屏幕尺寸
    val danmakuContext: DanmakuContext by lazy { DanmakuContext.create() }

    /**
     * Reused buffer, cleared and refilled on every emission of the view model's list.
     */
    var danmakuList: MutableList<ChatMessage> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_dan_mu
    }

    override fun initView(view: View) {
    }

    override fun initData(data: Bundle?) {
        mBinding = CourseFragmentDanMuBinding.bind(mContentView)
        // 设置弹幕的区域
        val layoutParams: ViewGroup.LayoutParams = mBinding.svDanmaku.layoutParams
        // The danmaku area gets half the screen height, e.g. 960 px on a 1920 px tall screen.
        layoutParams.height = RoomBoxScreenUtils.getScreenHeight() / 2
        mBinding.svDanmaku.layoutParams = layoutParams

        val maxLinesPair: MutableMap<Int, Int> = HashMap()
        // Only right-to-left scrolling items get a line limit; other types have no entry in the
        // map.
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 4 // 滚动弹幕最大显示4行

        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        // Overlap settings are given for scrolling and top-fixed items only.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        danmakuContext.run {
        setDanmakuStyle(1, 3f)
        .setDuplicateMergingEnabled(false)
        .setScrollSpeedFactor(1.2f)
        .setScaleTextSize(1.2f)
        .setCacheStuffer(cacheStuffer, null)
        .setMaximumLines(maxLinesPair)
        .preventOverlapping(overlappingEnablePair)
        .setDanmakuMargin(40)
        .resetRefreshRate(activity)
        }

        // Uses the larger screen dimension regardless of orientation, e.g. 2340 on a 1080x2340
        // display.
        var screenSize = getScreenSize()
        if (screenSize <= 0) {
            screenSize = defaultScreenSize
        }
        presenter = DanmakuManager(
            mContentView.context,
            4,
            mBinding.svDanmaku,
            danmakuContext,
            screenSize
        )
        if (mBinding.svDanmaku != null) {
            val danmakuParser = SimpleDanmakuParser()
            mBinding.svDanmaku.setCallback(object : DrawHandler.Callback {
                // Called after prepare below, so drawing starts only once the view is ready.
                override fun prepared() {
                    mBinding.svDanmaku.start()
                }

                override fun updateTimer(timer: DanmakuTimer) {
                    presenter!!.refresh()
                }

                override fun danmakuShown(danmaku: BaseDanmaku) {}
                override fun drawingFinished() {}
            })
            mBinding.svDanmaku.prepare(danmakuParser, danmakuContext)
            mBinding.svDanmaku.enableDanmakuDrawingCache(true)
        }
    }

    /**
     * Returns the larger of the screen's width and height, or 0 if there is no display.
     */
    private fun getScreenSize(): Int {
        // Requires the fragment to be attached, since context is force-unwrapped.
        val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        if (defaultDisplay != null) {
            val metrics = DisplayMetrics()
            defaultDisplay.getMetrics(metrics)
            return Math.max(metrics.widthPixels, metrics.heightPixels)
        }
        return 0
    }

    override fun onResume() {
        // The check runs from the view's message queue, and it resumes only a prepared view that
        // is paused; before preparation nothing happens.
        mBinding.svDanmaku.post {
            if (mBinding.svDanmaku.isPrepared && mBinding.svDanmaku.isPaused) {
                mBinding.svDanmaku.resume()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped until the view has been prepared.
        if (mBinding.svDanmaku != null && mBinding.svDanmaku.isPrepared) {
            mBinding.svDanmaku.pause()
        }
    }


    /**
     * 当View销毁的时候需要把弹幕清除
     */
    override fun onDestroyView() {
        if (mBinding.svDanmaku != null) {
            // The view is released before the manager's display list is cleared and the manager
            // dropped.
            mBinding.svDanmaku.release()
        }

        if (presenter != null) {
            presenter!!.displayList.clear()
            presenter = null
        }
        super.onDestroyView()
    }

    override fun doBusiness() {
        (context as? ComponentActivity)?.let {
            // Scoped to the host activity, so every component of that activity that asks for this
            // view model gets the same instance.
            ViewModelProvider(it).get(RoomBoxChatViewModel::class.java)
            // 弹幕消息
            .apply {
                danmakuList.observe(viewLifecycleOwner, {
                    // The buffer is cleared even on a null or empty emission, but enqueue is then
                    // skipped.
                    this@RoomBoxDanMuFragment.danmakuList.clear()
                    if (!it.isNullOrEmpty()) {
                        it.forEach { chat ->
                            if (chat.type == RoomBoxChatType.LEFT_TEXT)
                                this@RoomBoxDanMuFragment.danmakuList.add(chat)
                        }
                        presenter?.enqueue(this@RoomBoxDanMuFragment.danmakuList)
                    }
                })

                // 撤回的信息 ID
                withdrawIdList.observe(viewLifecycleOwner, {
                    // A null emission returns early and removes nothing.
                    presenter?.removeByMessageIds(it ?: return@observe)
                })
            }
        }
    }

    companion object
}
