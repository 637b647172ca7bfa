/*
 * Hosts the live-room overlay: it inflates a portrait or landscape layout, registers itself as
 * listener on the header, footer, pause, finish and chat views, and turns their clicks into
 * LiveMessageEvent posts on a LiveViewModel. Data comes back through mEventObserver, registered in
 * bindViewModel, which updates the header, footer, chat and finish views. Visibility of the chat
 * area, header and footer follows a bit set of UIStyle flags in mUIStyle, changed only through
 * refreshLiveMode. bindViewModel must run before any chat moderation callback, because those
 * callbacks dereference the view model with !!. The More dialog is kept only while it is shown, so
 * forbidden-state events can refresh its mute item.
 */
package cn.drasato.module.business.room.live

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import cn.drasato.module.business.R
import cn.drasato.module.business.base.BaseChatActivity
import cn.drasato.module.business.databinding.RbcViewLiveRoomContainerBinding
import cn.drasato.module.business.dialog.CommonDialog
import cn.drasato.module.business.dialog.LiveMoreDialog
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.model.AnchorStatisticsModel
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.MoreItemBean
import cn.drasato.module.business.room.chat.ChatView
import cn.drasato.module.business.user.UserTypeEnum
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ScreenUtil
import cn.drasato.module.business.utils.ToastUtil
import cn.drasato.module.business.viewmodel.live.LiveViewModel

class LiveRoomContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), OnLiveBtnClickedListener, View.OnClickListener,
    LiveMoreDialog.OnMoreItemClickListener, OnLiveEventListener, DialogInterface.OnDismissListener {

    private lateinit var mBinding: RbcViewLiveRoomContainerBinding

    /**
     * Null until bindViewModel; most event posts use ?. and are silently dropped before then.
     */
    private var mLiveViewModel: LiveViewModel? = null
    private var mAvatarUrl = ""
    /**
     * Mirrors the last InfoForbidden payload and decides which mute item the More dialog shows.
     */
    private var mIsForbidden = false
    private var mLiveMoreDialog: LiveMoreDialog? = null

    // Bit flags combined in mUIStyle; any set flag hides the chat area and footer
    enum class UIStyle(val code: Int) {
        Preview(1), Pause(2), Overlapped(4)
    }
    /**
     * OR of UIStyle codes; 0 means the normal live layout with nothing hidden.
     */
    private var mUIStyle = 0

    /**
     * Last elapsed time from refreshHeaderInfo, reused when InfoExitData shows the finish
     * statistics.
     */
    private var mElapsedTime = 0L

    init {
        // The context must be a FragmentActivity, or this cast throws ClassCastException during
        // construction.
        val layoutId =
            if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) {
                R.layout.rbc_view_live_room_container_land
            } else {
                R.layout.rbc_view_live_room_container
            }
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)
        mBinding = RbcViewLiveRoomContainerBinding.bind(view)
        mAvatarUrl = ""
        mBinding.header.setOnLiveBtnClickedListener(this)
        mBinding.footer.setOnLiveEventListener(this)
        mBinding.pauseView.setOnLiveBtnClickedListener(this)
        mBinding.finishView.setOnLiveBtnClickedListener(this)

        mBinding.chatView.setChatCallback(object : ChatView.ChatCallback {
            override fun onDeleteChat(model: ChatMessageModel?) {
                if (model == null) return
                // A message is removed from the activity's chat list only after the room manager
                // reports success.
                mLiveViewModel!!.roomManager.delMessage(model.cid, model.messageId) { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已删除")

                        (context as BaseChatActivity<*>).deleteChatMessage(model.messageId)

                    }
                }
            }

            override fun onAddBlackList(model: ChatMessageModel?) {
                if (model == null) return

                // Anchors and managers cannot be blacklisted or muted; such requests are ignored
                // without feedback.
                if (UserTypeEnum.Anchor == model.role || UserTypeEnum.Manager == model.role) {
                    return
                }

                mLiveViewModel!!.roomManager.anchorAddBlacklist(model.cid, model.userId, true) { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已拉黑")
                    }
                }
            }

            override fun onForbiddenWords(model: ChatMessageModel?) {
                if (model == null) return

                if (UserTypeEnum.Anchor == model.role || UserTypeEnum.Manager == model.role) {
                    return
                }

                // Muting is skipped until the view model holds a room model value.
                if (mLiveViewModel?.mRoomModel?.value == null) return

                mLiveViewModel!!.roomManager.anchorDisablePersonChat(model.cid, model.userId, true) { isSuccess ->
                    if (isSuccess) {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已禁言")
                    }
                }
            }
        })

        // In landscape the chat area is pushed right by the status bar height. The cast requires
        // llChatArea's parent to be a FrameLayout.
        val margin =
            if (ScreenUtil.isLandscapeLayout(context)) ScreenTool.getStatusBarHeight()
            else 0
        val layoutParams = mBinding.llChatArea.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = margin
        mBinding.llChatArea.layoutParams = layoutParams
    }

    fun bindViewModel(liveViewModel: LiveViewModel) {
        mLiveViewModel = liveViewModel
        // Passes the hosting activity together with the observer, so events only reach this view
        // after this call.
        mLiveViewModel?.addEventHandler(context as FragmentActivity, mEventObserver)
    }

    fun refreshHeaderInfo(isPoorNetwork: Boolean, isConnectFailed: Boolean, elapsedTime: Long) {
        mElapsedTime = elapsedTime
        mBinding.header.refreshStudioNetworkStatus(isPoorNetwork, isConnectFailed, elapsedTime)
    }

    fun refreshSurfaceView(surfaceView: View) {
        // A view that already has a parent cannot be added again (addView throws), so an attached
        // surface is left where it is. The swap is posted so it runs later on the UI thread, after
        // any pending layout.
        if (surfaceView.parent != null) return
        mBinding.roomRenderContainer.post {
            mBinding.roomRenderContainer.removeAllViews()
            mBinding.roomRenderContainer.addView(surfaceView)
        }
    }

    fun refreshLiveMode(uiStyle: UIStyle, uiChanged: Boolean) {
        // The infix and binds tighter than >, so this tests whether the flag is set. Example:
        // mUIStyle=2 with Pause and true gives (2 and 2)>0, which equals true, so the call
        // returns. Pause with false clears it: 2 and inv(2) gives 0.
        if ((mUIStyle and uiStyle.code > 0) == uiChanged) return

        mUIStyle = if (uiChanged) {
            mUIStyle or uiStyle.code
        } else {
            mUIStyle and uiStyle.code.inv()
        }

        // Only leaving Preview triggers this. In portrait the render view's bottom margin grows to
        // make room for the footer.
        if (uiStyle == UIStyle.Preview && !uiChanged) {
            if (!ScreenUtil.isLandscapeLayout(context as FragmentActivity)) refreshRenderViewHeight()
            mBinding.footer.refreshLiveMode()
        }
        mBinding.llChatArea.visibility =
            if (mUIStyle > 0) View.GONE else View.VISIBLE
        // Overlapped alone hides the chat area and footer but keeps the header visible; Preview or
        // Pause hide the header too.
        mBinding.header.visibility =
            if (mUIStyle and UIStyle.Preview.code > 0 || mUIStyle and UIStyle.Pause.code > 0) View.GONE else View.VISIBLE
        mBinding.footer.visibility =
            if (mUIStyle > 0) View.GONE else View.VISIBLE
    }

    private fun refreshRenderViewHeight() {
        // Animates the bottom margin from 0 to the footer function height over 500 ms, applying
        // each value back to the layout params so the view relayouts.
        val animator = ValueAnimator.ofInt(0, resources.getDimensionPixelOffset(R.dimen.rbc_footer_function_height))
        animator.duration = 500
        animator.addUpdateListener {
            val animValue = it.animatedValue as Int
            val layoutParams = mBinding.flRenderRooter
                .layoutParams as LayoutParams
            layoutParams.bottomMargin = animValue
            mBinding.flRenderRooter.layoutParams = layoutParams
        }
        animator.start()
    }

    /**
     * Returns false while the finish view is showing, leaving back handling to the caller.
     * Otherwise it opens the exit confirmation and consumes the press.
     */
    fun onBackPressed(): Boolean {
        return if (mBinding.finishView.isVisible()) {
            false
        } else {
            onExitBtnClicked()
            true
        }
    }

    override fun onMoreBtnClicked() {
        // A new dialog is built on every click. The reference is held so InfoForbidden can update
        // it, and onDismiss clears it.
        mLiveMoreDialog = LiveMoreDialog.getInstance(getMoreItemList())
        mLiveMoreDialog?.setOnClickListener(this)
        mLiveMoreDialog?.setOnDismissListener(this)
        mLiveMoreDialog?.show((context as FragmentActivity).supportFragmentManager, "javaClass")
    }

    override fun onMuteClicked() {
    }

    override fun onCloseClassRoomClicked() {
        val dialog = CommonDialog.getInstance("提示", "结束直播后将无法再次进入，确认结束吗？", "确认", "取消")
        dialog?.setConfirmClickListener {
            mLiveViewModel?.postEvent(LiveMessageEvent.CloseClassRoom, null)
        }
        dialog?.show((context as FragmentActivity).supportFragmentManager, "javaClass")
    }

    /**
     * Keys are LiveMessageEvent names, matched again by onMoreItemClick when an item is tapped.
     */
    private fun getMoreItemList(): ArrayList<MoreItemBean> {
        val list = arrayListOf<MoreItemBean>()
        list.add(
            MoreItemBean(
                LiveMessageEvent.Pause.name, resources.getString(R.string.pause_live),
                R.drawable.icon_pause
            )
        )
        list.add(
            MoreItemBean(
                LiveMessageEvent.Restart.name, resources.getString(R.string.refresh),
                R.drawable.icon_reset
            )
        )
        list.add(
            getForbiddenMoreItemBean()
        )
        return list
    }

    private fun getForbiddenMoreItemBean(): MoreItemBean {
        // Same key either way; only the label and icon switch with mIsForbidden.
        return if (mIsForbidden) MoreItemBean(
            LiveMessageEvent.AudienceMute.name,
            resources.getString(R.string.forbedden_on),
            R.drawable.icon_forbid_on, false
        ) else MoreItemBean(
            LiveMessageEvent.AudienceMute.name,
            resources.getString(R.string.forbedden_normal),
            R.drawable.icon_forbid_off, false
        )
    }

    override fun onResumeBtnClicked() {
        mLiveViewModel?.postEvent(LiveMessageEvent.Resume, null)
        // Clears the Pause flag, which restores the header, chat area and footer unless another
        // flag is still set.
        refreshLiveMode(UIStyle.Pause, false)
    }

    override fun onExitBtnClicked() {
        val dialog = CommonDialog.getInstance("", "您确认退出当前教室吗？", "退出", "取消")
        // The confirm button's click goes to onClick below, which switches to the finish page.
        dialog?.setConfirmClickListener(this)
        dialog?.show((context as FragmentActivity).supportFragmentManager, "javaClass")
    }

    override fun onFinishBtnClicked() {
        mLiveViewModel?.postEvent(LiveMessageEvent.Close, null)
    }

    override fun onClick(v: View?) {
        toFinishPage()
    }

    fun toFinishPage() {
        mBinding.pauseView.visibility = View.GONE
        // Shown first with zero elapsed time and no statistics; InfoExitData later redraws it with
        // mElapsedTime and the AnchorStatisticsModel.
        mBinding.finishView.showFinishView(mAvatarUrl, 0, null, mLiveViewModel?.getCanEndLiveEarly() ?: false)
        mLiveViewModel?.postEvent(LiveMessageEvent.FinishPage, null)
    }

    override fun onMoreItemClick(bean: MoreItemBean) {
        when (bean.key) {
            LiveMessageEvent.Pause.name -> {
                // The pause overlay is shown and the Pause flag set locally before the event is
                // posted, so the UI does not wait for the view model.
                mBinding.pauseView.showPauseView(mAvatarUrl)
                refreshLiveMode(UIStyle.Pause, true)
                mLiveViewModel?.postEvent(LiveMessageEvent.Pause, true)
            }
            LiveMessageEvent.Restart.name -> {
                mLiveViewModel?.postEvent(LiveMessageEvent.Restart)
            }
            LiveMessageEvent.InputNotice.name -> {
                mBinding.footer.showNoticeInputArea()
            }
            LiveMessageEvent.AudienceMute.name -> {
                mLiveViewModel?.postEvent(LiveMessageEvent.AudienceMute)
            }
        }
    }

    override fun onMirrorClicked() {
        mLiveViewModel?.postEvent(LiveMessageEvent.Mirror, null)
    }

    override fun onFlipClicked() {
        mLiveViewModel?.postEvent(LiveMessageEvent.Flip, null)
    }

    override fun onBeautyClicked() {
        mLiveViewModel?.postEvent(LiveMessageEvent.Beauty, null)
    }

    override fun onMessageSent(message: String?) {
        mLiveViewModel?.postEvent(LiveMessageEvent.InputMessage, message)
    }

    override fun onNoticeChanged(message: String?) {
        mLiveViewModel?.postEvent(LiveMessageEvent.InputNotice, message)
    }

    fun refreshMessageList(cacheMessageBeanList: List<ChatMessageModel>) {
        mBinding.chatView.updateMessageList(cacheMessageBeanList)
    }

    fun displayMessage(mMessageBeanList: List<ChatMessageModel>) {
        mBinding.chatView.addMessage(mMessageBeanList)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        mLiveMoreDialog = null
        // Resets the header's More button state once the dialog goes away, however it was closed.
        mBinding.header.resetMoreBtn()
    }

    /**
     * Each payload is type-checked per event, and a payload of the wrong type is ignored without
     * error.
     */
    private val mEventObserver = Observer<Pair<LiveMessageEvent, Any?>> {
        val event = it.first
        val data = it.second
        when (event) {
            LiveMessageEvent.InfoAvatar -> {
                if (data is String) {
                    mAvatarUrl = data
                    mBinding.header.initAnchorAvatar(mAvatarUrl)

                }
            }
            LiveMessageEvent.InfoNickName -> {
                if (data is String) {
                    mBinding.header.initAnchorName(data)
                }
            }
            LiveMessageEvent.InfoWatches -> {
                if (data is Int) {
                    mBinding.header.refreshStudioWatches(data)
                }
            }
            LiveMessageEvent.InfoOnline -> {
                if (data is Int) {
                    mBinding.header.refreshStudioOnline(data)
                }
            }
            LiveMessageEvent.InfoLike -> {
                if (data is Long) {
                    mBinding.footer.showZanCount(data)
                }
            }
            LiveMessageEvent.InfoNotice -> {
                if (data is String) {
                    mBinding.header.refreshNotice(data)
                }
            }
            LiveMessageEvent.InfoMirror -> {
                // A null or non-Boolean payload turns mirroring off.
                mBinding.footer.setMirrorStatus(data as? Boolean ?: false)
            }
            LiveMessageEvent.InfoForbidden -> {
                if (data is Boolean) {
                    mIsForbidden = data
                    // Refreshes the mute item of an open More dialog; with no dialog open, the
                    // flag is only stored for the next one.
                    mLiveMoreDialog?.updateData(getForbiddenMoreItemBean())
                }
            }
            LiveMessageEvent.InfoMessage -> {
                if (data is ChatMessageModel && context is BaseChatActivity<*>) {
                    val activity = context
                    activity.addChatMessage(data)
                }
            }
            LiveMessageEvent.InfoMessageDelete -> {
                // Returning from the observer lambda skips the whole event when the payload is not
                // a list or the host is not a BaseChatActivity.
                if (data !is List<*> || context !is BaseChatActivity<*>) return@Observer

                val count = data.size
                val list = ArrayList<String>()
                for (i in 0 until count) {
                    // Each element is cast to String, so a list holding any other type throws
                    // ClassCastException here.
                    list.add(data[i] as String)
                }

                context.deleteChatMessage(list)
            }
            LiveMessageEvent.InfoUserEnter -> {
                val isEnter = data is String
            }
            LiveMessageEvent.InfoRole -> {
                if (data is UserTypeEnum) {
                    mBinding.chatView.setRole(data, "1")
                }
            }
            LiveMessageEvent.InfoExitData -> {
                if (data is AnchorStatisticsModel) {
                    // This is the second display of the finish view, now with the stored elapsed
                    // time and the received statistics.
                    mBinding.finishView.showFinishView(mAvatarUrl, mElapsedTime, data,
                    mLiveViewModel?.getCanEndLiveEarly() ?: false)
                }
            }
            else -> return@Observer
        }
    }
}
