/*
 * Shows up to four hot words as bubbles in a LinearLayout and animates each row in turn.
 * updateHotWords trims and reverses the incoming list, then starts a chain of main-thread handler
 * messages. Each message of kind 0 reconciles the child slot at hotWordIndex with the matching
 * entry and queues the next step 100 ms later. A message of kind 1 hides everything after a
 * configured delay. Rows are kept and updated in place, refilled after a fade, or removed once the
 * data runs out.
 */
package com.briralin.course.ui.hotword

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import app.hotword.HotWordPlusClickListener
import app.hotword.anim.AlphaResetListener
import app.hotword.anim.HotWordAnimationHelper
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.hotword.beans.HotWordBean
import com.briralin.course.ui.hotword.beans.HotWordModel
import com.common.constants.RoomBoxRole
import kotlin.jvm.internal.Ref

class HotWordEngine(containerView: LinearLayout, context: Context) {

    private var container: LinearLayout = containerView

    private var context: Context = context

    val hotWordAnims: HotWordAnimationHelper by lazy { HotWordAnimationHelper() }

    /**
     * Bound to the main looper, so every step that touches the views runs on the UI thread.
     */
    val handler = HotWordHandler(Looper.getMainLooper())

    var isRunning: Boolean = false
    var isVisible = false

    /**
     * Slot being reconciled by the message chain; updateHotWords and hideHotWords reset it to 0.
     */
    private var hotWordIndex = 0
    var lastSendTime: Long = 0

    fun updateHotWords(bean: HotWordBean?) {
        val summary = bean?.hotWordSummary
        if (summary.isNullOrEmpty()) {
            hideHotWords()
            return
        }
        if (container.visibility != View.VISIBLE) {
            container.visibility = View.VISIBLE
        }
        // Drops any step still queued from an earlier list, because the index is reset below and
        // two chains would otherwise step the same slots.
        handler.removeMessages(0)
        hotWordIndex = 0
        // For entries A, B, C, D, E, take keeps A to D and reverse gives D, C, B, A, so D fills
        // slot 0.
        val hotWords = (summary.take(minOf(summary.size, 4)) as MutableList<HotWordModel>).apply { reverse() }
        scheduleHotWordList(hotWords)
        // The value is in seconds, falling back to 10, which gives a 10000 ms hide timer.
        val delayHiddenTime = RoomBoxGrayRelease.delayHiddenTime ?: 10L
        // Clearing the pending hide first means each update restarts the timer instead of stacking
        // hides.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, delayHiddenTime * 1000)
    }

