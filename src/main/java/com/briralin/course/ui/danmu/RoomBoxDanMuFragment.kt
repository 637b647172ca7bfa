/*
 * Shows chat messages as a barrage scrolling over the top half of the screen. initData sizes the
 * surface, configures one DanmakuContext, builds a DanmakuManager and prepares the view.
 * doBusiness then observes the chat view model, queuing LEFT_TEXT messages and removing withdrawn
 * ones. The draw callback starts playback once the surface is prepared and refreshes the manager
 * on each timer tick; onPause, onResume and onDestroyView pause, resume and release the surface.
 * mBinding is lateinit and assigned only in initData, so any hook that reaches it earlier would
 * throw.
 */
package com.briralin.course.ui.danmu

import app.chat.ChatMessage
import app.danmaku.BarrageBadgeStuffer
import app.danmaku.DanmakuManager
import app.danmaku.DanmakuParser

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.briralin.base.RoomBoxEnum.RoomBoxChatType
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.tools.RoomBoxScreenUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentDanMuBinding

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.controller.DrawHandler

/**
 * description : RoomBox 弹幕页面
 */
class RoomBoxDanMuFragment : RoomBoxBaseFragment() {
    /**
     * Created lazily, so the same instance is configured in initData and then handed to both the
     * manager and prepare.
     */
    private val danmakuContext by lazy { DanmakuContext.create() }
    /**
     * Reused buffer that is cleared and refilled on each update, so it holds only the latest
     * batch's LEFT_TEXT messages.
     */
    var leftTextList: MutableList<ChatMessage> = mutableListOf() //弹幕接受
    lateinit var mBinding: CourseFragmentDanMuBinding
    var danMuPresenter: DanmakuManager? = null
    /**
     * Evaluates to null if the fragment has no context when it is first read, which happens in
     * initData.
     */
    private val danmakuStuffer by lazy {
        context?.let { BarrageBadgeStuffer(it) }
    }

    /**
     * Returns the longer side of the display in pixels, so the result does not depend on
     * orientation. For example, a 1080x2340 display gives 2340. Returns 0 if there is no default
     * display.
     */
    fun getScreenMaxPixels(): Int {
        val mScreenWidth: Int
        val windowManager = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display =windowManager.defaultDisplay ?: return 0
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        mScreenWidth = Math.max(outMetrics.widthPixels, outMetrics.heightPixels)
        return mScreenWidth
    }

    override fun doBusiness() {
        //监听弹幕发送
        (activity as RoomBoxChatActivity).chatViewModel.danmakuList.observe(viewLifecycleOwner, Observer {
          leftTextList.apply {
            this.clear()
                // A null or empty update still clears the buffer but enqueues nothing.
                if (!it.isNullOrEmpty()){
                    for (temp in it){
                        if (temp.type==RoomBoxChatType.LEFT_TEXT){
                            this.add(temp)
                        }
                    }
                    danMuPresenter?.enqueue(this)
                }
            }
        })

        //监听消息撤回
        (activity as RoomBoxChatActivity).chatViewModel.withdrawIdList.observe(viewLifecycleOwner, Observer {
            // A null id list is ignored.
            danMuPresenter?.removeByMessageIds(it ?: return@Observer)
        })

    }
    val defaultScreenSize = 1080

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_dan_mu
    }

    override fun initView(view: View) {
    }

    override fun initData(data: Bundle?) {
        mBinding = CourseFragmentDanMuBinding.bind(mContentView)
        //设置弹幕网格高度，二分之一屏幕
        var layoutParams: ViewGroup.LayoutParams = mBinding.svDanmaku.layoutParams
        // Half the screen height; for example, 2340 px gives 1170.
        layoutParams.height = RoomBoxScreenUtils.getScreenHeight() / 2
        mBinding.svDanmaku.layoutParams = layoutParams
        // Only the right-to-left scrolling type gets a line limit, while both scrolling and
        // top-fixed types get an overlap setting.
        val maxLinesPair: MutableMap<Int, Int> = HashMap()
        // 设置最大显示行数
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 4
        // 设置是否禁止重叠
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        danmakuContext.setDanmakuStyle(1, 3f)
            .setDuplicateMergingEnabled(false)
            .setScrollSpeedFactor(1.2f)
            .setScaleTextSize(1.2f)
            .setCacheStuffer(danmakuStuffer, null)
            .setMaximumLines(maxLinesPair)
            .preventOverlapping(overlappingEnablePair)
            .setDanmakuMargin(40)
            .resetRefreshRate(activity)
        // Falls back to 1080 when the display could not be read.
        var screenWidth = getScreenMaxPixels()
        if (screenWidth <= 0) {
            screenWidth = defaultScreenSize
        }
        danMuPresenter = DanmakuManager(mContentView.context, 4, mBinding.svDanmaku, danmakuContext, screenWidth)

        if (mBinding.svDanmaku != null) {
            val parser: BaseDanmakuParser = DanmakuParser()
            mBinding.svDanmaku.setCallback(object : DrawHandler.Callback {
                    override fun prepared() {
                        mBinding.svDanmaku.start()
                    }
                    override fun updateTimer(timer: DanmakuTimer) {
                        // Each draw-timer tick calls the manager's refresh, so its work is paced
                        // by the surface's own clock.
                        danMuPresenter!!.refresh()
                    }
                    override fun danmakuShown(danmaku: BaseDanmaku) {}
                    override fun drawingFinished() {}
                })

            // The callback is set before prepare, so prepared() is received and starts playback.
            mBinding.svDanmaku.prepare(parser, danmakuContext)
            mBinding.svDanmaku.enableDanmakuDrawingCache(true)
        }

    }


    override fun onDestroyView() {
        if (mBinding.svDanmaku != null) {
            mBinding.svDanmaku.release()
        }
        if (danMuPresenter != null) {
            // The manager's display list is emptied before the reference is dropped.
            danMuPresenter!!.displayList.clear()
            danMuPresenter = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (mBinding.svDanmaku != null) {
            // Only a surface that has finished preparing is paused.
            if (mBinding.svDanmaku.isPrepared()) {
                mBinding.svDanmaku.pause()
            }
        }
    }

    override fun onResume() {
        // The check is posted to run after pending view work. It resumes only a surface that is
        // both prepared and paused, so a first resume leaves startup to prepared().
        mBinding.svDanmaku.post {
            if(mBinding.svDanmaku.isPrepared()){
                if(mBinding.svDanmaku.isPaused()) {
                    mBinding.svDanmaku.resume()
                }
            }
        }
        super.onResume()
    }

    companion object
}
