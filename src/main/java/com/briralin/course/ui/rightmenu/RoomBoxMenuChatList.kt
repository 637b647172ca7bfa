/*
 * Builds and runs the chat list panel: it inflates its binding lazily, sets up a RecyclerView on
 * ChatCementAdapter, and in init wires scroll, click and LiveData observers onto the activity's
 * view models. New batches from displayList are appended, and then either scrolled to or added to
 * newMessageCount behind a footer tip. Whole-list rebuilds go through the companion refresh
 * helpers. The scroll listener, the footer click and the class-entry reset all write the bottom
 * state into autoScrollOverride, and isAtBottom reads it. The icon's selected flag alone decides
 * whether messages pass through ChatMessageUtils.filterManagers.
 */
package com.briralin.course.ui.rightmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatCementAdapter
import app.chat.ChatMessage
import app.chat.ChatMessageUtils
import app.rightmenu.ChatImageClickListener
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.chat.RoomBoxChatImgModel
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.eventbus.EventBus
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseItemEmptyBinding
import com.briralin.xdf.databinding.CourseViewChatListBinding

class RoomBoxMenuChatList(val context: Context, showKeyboard: Boolean) {
    /**
     * The binding is built by hand. Each required view is looked up in turn, and id always holds
     * the one being looked up. When a lookup fails, the exception names that exact resource: for
     * example, if rb_rv_chat is absent, id is still R.id.rb_rv_chat at the throw.
     */
    val bindingLazy = lazy<CourseViewChatListBinding> {
        val inflater = LayoutInflater.from(context)
        val view = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat_list, null, false)
        var id = R.id.rb_iv_tea_state
        val icon = view.findViewById<AppCompatImageView>(id)
        if (icon != null) {
            id = R.id.rb_layout_empty
            val emptyView = view.findViewById<View>(id)
            if (emptyView != null) {
                val emptyBinding = CourseItemEmptyBinding.bind(emptyView)
                id = R.id.rb_rv_chat
                val recyclerView = view.findViewById<RecyclerView>(id)
                if (recyclerView != null) {
                    id = R.id.rb_tv_keyboard
                    val titleText = view.findViewById<AppCompatTextView>(id)
                    if (titleText != null) {
                        id = R.id.rb_tv_new_message_tips
                        val footerText = view.findViewById<AppCompatTextView>(id)
                        if (footerText != null) {
                            id = R.id.rb_tv_only_teacher
                            val onlyTeacherText = view.findViewById<AppCompatTextView>(id)
                            if (onlyTeacherText != null) {
                                id = R.id.rb_two
                                val twoLayout = view.findViewById<LinearLayoutCompat>(id)
                                if (twoLayout != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast with as, so a layout whose root is not a
                                    // ConstraintLayout throws ClassCastException here.
                                    return@lazy CourseViewChatListBinding(
                                        view as ConstraintLayout, icon, emptyBinding, recyclerView,
                                        titleText, footerText, onlyTeacherText, twoLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Reading binding forces the inflation. Init reads it first, so the view exists as soon as the
     * object is constructed.
     */
    val binding: CourseViewChatListBinding by bindingLazy

    val rootView: View get() = binding.root

    /**
     * Kept as fields because the scroll listener, scrollToBottom and the observers all share the
     * same adapter and layout manager.
     */
    val chatAdapter = ChatCementAdapter()
    val layoutManager = LinearLayoutManager(context)

    /**
     * True from the first drag of a gesture until the list goes idle, so a drag posts the hide
     * event only once per gesture.
     */
    var userScrolled = false
    /**
     * Nothing in this class resets it to null. Once the scroll listener, the footer click or the
     * class-entry reset has set it, isAtBottom returns the stored value instead of checking the
     * list.
     */
    var autoScrollOverride: Boolean? = null // 是否视为停在底部，为 null 时按列表能否继续下滑判断
    /**
     * Grows by the batch size whenever a batch arrives away from the bottom. Only
     * hideNewMessageTips sets it back to 0, and only when isAtBottom holds.
     */
    var newMessageCount = 0 // 新消息计数


    init {
        //键盘输入入口
        val keyboardVisibility = if (showKeyboard) View.VISIBLE else View.GONE
        // GONE removes the entry from layout entirely. The list's bottom padding below is 100dp
        // with the entry and 70dp without it.
        binding.titleText.setVisibility(keyboardVisibility)
        VdsAgent.onSetViewVisibility(binding.titleText, keyboardVisibility)
        //根据是否显示输入框设置聊天列表底部边距
        binding.recyclerView.setPaddingRelative(
            0,
            0,
            0,
            RoomBoxSizeUtils.dp2px((if (showKeyboard) 100 else 70).toFloat())
        )
        //设置聊天列表
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(chatAdapter)
        // The adapter is still empty here, so this shows the empty view and hides the list.
        updateEmptyState()


        // The context must be a RoomBoxChatActivity, because its view models are observed below.
        // Any other context throws ClassCastException.
        val activity = context as RoomBoxChatActivity
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // When scrolling stops, the floating button is re-shown with Pair(true,
                    // 2000L). Then the list counts as at the bottom if the last fully visible row
                    // is the last item, or if the list is empty. With 10 items and row 9 fully
                    // visible, the override becomes true and the tips are hidden. If only row 7 is
                    // fully visible, the override becomes false, and the footer shows only when
                    // newMessageCount is above 0.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userScrolled = false
                        var event = RoomBoxMessageEvent()
                        event.setTag("floating_btn_show")
                        event.setObject(Pair(true, 2000L))
                        EventBus.getDefault().post(event)
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
                            || layoutManager.itemCount <= 0
                        ) {
                            autoScrollOverride = true
                            hideNewMessageTips(this@RoomBoxMenuChatList)
                        } else {
                            autoScrollOverride = false
                            showNewMessageTips()
                        }

                    }

                    // A finger drag posts the hide event only on the first DRAGGING state of a
                    // gesture.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //手动拖动界面
                        //隐藏悬浮球
                        if (!userScrolled) {
                            var event = RoomBoxMessageEvent()
                            event.setTag("floating_btn_show")
                            event.setObject(Pair(false, 0L))
                            EventBus.getDefault().post(event)
                        }
                        userScrolled = true
                    }

                    else -> {
                        //拖动惯性，或用户手指再次接触
                        var event = RoomBoxMessageEvent()
                        // Settling, for example after a fling, posts the hide event and marks the
                        // gesture as user-driven.
                        event.setTag("floating_btn_show")
                        event.setObject(Pair(false, 0L))
                        EventBus.getDefault().post(event)
                        if (!userScrolled) {
                            //隐藏悬浮球
                            var event = RoomBoxMessageEvent()
                            event.setTag("floating_btn_show")
                            event.setObject(Pair(false, 0L))
                            EventBus.getDefault().post(event)
                        }
                        userScrolled = true
                    }
                }
            }
        })

        //聊天列表图片消息添加点击操作
        chatAdapter.addEventHook(object :
            XDFRoomEventHook<RoomBoxChatImgModel.ViewHolder>(RoomBoxChatImgModel.ViewHolder::class.java) {
            // The hook targets the image view of each image-message holder. onEvent then attaches
            // a ChatImageClickListener that receives this menu and that holder.
            override fun onBind(viewHolder: RoomBoxChatImgModel.ViewHolder): View {
                return viewHolder.binding.rbChatImg
            }

            override fun onEvent(
                view: View,
                viewHolder: RoomBoxChatImgModel.ViewHolder,
                adapter: XDFRoomCementAdapter
            ) {
                viewHolder.binding.rbChatImg.setOnClickListener(ChatImageClickListener(this@RoomBoxMenuChatList, viewHolder))
            }
        })

        //点击文本框弹出输入键盘
        binding.titleText.setOnClickListener(KeyboardClickListener(activity))
        //根据只看老师状态设置热词显示
        setShowHotWord(activity.chatViewModel, !binding.icon.isSelected())
        // Each click flips the filter and rebuilds the whole adapter from chatMsgList, filtered or
        // not, which also jumps to the bottom. It then reports the new state through
        // onDanMuFiltered and syncs the hot words.
        binding.icon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodInfo.onClickEventEnter(view, RoomBoxMenuChatList::class.java)
                VdsAgent.onClick(this, view)
                binding.icon.setSelected(!binding.icon.isSelected())
                //只看老师和自己
                if (binding.icon.isSelected()) {

                    RoomBoxToastUtils.show("已开启只看老师和自己的聊天内容")
                    refreshFilteredMessages(
                        this@RoomBoxMenuChatList,
                        ChatMessageUtils.filterManagers(activity.chatViewModel.chatMsgList)
                    )
                    RoomBoxLog.ii("message filter teacher on")
                } else {
                    //开启全部消息展示
                    RoomBoxToastUtils.show("已开启显示全部的聊天内容")
                    refreshMessages(
                        this@RoomBoxMenuChatList,
                        activity.chatViewModel.chatMsgList
                    )
                    RoomBoxLog.ii("message filter teacher off")
                }
                activity.chatViewModel.onDanMuFiltered(binding.icon.isSelected())
                //根据过滤状态设置热词显示
                setShowHotWord(activity.chatViewModel, !binding.icon.isSelected())
                MethodInfo.onClickEventEnd()
            }
        })
        //点击新消息提示，滚动到底部
        binding.footerText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodInfo.onClickEventEnter(view, RoomBoxMenuChatList::class.java)
                VdsAgent.onClick(this, view)
                // The override is set after the jump so that hideNewMessageTips passes its
                // isAtBottom check, resets the count and hides the footer.
                scrollToBottom()
                autoScrollOverride = true
                hideNewMessageTips(this@RoomBoxMenuChatList)
                MethodInfo.onClickEventEnd()
            }
        })
        //观察是否禁言
        activity.chatViewModel.teaSet.observe(activity, object : Observer<Any> {
            override fun onChanged(o: Any) {
                // The value is cast to non-null Boolean. The user counts as self-banned when their
                // role is Visitor or their handUp value is true. A class-wide ban takes precedence
                // in the text chosen by updateKeyboardState.
                val teacherBanned = o as Boolean
                val selfBanned =
                    RoomBoxConstants.userRole == RoomBoxRole.Visitor.value || activity.memberViewModel
                        .userInfo.handUp.getValue() == true
                updateKeyboardState(
                    this@RoomBoxMenuChatList,
                    selfBanned,
                    teacherBanned
                )
            }
        })
        //观察自身禁言状态
        activity.memberViewModel.userInfo
            .handUp.observe(activity, object : Observer<Any> {
                override fun onChanged(o: Any) {
                    val userBanned = o as Boolean
                    // Mirrors the teaSet observer, so a change from either source recomputes the
                    // keyboard state from both flags.
                    val selfBanned = userBanned == true ||
                            RoomBoxConstants.userRole == RoomBoxRole.Visitor.value
                    val teacherBanned = activity.chatViewModel.teaSet.getValue() == true
                    updateKeyboardState(this@RoomBoxMenuChatList, selfBanned, teacherBanned)
                }
            })
        //观察实时消息列表变化
        activity.chatViewModel.displayList.observe(activity, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Each emission is a batch of new messages, filtered first when the icon is
                // selected. Null or empty batches change nothing. For example, 3 messages arriving
                // away from the bottom with a count of 2 raise it to 5 and show the footer.
                var messages: List<ChatMessage>? = o as List<ChatMessage>?
                if (binding.icon.isSelected()) {
                    messages = ChatMessageUtils.filterManagers(messages)
                }
                if (messages != null && messages.size > 0) {
                    chatAdapter.addDataList(messages)
                    if (isAtBottom()) {
                        scrollToBottom()
                    } else {
                        newMessageCount += messages.size
                        showNewMessageTips()
                    }
                    // The adapter now has items, so false shows the list and hides the empty view.
                    updateEmptyState(false)
                }

            }
        })
        //观察需要撤回的ID列表
        activity.chatViewModel.withdrawIdList.observe(
            activity, object : Observer<List<String>?> {
                override fun onChanged(withdrawIds: List<String>?) {
                    // Messages whose id is in the withdraw list are marked isRead and their row is
                    // redrawn. isRead is then counted across every item. If all items are read,
                    // the empty view is forced: with 4 items, 2 already read and the other 2
                    // withdrawn, the count is 4. A null list marks nothing but still runs the
                    // count.
                    var readCount = 0
                    var index = 0
                    for (m in chatAdapter.getDataList()) {
                        val message = m as ChatMessage
                        if (withdrawIds?.contains(message.messageId) == true) {
                            message.isRead = true
                            chatAdapter.notifyItemChanged(index)
                        }
                        if (message.isRead) readCount++
                        index++

                    }
                    if (readCount == chatAdapter.getItemCount()) updateEmptyState(true)
                }
            }
        )
        //如果消息超过最大限制，过滤后重刷list
        activity.chatViewModel.upToLimit.observe(activity, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // When the message limit is hit, the list is rebuilt from chatMsgList, honouring
                // the current filter.
                if (binding.icon.isSelected) {
                    refreshFilteredMessages(
                        this@RoomBoxMenuChatList,
                        ChatMessageUtils.filterManagers(activity.chatViewModel.chatMsgList)
                    )
                } else refreshMessages(
                    this@RoomBoxMenuChatList,
                    activity.chatViewModel.chatMsgList
                )
            }
        })
        //进入教室状态变化时，清除消息缓存和显示缓存
        activity.courseInfoViewModel.enterClassStatus
            .observe(activity, object : Observer<Any> {
                override fun onChanged(o: Any) {
                    // Every class-entry change clears the view model cache. The adapter is reset
                    // only when it has items, and the override is forced true so that
                    // hideNewMessageTips also zeroes the count.
                    activity.chatViewModel.clearCache()
                    if (chatAdapter.getItemCount() > 0) {
                        chatAdapter.removeAllModels()
                        chatAdapter.clearData()
                        autoScrollOverride = true
                        hideNewMessageTips(this@RoomBoxMenuChatList)
                        updateEmptyState()
                    }
                }
            })

        //页面点击事件
        val chatListBinding = binding
        // Tapping the panel background hides the chat input.
        chatListBinding.root.setOnClickListener(RootClickListener(activity))
    }

    fun updateEmptyState(all: Boolean = false) {
        // Passing true forces the empty view whatever the item count. Otherwise the empty view
        // shows only when the adapter has no items. The empty view and the list always get
        // opposite visibility.
        val showEmpty = if (all) true else chatAdapter.getItemCount() <= 0
        val emptyVisibility = if (showEmpty) View.VISIBLE else View.GONE
        binding.emptyBinding.root.setVisibility(emptyVisibility)
        VdsAgent.onSetViewVisibility(binding.emptyBinding.root, emptyVisibility)
        val listVisibility = if (showEmpty) View.GONE else View.VISIBLE
        binding.recyclerView.setVisibility(listVisibility)
        VdsAgent.onSetViewVisibility(binding.recyclerView, listVisibility)
    }

    fun scrollToBottom() {
        // Jumps without animation to index itemCount - 1. Setting stackFromEnd then lays the
        // content out from the bottom edge.
        layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, 0)
        layoutManager.setStackFromEnd(true)
    }

    fun isAtBottom(): Boolean {
        // A non-null override wins. Otherwise the list is at the bottom when it cannot scroll
        // further down (direction 1).
        return autoScrollOverride ?: !binding.recyclerView.canScrollVertically(1)
    }

    fun showNewMessageTips() {
        // Only shows the footer. It needs unseen messages and a position away from the bottom, and
        // hiding is left to hideNewMessageTips.
        if (newMessageCount > 0 && !isAtBottom()) {
            binding.footerText.setVisibility(View.VISIBLE)
            VdsAgent.onSetViewVisibility(binding.footerText, View.VISIBLE)
        }
    }

    companion object {
        @JvmStatic
        fun refreshMessages(menu: RoomBoxMenuChatList, messages: List<ChatMessage>) {
            if (messages.size <= 0) {
                menu.chatAdapter.removeAllModels()
                menu.chatAdapter.clearData()
            } else {
                menu.chatAdapter.updateDataList(messages)
                menu.scrollToBottom()
            }
            menu.updateEmptyState(false)
        }

        @JvmStatic
        fun refreshFilteredMessages(menu: RoomBoxMenuChatList, messages: List<ChatMessage>?) {
            if (messages == null) {
                return
            }
            if (messages.size <= 0) {
                menu.chatAdapter.removeAllModels()
                menu.chatAdapter.clearData()
            } else {
                menu.chatAdapter.updateDataList(messages)
                menu.scrollToBottom()
            }
            menu.updateEmptyState(false)
        }

        @JvmStatic
        fun updateKeyboardState(
            menu: RoomBoxMenuChatList,
            selfForbidden: Boolean,
            teacherForbidden: Boolean
        ) {
            // The input is enabled only when neither flag is set. The text prefers the class ban,
            // then the self ban, then the normal hint: with both flags true, the class-ban text
            // shows and the input is disabled.
            val enabled = !selfForbidden && !teacherForbidden
            menu.binding.titleText.setEnabled(enabled)
            menu.binding.titleText.setText(
                if (teacherForbidden) R.string.xdfroom_chat_forbidden_class_on else if (selfForbidden) R.string.xdfroom_chat_forbidden_self_on else R.string.rb_text_chat_normal
            )
        }

        @JvmStatic
        fun hideNewMessageTips(menu: RoomBoxMenuChatList) {
            // Does nothing unless isAtBottom holds. INVISIBLE keeps the footer's layout space,
            // unlike the GONE used elsewhere.
            if (menu.isAtBottom()) {
                menu.newMessageCount = 0
                menu.binding.footerText.setVisibility(View.INVISIBLE)
                VdsAgent.onSetViewVisibility(menu.binding.footerText, View.INVISIBLE)
            }
        }
    }

    fun setShowHotWord(model: RoomBoxChatViewModel, show: Boolean) {
        // Uses setValue, so like any LiveData setValue it must run on the main thread.
        model.isShowHotWord.setValue(show)
    }
}
