/*
 * Builds and runs a chat message list panel. It inflates a layout around a RecyclerView backed by
 * a ChatCementAdapter. When the context is a ComponentActivity that also implements
 * ClassroomControl, it subscribes to the chat, member and course-info view models scoped to that
 * activity. Incoming batches are appended and either scrolled into view or counted toward a "new
 * messages" tip, with bottomOverride, newMessageCount and userScrolling shared by the scroll
 * listener, the observers and the tip button. The teacher-only filter toggle and limit events
 * rebuild the list from the view model's full message list, and class-entry changes wipe it.
 * Keyboard availability follows the class-wide and personal mute states.
 */
package com.briralin.teacher.ui.rightmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.activity.ComponentActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.eventbus.EventBus
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.teacher.ui.chat.RoomBoxChatImgModel
import com.briralin.teacher.ui.chat.RoomBoxLeftChatMsgModel
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseViewChatListExpandBinding

import app.chat.ChatMessage
import app.chat.ChatMessageUtils
import app.chat.cement.ChatCementAdapter
import app.chat.menu.ImageItemClickListener
import app.chat.menu.MenuItemClickListener
import app.chat.menu.RoleVisibilityUpdater
import teacher.ui.callback.ClassroomControl

class RoomBoxMenuChatList(
    private val context: Context,
    private val showKeyboard: Boolean,
) {

    /**
     * When non-null, this replaces the scroll-based bottom check. The scroll listener sets it when
     * scrolling stops, and the tip button sets it, so isAtBottom can answer before a programmatic
     * scroll has been laid out.
     */
    private var bottomOverride: Boolean? = null //是否在底部
    /**
     * Counts messages appended while the list was away from the bottom. It is cleared only at the
     * bottom or on a class-entry change.
     */
    private var newMessageCount = 0 //新消息个数
    /**
     * True during a drag or fling, so only the first non-idle state of a gesture posts the extra
     * hide event.
     */
    private var userScrolling = false

    /**
     * Although lazy, it is inflated during construction, because init calls initView, which
     * touches it at once.
     */
    val binding :CourseViewChatListExpandBinding by lazy { CourseViewChatListExpandBinding.inflate(LayoutInflater.from(context)) }
    val adapter = ChatCementAdapter()
    private val layoutManager = LinearLayoutManager(context)

    init {
        initView()
    }

    /**
     * Uses the explicit override first. Otherwise the list counts as at the bottom when it cannot
     * scroll further down (direction 1). For example, an override of false returns false even when
     * all content fits on screen.
     */
    private fun isAtBottom(): Boolean {
        return bottomOverride ?: !binding.rbRvChat.canScrollVertically(1)
    }

    private fun scrollToLatest() {
        // With an empty adapter the target position is -1. stackFromEnd keeps later content
        // anchored to the bottom edge.
        layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        layoutManager.stackFromEnd = true
    }

    private fun resetNewMessageTips() {
        // Away from the bottom this does nothing, so the pending count survives until the user
        // returns to the bottom.
        if (isAtBottom()) {
            newMessageCount = 0
            binding.rbTvNewMessageTips.isInvisible = true
        }
    }

    private fun showNewMessageTips() {
        // The tip needs both a positive count and a position away from the bottom.
        if (newMessageCount > 0 && !isAtBottom()) {
            binding.rbTvNewMessageTips.isVisible = true
        }
    }

    private fun updateEmptyState(sync: Boolean) {
        // sync forces the empty layout even when rows exist; the withdraw observer passes it when
        // every row is marked read. Otherwise emptiness follows the item count.
        val isDataEmpty = sync || adapter.itemCount <= 0
        binding.rbLayoutEmpty.root.isVisible = isDataEmpty
        binding.rbRvChat.isVisible = !isDataEmpty
    }

    private fun initView() {
        binding.rbTvKeyboard.isVisible = showKeyboard
        binding.rbRvChat.layoutManager = layoutManager
        binding.rbRvChat.adapter = adapter
        updateEmptyState(false)

        // Without an activity that also implements ClassroomControl, the list is shown but no view
        // models, listeners or observers are attached.
        val activity = (context as? ComponentActivity) ?: return
        val control = (context as? ClassroomControl) ?: return

        val viewModel = ViewModelProvider(activity).get(RoomBoxChatViewModel::class.java)
        val memberViewModel = ViewModelProvider(activity).get(RoomBoxMemberViewModel::class.java)
        val courseInfoViewModel = ViewModelProvider(activity).get(RoomBoxCourseInfoViewModel::class.java)

        // Each state change posts a "floating_btn_show" event carrying Pair(show, delayMs). Idle
        // posts (true, 2000L), and movement posts (false, 0L).
        binding.rbRvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        userScrolling = false
                        EventBus.getDefault().post(RoomBoxMessageEvent().also { it.tag = "floating_btn_show";it.`object` = Pair(true, 2000L) })
                        // 如果不在底部，显示“有新消息”按钮
                        if (layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1 && layoutManager.getItemCount() > 0) {
                            // This branch runs only when the list has items and the last
                            // completely visible position is not the last index. For example, with
                            // 10 items and position 7 last fully visible, the override becomes
                            // false and the tip may appear. An empty list takes the else branch.
                            bottomOverride = false
                            showNewMessageTips()
                        } else {
                            bottomOverride = true
                            resetNewMessageTips()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 用户正在滑动
                        if (!userScrolling) {
                            EventBus.getDefault().post(RoomBoxMessageEvent().also { it.tag = "floating_btn_show";it.`object` = Pair(false, 0L) })
                        }
                        userScrolling = true
                    }

                    else -> {
                        // 滑动惯性中
                        if (!userScrolling) {
                            EventBus.getDefault().post(RoomBoxMessageEvent().also { it.tag = "floating_btn_show";it.`object` = Pair(false, 0L) })
                        }
                        // 继续隐藏
                        EventBus.getDefault().post(RoomBoxMessageEvent().also { it.tag = "floating_btn_show";it.`object` = Pair(false, 0L) })
                        userScrolling = true
                    }
                }
            }
        })

        // 图片点击
        adapter.addEventHook(object :
            XDFRoomEventHook<RoomBoxChatImgModel.ViewHolder>(RoomBoxChatImgModel.ViewHolder::class.java) {
            // The image view inside an image row gets an ImageItemClickListener built from this
            // panel, the holder and the control.
            override fun onBind(holder: RoomBoxChatImgModel.ViewHolder): View {
                return holder.binding.rbChatImg
            }

            override fun onEvent(view: View, holder: RoomBoxChatImgModel.ViewHolder, adapter: XDFRoomCementAdapter) {
                holder.binding.rbChatImg.setOnClickListener(ImageItemClickListener(this@RoomBoxMenuChatList, holder, control))
            }
        })

        // 左侧消息点击
        adapter.addEventHook(LeftChatMsgHook(control, RoomBoxLeftChatMsgModel.ViewHolder::class.java))

        // 图片消息事件
        adapter.addEventHook(ChatImgHook(control, RoomBoxChatImgModel.ViewHolder::class.java))

        // The keyboard text opens the chat input through the control. applyForbiddenState enables
        // or disables it.
        binding.rbTvKeyboard.setOnClickListener(KeyboardClickListener(control))

        // 过滤按钮
        binding.rbIvTeaState.setOnClickListener {
            // The selected state doubles as the filter flag that the displayList and upToLimit
            // observers read later. If filterManagers returns null, the current list stays
            // unchanged.
            binding.rbIvTeaState.isSelected = !binding.rbIvTeaState.isSelected
            if (binding.rbIvTeaState.isSelected) {
                RoomBoxToastUtils.show("已开启只看老师和自己的聊天内容")
                setChatListIfNotNull(ChatMessageUtils.filterManagers(viewModel.chatMsgList))
                RoomBoxLog.ii("message filter teacher on")
            } else {
                RoomBoxToastUtils.show("已开启显示全部的聊天内容")
                setChatList(viewModel.chatMsgList)
                RoomBoxLog.ii("message filter teacher off")
            }
            // The view model is told the new filter state after the list has been rebuilt.
            viewModel.onDanMuFiltered(binding.rbIvTeaState.isSelected)
        }

        // “有新消息”按钮
        binding.rbTvNewMessageTips.setOnClickListener {
            scrollToLatest()
            // Forcing the override after scrolling lets resetNewMessageTips clear the tip before
            // the scroll settles.
            bottomOverride = true
            resetNewMessageTips()
        }

        // teaSet 控制是否允许发言
        viewModel.teaSet.observe(activity) { teaSet ->
            applyForbiddenState(RoomBoxConstants.userRole == RoomBoxRole.Visitor.value || memberViewModel.userInfo.handUp.value == true, teaSet)
        }

        // 禁言状态
        memberViewModel.userInfo.handUp.observe(activity) { forbidden ->
            applyForbiddenState(forbidden || RoomBoxConstants.userRole == RoomBoxRole.Visitor.value, viewModel.teaSet.value == true)
        }

        // 聊天数据更新
        viewModel.displayList.observe(activity) { list ->
            // 根据 teaState 决定是否过滤
            val displayList = if (binding.rbIvTeaState.isSelected) ChatMessageUtils.filterManagers(list) else list
            // Each emission is a batch that is appended, not a full list. It is filtered first
            // when the toggle is on, and a null or empty batch changes nothing. For example, 3 new
            // messages while scrolled up with a count of 2 give 5, and the tip is shown.
            displayList?.takeIf { it.isNotEmpty() }?.apply {
                adapter.addDataList(this)
                if (isAtBottom()) {
                    scrollToLatest()
                } else {
                    newMessageCount += size
                    showNewMessageTips()
                }
                updateEmptyState(false)
            }
        }

        // 撤回聊天室消息
        viewModel.withdrawIdList.observe(activity,  Observer { messageIds ->
            messageIds ?: return@Observer
            // Matching rows are marked read and redrawn. The count includes rows already read
            // before this emission. When every row is read, the empty layout is forced; with zero
            // rows, 0 equals 0, so it is forced too.
            var hasReadCount = 0
            adapter.dataList.forEachIndexed { index, msg ->
                if(messageIds.contains(msg.messageId)) {
                    msg.isRead = true
                    adapter.notifyItemChanged(index)
                }
                if(msg.isRead) {
                    hasReadCount++
                }
            }
            if (hasReadCount == adapter.itemCount) {
                updateEmptyState(true)
            }
        })

        //超过上限
        viewModel.upToLimit.observe(activity){
            // When the limit event fires, the list is rebuilt from the view model's full list, and
            // the toggle decides the filter as it does on click.
            if (binding.rbIvTeaState.isSelected){
                setChatListIfNotNull(ChatMessageUtils.filterManagers(viewModel.chatMsgList))
            } else {
                setChatList(viewModel.chatMsgList)
            }
        }

        // 进出课堂状态监听：清空弹幕
        courseInfoViewModel.enterClassStatus.observe(activity, object : Observer<Boolean> {
            // Any emitted value, true or false, clears the view model cache and the adapter,
            // resets the counter and hides the tip. After 1000 ms it posts a RoleVisibilityUpdater
            // on rbTwo.
            override fun onChanged(value: Boolean) {
                viewModel.clearCache()
                if (adapter.itemCount > 0) {
                    adapter.removeAllModels()
                    adapter.clearData()
                }
                newMessageCount = 0
                binding.rbTvNewMessageTips.isInvisible = true
                updateEmptyState(false)
                binding.rbTwo.postDelayed(RoleVisibilityUpdater(this@RoomBoxMenuChatList), 1000)
            }
        })

        // 根布局点击监听
        binding.root.setOnClickListener (ExpandRootClickListener(control))

        // 空布局点击监听
        binding.rbLayoutEmpty.root.setOnClickListener(EmptyLayoutClickListener(control))
    }

    // 工具方法
    private fun setChatList(list: List<ChatMessage>) {
        // Unlike the displayList observer, this replaces the whole adapter content and then jumps
        // to the newest row.
        if (list.size <= 0) {
            adapter.removeAllModels()
            adapter.clearData()
        } else {
            adapter.updateDataList(list)
            scrollToLatest()
        }
        updateEmptyState(false)
    }

    private fun setChatListIfNotNull(list: List<ChatMessage>?) {
        // A null list leaves the rows and the empty state as they were.
        list?.let {
            if (it.size <= 0) {
                adapter.removeAllModels()
                adapter.clearData()
            } else {
                adapter.updateDataList(it)
                scrollToLatest()
            }
            updateEmptyState(false)
        }
    }

    private fun applyForbiddenState(selfForbidden: Boolean, classForbidden: Boolean) {
        // The keyboard works only when neither mute applies, and the class-wide text wins over the
        // personal one. Both callers treat the visitor role or a true handUp value as the personal
        // mute. For example, a visitor in an unmuted class gets a disabled keyboard with the
        // self-mute text.
        binding.rbTvKeyboard.isEnabled = !selfForbidden && !classForbidden
        binding.rbTvKeyboard.setText(if (classForbidden) {
            R.string.xdfroom_chat_forbidden_class_on
        } else if (selfForbidden) {
            R.string.xdfroom_chat_forbidden_self_on
        } else {
            R.string.rb_text_chat_normal
        })
    }

    // 根布局点击
    class ExpandRootClickListener constructor(val classroomControl: ClassroomControl) : View.OnClickListener {
        override fun onClick(v: View) {
            // Tapping the panel's background toggles the classroom top bar.
            classroomControl.toggleTopBar()
        }
    }

    // 空布局点击监听
    class EmptyLayoutClickListener constructor(val classroomControl: ClassroomControl) : View.OnClickListener {
        override fun onClick(v: View) {
            // Tapping the empty placeholder toggles the top bar in the same way.
            classroomControl.toggleTopBar()
        }
    }

    // 左侧消息点击
    class LeftChatMsgHook constructor(val classroomControl: ClassroomControl,clz :Class<RoomBoxLeftChatMsgModel.ViewHolder>): XDFRoomEventHook<RoomBoxLeftChatMsgModel.ViewHolder>(clz) {
        override fun onBind(holder: RoomBoxLeftChatMsgModel.ViewHolder): View {
            // The whole row of a left-side message is the event view.
            return holder.binding.root
        }

        override fun onEvent(
            view: View,
            holder: RoomBoxLeftChatMsgModel.ViewHolder,
            adapter: XDFRoomCementAdapter
        ) {
            // Each event gives the row a MenuItemClickListener built from this hook.
            holder.binding.root.setOnClickListener (MenuItemClickListener(this))
        }
    }

    // 图片消息事件
    class ChatImgHook constructor(val classroomControl: ClassroomControl, clz: Class<RoomBoxChatImgModel.ViewHolder>) : XDFRoomEventHook<RoomBoxChatImgModel.ViewHolder>(clz) {
        override fun onBind(holder: RoomBoxChatImgModel.ViewHolder): View {
            // Image rows have two hooks: the anonymous one on rbChatImg and this one on the row
            // root.
            return holder.binding.root
        }

        override fun onEvent(view: View, holder: RoomBoxChatImgModel.ViewHolder, adapter: XDFRoomCementAdapter) {
            // This hook's event toggles the classroom top bar.
            classroomControl.toggleTopBar()
        }
    }

    // 输入框点击
    class KeyboardClickListener constructor(val classroomControl: ClassroomControl) : View.OnClickListener {
        override fun onClick(v: View?) {
            classroomControl.showChatInput()
        }
    }
}
