package cn.drasato.module.business.room.chat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.drasato.roombox.emoji.EmojiTextView
import cn.drasato.module.business.R
import cn.drasato.module.business.helper.RecyclerViewHelper
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.user.UserTypeEnum
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.view.XDFLimitSizeRecyclerView

class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mChatManagePopupWindow: ChatManagePopupWindow? = null
    private val mRecyclerViewHelper: RecyclerViewHelper<ChatMessageModel>
    internal val mRecyclerView: XDFLimitSizeRecyclerView
    internal val mLinearLayoutManager: LinearLayoutManager
    internal var isScrolling = false
    private var mIsDragging = false
    internal var isNewMessageShow = false
    private val mNewMessageTV: TextView
    private var mNewMessageCount = 0

    private var mRole: UserTypeEnum? = null
    private var mRoleType: String? = null
    internal var mCallback: ChatCallback? = null
    internal var isChatManagePopShow = false

    init {
        inflate(context, R.layout.rbc_view_chat, this)


        mRecyclerView = findViewById(R.id.recycler_view)
        mLinearLayoutManager = LinearLayoutManager(context)
        mRecyclerView.addItemDecoration(ChatItemDecoration(ScreenTool.dip2px(context, 8F)))
        // Anchors the list to the bottom, so a short chat sits at the bottom edge and new rows
        // appear at the end.
        mLinearLayoutManager.stackFromEnd = true
        mRecyclerView.layoutManager = mLinearLayoutManager
        // Each row is one EmojiTextView. Its whole text, including role icon and nickname, comes
        // from SpannableStringFactory.createChatSpan.
        mRecyclerViewHelper = RecyclerViewHelper.of(mRecyclerView, R.layout.rbc_item_chat,
            object : RecyclerViewHelper.HolderRenderer<ChatMessageModel> {
                override fun render(
                        holder: RecyclerViewHelper.ViewHolder,
                        model: ChatMessageModel,
                        position: Int,
                        payloadsSize: Int
                ) {
                    val textView = holder.getView<EmojiTextView>(R.id.chat_item_tv)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.text = SpannableStringFactory.createChatSpan(model)
                    textView.setOnClickListener {
                        // Clicks that land during a fling are ignored, so stopping a fling by
                        // tapping does not open the popup.
                        if (isScrolling) return@setOnClickListener
                        // The manage popup opens only for a Manager or Anchor viewer, and only on
                        // messages that have both a messageId and a userId.
                        if (isSupportRole() && !TextUtils.isEmpty(model.messageId) && !TextUtils.isEmpty(
                                model.userId
                            )
                        ) {
                            getChatManagePopupWindow()
                                ?.setCallback(object : ChatManagePopupWindow.Callback {
                                    override fun onDeleteChat() {
                                        mCallback?.onDeleteChat(model)
                                    }

                                    override fun onAddBlackList() {
                                        mCallback?.onAddBlackList(model)
                                    }

                                    override fun onForbiddenWords() {
                                        mCallback?.onForbiddenWords(model)
                                    }
                                })
                                ?.show(textView)
                            isChatManagePopShow = true
                            // Setting this makes addMessage count new messages instead of
                            // scrolling, so the clicked row stays under the popup.
                            isNewMessageShow = true
                        }
                    }
                }
            })

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isScrolling is true only while settling after a fling. Dragging is tracked on
                // its own, and both are false once idle.
                mIsDragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
                isScrolling = newState == RecyclerView.SCROLL_STATE_SETTLING
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops on a non-empty list and the last row is not fully
                    // visible, the new-message tip is shown. Otherwise it is cleared.
                    if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() != mLinearLayoutManager.itemCount - 1 && mLinearLayoutManager.itemCount > 0) {
                        showNewMessage()
                    } else {
                        hideNewMessage()
                    }
                }
            }
        })
        mNewMessageTV = findViewById(R.id.tv_new_message)
        mNewMessageTV.setOnClickListener {
            // Int.MIN_VALUE is LinearLayoutManager's invalid offset, so this scrolls just far
            // enough to show the last row.
            mLinearLayoutManager.scrollToPositionWithOffset(
                mRecyclerViewHelper.itemCount - 1,
                Int.MIN_VALUE
            )
            postDelayed({ mRecyclerView.invalidate() }, 100)
            hideNewMessage()
        }
    }

    /**
     * The popup is created once. The dismiss listener is attached only at creation, so it is never
     * registered twice.
     */
    internal fun getChatManagePopupWindow(): ChatManagePopupWindow? {
        if (mChatManagePopupWindow == null) {
            mChatManagePopupWindow =
                ChatManagePopupWindow(context)
            mChatManagePopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    isChatManagePopShow = false
                    // Dismissing resets the unread count to 0, even if messages arrived while the
                    // popup was open.
                    hideNewMessage()
                    // Rows added with addDataWithOutNotify while the popup was open are flushed
                    // here.
                    mRecyclerViewHelper.flush()
                    postDelayed({ mRecyclerView.invalidate() }, 100)
                }
            })
        }
        return mChatManagePopupWindow
    }


    internal fun hideNewMessage() {
        isNewMessageShow = false
        mNewMessageCount = 0
        // INVISIBLE keeps the tip's layout space, so showing it does not shift other views.
        mNewMessageTV.visibility = View.INVISIBLE
    }

    fun showNewMessage() {
        isNewMessageShow = true
        // The flag is set even at count 0, but the tip only appears once there is something to
        // count. For example, 150 reads "99+条新消息".
        if (mNewMessageCount > 0) {
            mNewMessageTV.visibility = View.VISIBLE
            if (mNewMessageCount > 99) {
                mNewMessageTV.text = "99+条新消息"
            } else {
                mNewMessageTV.text = "${mNewMessageCount}条新消息"
            }
        }
    }

    fun addMessage(chatList: List<ChatMessageModel>) {
        if (isNewMessageShow) {
            mNewMessageCount += chatList.size
            showNewMessage()
            if (isChatManagePopShow) {
                // While the popup is anchored, rows are added without notifying the adapter so the
                // anchored row does not move.
                mRecyclerViewHelper.addDataWithOutNotify(chatList)
            } else {
                mRecyclerViewHelper.addData(chatList)
            }
        } else {
            mRecyclerViewHelper.addData(chatList)
            // The list jumps to the newest message only when the user is neither dragging nor
            // flinging.
            if (!mIsDragging && !isScrolling) {
                mLinearLayoutManager.scrollToPositionWithOffset(
                    mRecyclerViewHelper.itemCount - 1,
                    Int.MIN_VALUE
                )
            }
            postDelayed(object : Runnable {
                override fun run() {
                    mRecyclerView.invalidate()
                }
            }, 100)
        }
    }

    fun setChatCallback(callback: ChatCallback) {
        mCallback = callback
    }

    internal fun isSupportRole(): Boolean {
        // A non-empty mRoleType takes precedence over mRole. It is compared against the enum's
        // type rendered as a string.
        if (!TextUtils.isEmpty(mRoleType)) {
            return UserTypeEnum.Manager.type.toString() == mRoleType || UserTypeEnum.Anchor.type.toString() == mRoleType
        }
        return mRole == UserTypeEnum.Manager || mRole == UserTypeEnum.Anchor
    }

    fun updateMessageList(cacheMessageBeanList: List<ChatMessageModel>) {
        mRecyclerViewHelper.setData(cacheMessageBeanList)
    }

    /**
     * 角色
     */
    fun setRole(role: UserTypeEnum,roleType:String?) {
        mRole = role
        mRoleType = roleType
    }

    interface ChatCallback {
        fun onDeleteChat(model: ChatMessageModel?)
        fun onAddBlackList(model: ChatMessageModel?)
        fun onForbiddenWords(model: ChatMessageModel?)
    }

}
