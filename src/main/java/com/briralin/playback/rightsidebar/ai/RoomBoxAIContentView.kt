/*
 * Hosts three AI study pages (chapters, original text, summary) in a ViewPager linked to a tab
 * layout, and switches between them and a loading spinner or an empty-state panel. setContentData
 * parses a RoomBoxAiConfig once and hands each part to its page. Playback positions come in
 * through updatePosition, are limited to one per second, and reach only the selected page. Page
 * selection records currentIndex, resumes the selected page and pauses the others. The listener
 * passed to setListener is also given to all three pages.
 */
package com.briralin.playback.rightsidebar.ai

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.report.log.RoomboxReport
import com.briralin.design.view.tablayout.RoomboxOnTabSelectListener
import com.briralin.playback.databinding.RoomboxContainerAiContentBinding
import com.briralin.playback.helper.RoomBoxPlaybackAiHelper
import com.briralin.playback.model.AiBizType
import com.briralin.playback.model.RoomBoxAiConfig

class RoomBoxAIContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = RoomboxContainerAiContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wall-clock milliseconds of the last position sent to a page; it starts at 0, so the first
     * updatePosition call always goes through.
     */
    private var lastTime = 0L
    /**
     * Index into views for the selected pager page; it starts at 0 to match the pager's first
     * page.
     */
    private var currentIndex = 0
    /**
     * Must stay in the same order as titles, because the adapter uses one position for both lists
     * and takes its page count from titles.size.
     */
    private val views = arrayListOf<IView>()
    private val titles = arrayListOf("章节", "原文", "概要")
    private var loadingAnimator: ObjectAnimator? = null

    private val chapterView = RoomBoxChapterView(context)
    private val originalView = RoomBoxOriginalView(context)
    private val summaryView = RoomBoxSummaryView(context)

    private var listener: Listener? = null
    /**
     * Any value other than SUCCESS shows the empty panel. The setter runs only on assignment, so
     * the UNKNOWN default shows nothing by itself.
     */
    var metaStatus: Int = RoomBoxPlaybackAiHelper.MetaStatus.UNKNOWN.state
        set(value) {
            field = value
            if (value != RoomBoxPlaybackAiHelper.MetaStatus.SUCCESS.state) {
                // 显示无学习内容
                showEmpty(value)
            } else {
                hideEmpty()
            }
        }

    /**
     * The order of adding sets the page positions 0, 1 and 2, which the titles and currentIndex
     * depend on.
     */
    init {
        views.add(chapterView)
        views.add(originalView)
        views.add(summaryView)
        initViewPager()
    }

    private fun initViewPager() {
        binding.aiVp.adapter = ViewPagerAdapter()
        binding.aiTabLayout.apply {
            setSnapOnTabClick(true)
            setViewPager(binding.aiVp)
            setOnTabSelectListener(object : RoomboxOnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // The report's type comes from titles[position], so position must be a valid
                    // title index.
                    RoomboxReport.report(
                        "AC3402",
                        mapOf("click" to "AI功能标签切换", "type" to titles[position])
                    )
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
        // 禁止左右滑动
        binding.aiVp.setScrollable(false)

        binding.aiVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                // 恢复或者暂停对应的数据更新
                for ((index, view) in views.withIndex()) {
                    if (position == index) {
                        view.onResume()
                    } else {
                        view.onPause()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun onResume() {
        // Resumes only the current page and leaves the other pages as they are.
        for ((index, view) in views.withIndex()) {
            if (index == currentIndex) {
                view.onResume()
            }
        }
    }

    fun onPause() {
    }

    /**
     * Example: with lastTime at 10000, a call at 10600 is dropped and a call at 11000 goes
     * through, since the gap is not under 1000.
     */
    fun updatePosition(currentPosition: Long) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime < 1000) {
            return
        }

        // 更新对应的数据
        views[currentIndex].update(currentPosition)
        // Set only after a position is sent, so dropped calls do not extend the one-second window.
        this.lastTime = currentTime
    }

    fun setListener(l: Listener) {
        this.listener = l
        this.chapterView.setListener(l)
        this.originalView.setListener(l)
        this.summaryView.setListener(l)
    }

    fun setContentData(data: RoomBoxAiConfig?) {
        // Hides the loading and empty views before filling the pages, so fresh data is always
        // shown in the pager.
        binding.loadingView.visibility = View.GONE
        binding.emptyContainer.root.visibility = View.GONE
        binding.aiVp.visibility = View.VISIBLE
        // A null config resets every page with empty lists and an empty summary, which clears data
        // from an earlier config.
        if (data == null) {
            this.chapterView.setData(ArrayList())
            this.originalView.setKeywords(ArrayList())
            this.originalView.setOriginalData(ArrayList())
            this.summaryView.setData("")
            return
        }
        // A new parser is built for each config; each page receives only its own part of it.
        val parser = RoomBoxAIContentParser(data)
        this.chapterView.setData(parser.getChapterData())
        this.originalView.setKeywords(parser.getKeyWords())
        this.originalView.setOriginalData(parser.getOriginalData())
        this.summaryView.setData(parser.getFullTextSummary())
    }

    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.aiVp.visibility = View.VISIBLE
        // The animator is created once and reused: a linear 0–360° turn every 1600 ms that repeats
        // forever.
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(binding.loadingIv, "rotation", 0f, 360f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 1600L
            }
        }
        loadingAnimator?.apply {
            // Checking isRunning stops repeated calls from restarting the spin at 0°.
            if (!isRunning) {
                start()
            }
        }
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
        binding.aiVp.visibility = View.VISIBLE
        loadingAnimator?.apply {
            if (isRunning) {
                cancel()
            }
        }
    }

    interface IView {
        fun onResume()
        fun onPause()
        fun update(currentPosition: Long)
        fun getView(): View
    }

    interface Listener {
        fun getAiParseState(): RoomBoxPlaybackAiHelper.ParseStatus
        fun getPlayerPosition(): Long
        fun onSeek(position: Long)
        fun onFeedback(
            aiBizType: AiBizType,
            bizId: String?,
            rawContent: String?,
            isPositive: Boolean
        )
    }

    private fun showEmpty(metaStatus: Int) {
        // IN_PROCESS gets the "content is generating" text; every other non-success status gets
        // the "no AI content" text.
        val emptyText = if (metaStatus == RoomBoxPlaybackAiHelper.MetaStatus.IN_PROCESS.state) {
            "内容生成中，请稍后重试"
        } else {
            "该节课没有AI学习内容"
        }
        showEmpty(emptyText)
    }

    private fun showEmpty(emptyText: String) {
        // 显示无学习内容
        binding.emptyContainer.root.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the pager's layout space while the empty panel covers
        // it.
        binding.aiVp.visibility = View.INVISIBLE
        binding.emptyContainer.emptyTv.text = emptyText
        if (!binding.emptyContainer.lottieView.isAnimating) {
            // Playback is posted to the view's message queue, and the isAnimating check keeps it
            // from restarting a running animation.
            post {
                binding.emptyContainer.lottieView.playAnimation()
            }
        }
    }

    /**
     * Public, and also called by the metaStatus setter when the status becomes SUCCESS.
     */
    fun hideEmpty() {
        binding.emptyContainer.root.visibility = View.GONE
        binding.aiVp.visibility = View.VISIBLE
        if (binding.emptyContainer.lottieView.isAnimating) {
            post {
                binding.emptyContainer.lottieView.cancelAnimation()
            }
        }
    }

    inner class ViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so identity equality is
            // enough.
            return view == obj
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page is one long-lived view instance that is added here and removed in
            // destroyItem, so it must not already have a parent when added.
            val view = views[position].getView()
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
