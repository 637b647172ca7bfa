/*
 * Builds the chat side panel: a pager holding a chat list and, when withNotice is set, a notice
 * page switched by two title tabs, plus a hot-word strip. The constructor needs the context to be
 * a RoomBoxChatActivity and subscribes to its view models. The online count feeds the title
 * summary, new messages and notices feed tab red dots, and sending a message returns to the chat
 * tab. Hand-up and teaSet drive the hot-word engine. Hot-word data arrives through an IM attribute
 * callback as JSON, and selectPage keeps the tab indicators, the pager and an EventBus event in
 * step.
 */
package com.briralin.course.ui.rightmenu

import android.animation.LayoutTransition
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.common.constants.RoomBoxConstants
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.hotword.HotWordEngine
import com.briralin.course.ui.hotword.beans.HotWordBean
import com.briralin.eventbus.EventBus
import com.briralin.sdk.im_proxy.galaxy_notify.RoomBoxIMNotify
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.databinding.CourseViewChatBinding

class RoomBoxMenuChat(val context: Context, val compact: Boolean, val withNotice: Boolean) {
    /**
     * Inflated without a parent on first access, which happens in init through setupPager.
     */
    private val bindingLazy = lazy {
        CourseViewChatBinding.inflate(LayoutInflater.from(context))
    }
    val binding get() = bindingLazy.value

    /**
     * The engine is created on first use and is bound to the lyHotWord container.
     */
    private val hotWordEngineLazy = lazy { HotWordEngine(binding.lyHotWord, context) }
    val hotWordEngine by hotWordEngineLazy
    /**
     * Defaults to true until isShowHotWord emits, and is also checked by the IM callback before
     * any hot words are applied.
     */
    private var showHotWord = true
    init {
        setupPager()
        setupTitleClicks()
        // A context of any other type makes this cast throw, so the panel cannot be built outside
        // that activity.
        val activity = this.context as RoomBoxChatActivity
        activity.memberViewModel.onlineNum.observe(activity) {
            val isLiveBeginn = activity.courseInfoViewModel.classInfo.showOnlineNum
            // Small classes always show the count, while big classes show it only when
            // classInfo.showOnlineNum is set; a count of 12 gives "(12人)".
            if(!RoomBoxConstants.isBigClass() || isLiveBeginn) {
                binding.chatTitle.setSummary("(${it}人)", true)
            } else {
                binding.chatTitle.setSummary("", false)
            }
        }
        activity.chatViewModel.newMessage.observe(activity) {
            showPageIndicator(this, PageIndex.CHAT)
        }
        activity.chatViewModel.notice.observe(activity) {
            // An empty notice clears the notice red dot instead of raising it.
            if(TextUtils.isEmpty(it.content_2)) {
                binding.rbChatTitleNotice.setRedDotVisible(false)
            } else {
                showPageIndicator(this, PageIndex.NOTICE)
            }
        }
        activity.chatViewModel.sendAMessage.observe(activity) {
            if(withNotice) {
                selectPage(PageIndex.CHAT) // 自己发送消息，一定要显示聊天
            }
        }
        binding.root.setOnClickListener(ChatClickListener(activity))
        activity.memberViewModel.userInfo.handUp.observe(activity) {
            hotWordEngine.isVisible = it
        }
        activity.chatViewModel.teaSet.observe(activity) {
            hotWordEngine.isRunning = it
        }
        setupLayoutTransition()
        (binding.lyHotWord.layoutParams as ConstraintLayout.LayoutParams).also {
            // The strip sits 24dp above the bottom in big classes and 46dp otherwise, and the
            // params are reassigned so the new margin is applied.
            it.bottomMargin = RoomBoxSizeUtils.dp2px(if (RoomBoxConstants.isBigClass()) 24f else 46f)
            binding.lyHotWord.layoutParams = it
        }
        registerHotWordMsg()
        activity.chatViewModel.isShowHotWord.observe(activity) {
            // A null value counts as true. Turning it on only shows the container, while turning
            // it off hides the words and drops pending handler callbacks.
            showHotWord = it ?: true
            if (showHotWord) {
                binding.lyHotWord.visibility = View.VISIBLE
            } else {
                hotWordEngine.hideHotWords()
                hotWordEngine.handler.removeCallbacksAndMessages(null)
            }
        }
    }