    inner class HotWordHandler(looper: Looper) : Handler(looper) {

        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            when (what) {
                0 -> {
                    val dataList = msg.obj as MutableList<HotWordModel>?
                    if (dataList.isNullOrEmpty()) return
                    // 最多展示4条
                    if (hotWordIndex >= 4) return
                    // This is null when the slot lies past the current child count, which means a
                    // new row is needed.
                    var hotWordItemView = container.getChildAt(hotWordIndex) as HotWordItemView?

                    // 1. 获取当前要处理的数据 (如果索引超出数据范围代表数据已处理完)
                    val hotWordModel = if (hotWordIndex < dataList.size) dataList[hotWordIndex] else null

                    if (hotWordModel != null) {
                        if (hotWordItemView == null) {
                            hotWordItemView = HotWordItemView(context)
                            hotWordItemView.usedStatus = true
                            hotWordItemView.setTargetValue(hotWordModel.value)
                            hotWordItemView.ivPlusSign.setOnClickListener(
                                HotWordPlusClickListener(
                                    this@HotWordEngine,
                                    Ref.ObjectRef<HotWordItemView>().apply { element = hotWordItemView },
                                    hotWordModel
                                )
                            )
                            hotWordItemView.setTargetNum(hotWordModel.num)
                            // The position is clamped to childCount so addView never gets an index
                            // beyond the end.
                            container.addView(hotWordItemView, minOf(hotWordIndex, container.childCount))
                            // Posting lets the new row be laid out before it slides in. The next
                            // step is queued only from the slide-in callback, so new rows appear
                            // one after another.
                            container.post {
                                hotWordAnims.slideIn(hotWordItemView!!, hotWordItemView!!.tvTargetNum) {
                                    scheduleHotWordList(dataList)
                                }
                            }
                        } else {
                            // When the word is unchanged, only a changed count is written and
                            // pulsed. Comparing through toInt works because getTargetNum returns
                            // the stored int as text.
                            if (hotWordItemView.getTargetValue() == hotWordModel.value) {
                                if (hotWordItemView.getTargetNum().toInt() != hotWordModel.num) {
                                    hotWordItemView.setTargetNum(hotWordModel.num)
                                    hotWordAnims.pulseScale(hotWordItemView.tvTargetNum)
                                }
                                scheduleHotWordList(dataList)
                            } else {
                                if (hotWordItemView.getTargetValue() != hotWordModel.value) {
                                    // When the word differs, the row fades to alpha 0 over 100 ms.
                                    // AlphaResetListener then calls onReset, which writes the new
                                    // word and count and slides the row back in. The next step
                                    // does not wait for this.
                                    container.post {
                                        val tvTargetNum = hotWordItemView!!.tvTargetNum
                                        @SuppressLint("SetTextI18n")
                                        fun onReset() {
                                            hotWordItemView!!.setTargetValue(hotWordModel.value)
                                            hotWordItemView!!.setTargetNum(hotWordModel.num)
                                            hotWordAnims.slideIn(hotWordItemView!!, hotWordItemView!!.tvTargetNum, null)
                                        }
                                        ObjectAnimator.ofFloat(hotWordItemView, "alpha", 1f, 0f).apply {
                                            duration = 100
                                            addListener(AlphaResetListener(hotWordItemView!!, ::onReset))
                                            start()
                                        }
                                    }
                                    scheduleHotWordList(dataList)
                                } else {
                                    scheduleHotWordList(dataList)
                                }
                            }
                        }
                    } else {
                        // Suppose three rows stay and the new list has two entries. Slots 0 and 1
                        // update. At slot 2 the row is removed and the index is held there. Slot 2
                        // is then empty and advances to 3, slot 3 advances to 4, and the chain
                        // stops.
                        if (hotWordItemView != null) {
                            container.removeView(hotWordItemView)
                            hotWordItemView.usedStatus = false
                            // Later views shift down into this slot, so visit it again.
                            hotWordIndex--
                        }
                        scheduleHotWordList(dataList)
                    }
                    // The plus sign shows only when the current user's identity equals the student
                    // role. This requires the context to be a RoomBoxChatActivity.
                    hotWordItemView?.apply {
                        if ((this@HotWordEngine.context as RoomBoxChatActivity).memberViewModel.userInfo.identity == RoomBoxRole.Student.value) {
                            ivPlusSign.visibility = View.VISIBLE
                        } else {
                            ivPlusSign.visibility = View.GONE
                        }
                    }
                    // Moves to the next slot. The decrement on removal cancels this out so the
                    // same slot is visited again.
                    hotWordIndex++
                }

                1 -> {
                    hideHotWords()
                }
            }
        }
    }

    /**
     * Returns without sending when the user's uid is blank. Otherwise it records the send time,
     * then passes the word and user info to the chat view model.
     */
    fun sendHotWord(value: String) {
        val userInfo = (context as RoomBoxChatActivity).memberViewModel.userInfo
        if (userInfo.uid.isBlank()) return
        lastSendTime = System.currentTimeMillis()
        (context as RoomBoxChatActivity).chatViewModel.sendMessage(value, userInfo)
    }

    private fun scheduleHotWordList(hotWords: List<HotWordModel>) {
        // Obtained from the message pool. The list rides in obj and is cast back in handleMessage.
        val msg = Message.obtain()
        msg.what = 0
        msg.obj = hotWords
        handler.sendMessageDelayed(msg, 100)
    }

    /**
     * Clears every row and hides the container. Resetting the index lets the next list start
     * filling from slot 0.
     */
    fun hideHotWords() {
        container.removeAllViews()
        container.visibility = View.GONE
        hotWordIndex = 0
    }
}
