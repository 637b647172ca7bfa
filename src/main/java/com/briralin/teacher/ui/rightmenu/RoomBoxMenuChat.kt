/*
 * Builds the chat panel for the right menu. It is a pager with swiping turned off, holding a chat
 * list page and, when hasNotice is true, a notice page, with one title per page. On construction
 * it fills the pager and wires the titles. When the context is a ComponentActivity, it also
 * observes the chat, member and course-info view models. These updates set the online count, show
 * red dots on the title that is not selected, and return to chat after a message is sent.
 * switchPage keeps the title indicators, the pager position and a floating-button event in step.
 */
package com.briralin.teacher.ui.rightmenu

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.rightmenu.RoomBoxMenuChatNotice
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.course.ui.viewmodel.RoomBoxNoticeInfo
import com.briralin.design.view.NoScrollViewPager
import com.briralin.eventbus.EventBus
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.xdf.databinding.CourseViewChatBinding

class RoomBoxMenuChat(
    val context: Context,
    val showNotice: Boolean,
    val hasNotice: Boolean
) {
    /**
     * Inflated without a parent on first access. setupViewPager in init is the first to touch it.
     */
    val binding by lazy {
        CourseViewChatBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // The adapter is set before setupTitles calls switchPage, which moves the pager.
        setupViewPager()
        setupTitles()
        (context as? ComponentActivity)?.run {
            val chatViewModel = ViewModelProvider(this).get(RoomBoxChatViewModel::class.java)
            val memberViewModel = ViewModelProvider(this).get(RoomBoxMemberViewModel::class.java)
            val courseInfoViewModel = ViewModelProvider(this).get(RoomBoxCourseInfoViewModel::class.java)
            memberViewModel.onlineNum.observe(this, OnlineCountObserver(courseInfoViewModel,this@RoomBoxMenuChat))
            chatViewModel.newMessage.observe(this) {
                updateTitleSelection(this@RoomBoxMenuChat, PageIndex.CHAT)
            }
            chatViewModel.notice.observe(this) {
                // Empty notice content clears the notice red dot. Non-empty content lights it
                // unless the notice page is already showing.
                if (TextUtils.isEmpty(it.content_2)) {
                    binding.rbChatTitleNotice.setRedDotVisible(false)
                } else {
                    updateTitleSelection(this@RoomBoxMenuChat, PageIndex.NOTICE)
                }
            }
            chatViewModel.sendAMessage.observe(this) {
                // After sending, the panel jumps back to chat only when a notice tab exists.
                if (hasNotice) {
                    switchPage(PageIndex.CHAT)
                }
            }
        }
    }

    fun switchPage(index: PageIndex) {
        // For NOTICE: the chat indicator turns off, the notice indicator turns on, the pager moves
        // to item 1, and the event carries Pair(false, 0L).
        binding.chatTitle.setIndicatorVisible(index == PageIndex.CHAT)
        binding.rbChatTitleNotice.setIndicatorVisible(index == PageIndex.NOTICE)
        binding.rbChatVp.currentItem = index.index
        //仅在聊天页显示浮动按钮
        EventBus.getDefault().post(RoomBoxMessageEvent().apply {
            tag = "floating_btn_show"
            setObject(Pair(index==PageIndex.CHAT,0L))
        })
    }

    fun getRoot(): View {
        return binding.root
    }

    fun setupTitles() {
        // Without a notice page, the titles get no click listeners and no initial switchPage, so
        // no floating-button event is posted from here.
        if (!hasNotice) {
            return
        }
        binding.rbChatTitleNotice.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(binding.rbChatTitleNotice, View.VISIBLE)
        binding.chatTitle.showLine()
        binding.rbChatTitleNotice.showLine()
        binding.chatTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodInfo.onClickEventEnter(view, RoomBoxMenuChat::class.java)
                VdsAgent.onClick(this, view)
                // The clicked title clears its own red dot before switching.
                binding.chatTitle.setRedDotVisible(false)
                switchPage(PageIndex.CHAT)
                MethodInfo.onClickEventEnd()
            }
        })
        binding.rbChatTitleNotice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodInfo.onClickEventEnter(view, RoomBoxMenuChat::class.java)
                VdsAgent.onClick(this, view)
                binding.rbChatTitleNotice.setRedDotVisible(false)
                switchPage(PageIndex.NOTICE)
                MethodInfo.onClickEventEnd()
            }
        })
        // The panel starts on chat, so the indicators and the floating-button event match the
        // first page.
        switchPage(PageIndex.CHAT)
    }

    fun setupViewPager() {
        // Index 0 is always the chat list. Index 1 exists only when hasNotice is true.
        val size = if (hasNotice) {
            2
        } else {
            1
        }
        val views = Array<View>(size) { index ->
            if (index == PageIndex.CHAT.index) {
                RoomBoxMenuChatList(context,showNotice).binding.root
            } else {
                RoomBoxMenuChatNotice(context).binding.root
            }
        }
        // Pages change only through switchPage.
        binding.rbChatVp.setScrollable(false)
        binding.rbChatVp.adapter = PagerViewAdapter(views)
    }

    /**
     * The adapter reuses the same view instances. instantiateItem adds the stored view and returns
     * it as the key, and isViewFromObject compares by identity.
     */
    inner class PagerViewAdapter(val pages: Array<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pages[position])
            return pages[position]
        }
    }

    /**
     * index is the pager position of each page.
     */
    enum class PageIndex(val index: Int) {
        CHAT(0),
        NOTICE(1)
    }

    companion object {
        class OnlineCountObserver(private val courseInfoViewModel: RoomBoxCourseInfoViewModel, private val chat: RoomBoxMenuChat) : Observer<Int> {
            override fun onChanged(t: Int) {
                // Read on every change. For a big class with showOnlineNum false, the count is
                // hidden. Otherwise a count of 35 shows as "(35人)".
                val isLocked = courseInfoViewModel.classInfo.showOnlineNum
                chat.let {
                    if (RoomBoxConstants.isBigClass()&&!isLocked) {
                        it.binding.chatTitle.setSummary("",false)
                    } else {
                        it.binding.chatTitle.setSummary("(${t}人)",true)
                    }
                }
            }
        }

        /**
         * Lights the red dot on the given title only when the pager is not already on that page.
         * For example, a new notice while chat (0) is showing marks the notice title. The call
         * does nothing when there is no notice tab.
         */
        fun updateTitleSelection(chat: RoomBoxMenuChat, index: PageIndex) {
            if (chat.hasNotice == false) {
                return
            }
            chat.apply {
                if (binding.rbChatVp.currentItem != index.index) {
                    val titleView = when (index) {
                        PageIndex.CHAT -> binding.chatTitle
                        PageIndex.NOTICE -> binding.rbChatTitleNotice
                    }
                    titleView.setRedDotVisible(true)
                }
            }
        }
    }

}