    private fun setupLayoutTransition() {
        val layoutTransition = LayoutTransition()
        // Each default animator is read back from the same transition and set again, so the stock
        // animations stay in effect for all four change types.
        layoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, layoutTransition.getAnimator(LayoutTransition.CHANGE_APPEARING))
        layoutTransition.setAnimator(LayoutTransition.APPEARING, layoutTransition.getAnimator(LayoutTransition.APPEARING))
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, layoutTransition.getAnimator(LayoutTransition.DISAPPEARING))
        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, layoutTransition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING))
        binding.lyHotWord.layoutTransition = layoutTransition
    }

    private fun setupTitleClicks() {
        // Without a notice page, no tab is wired and showLine is never called, so both title
        // indicators stay GONE.
        if(!withNotice) return
        binding.rbChatTitleNotice.visibility = View.VISIBLE
        binding.chatTitle.showLine()
        binding.rbChatTitleNotice.showLine()
        binding.chatTitle.setOnClickListener {
            binding.chatTitle.setRedDotVisible(false)
            selectPage(PageIndex.CHAT)
        }
        binding.rbChatTitleNotice.setOnClickListener {
            binding.rbChatTitleNotice.setRedDotVisible(false)
            selectPage(PageIndex.NOTICE)
        }
        selectPage(PageIndex.CHAT)
    }

    private fun setupPager() {
        // The array has one or two pages: index 0 is the chat list, and index 1 is the notice
        // page, which is built only when withNotice is set.
        val views = Array(if (withNotice) 2 else 1) {
            return@Array if (it == PageIndex.CHAT.index) {
                RoomBoxMenuChatList(context, compact).rootView
            } else {
                RoomBoxMenuChatNotice(context).rootView
            }
        }
        binding.rbChatVp.setScrollable(false)
        binding.rbChatVp.adapter = ChatPagerAdapter(views)
    }

    class ChatPagerAdapter(val views: Array<View>) : PagerAdapter() {
        override fun getCount(): Int = views.size
        /**
         * Identity comparison works because instantiateItem returns the page view itself as the
         * key.
         */
        override fun isViewFromObject(v: View, other: Any): Boolean =  v === other
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }
    }

    private fun registerHotWordMsg() {
        RoomBoxIMNotify.receiveRoomboxPhoenixAddAttr { fromid, attchanged, storageattrs ->
            if (showHotWord) {
                // Only the first entry whose key is STORAGE_CMD_HOTWORDSUMMARY and whose value is
                // non-empty is used; all other attribute changes are ignored.
                val kvs = attchanged.kvsList.firstOrNull { it.key == "STORAGE_CMD_HOTWORDSUMMARY" && it.value.length > 0 }
                if (kvs != null) {
                    val hotWordBean = RoomBoxGsonUtils.fromJson(kvs.value, HotWordBean::class.java)
                    hotWordEngine.updateHotWords(hotWordBean)
                }
            }
        }
    }

    /**
     * The selected tab's indicator becomes VISIBLE and the other's INVISIBLE, the pager moves to
     * that page, and a "floating_btn_show" event is posted carrying whether the chat page is
     * shown.
     */
    private fun selectPage(index: PageIndex) {
        binding.chatTitle.setIndicatorVisible(index == PageIndex.CHAT)
        binding.rbChatTitleNotice.setIndicatorVisible(index == PageIndex.NOTICE)
        binding.rbChatVp.currentItem = index.index
        val isChat = index == PageIndex.CHAT
        EventBus.getDefault().post(RoomBoxMessageEvent().apply {
            tag = "floating_btn_show"
            setObject(Pair(isChat, 0L))
        })
    }

    val rootView: View get() = binding.root
    enum class PageIndex(val index: Int) {
        CHAT(0),
        NOTICE(1)
    }
    companion object {
        /**
         * A red dot appears only for a tab the user is not viewing. For example, a new message
         * that arrives while NOTICE is current lights the chat tab's dot, while nothing happens if
         * CHAT is already current or the panel has no notice page.
         */
        fun showPageIndicator(menuChat: RoomBoxMenuChat, pageIndex: PageIndex) {
            if(!menuChat.withNotice) return
            if(menuChat.binding.rbChatVp.currentItem == pageIndex.index) return
            when (pageIndex) {
                PageIndex.CHAT -> menuChat.binding.chatTitle
                PageIndex.NOTICE -> menuChat.binding.rbChatTitleNotice
            }.setRedDotVisible(true)
        }
    }

    class ChatClickListener(val activity: RoomBoxChatActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A tap anywhere on the panel root hides the chat input through the activity.
            activity.instrumentation.hideChatInput()
        }
    }
}
