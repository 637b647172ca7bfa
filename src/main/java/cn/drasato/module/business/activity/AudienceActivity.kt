/*
 * Shows a live room to a viewer: it joins the room through RoomManager, plays the pull stream, and
 * turns room, player and user events into views. Room events arrive on mRoomEventListener and are
 * mostly written into AudienceViewModel LiveData; the observers set up in initializeData then
 * update the header, footer, notice, curtain and chat views. User actions from the header, footer,
 * chat view, more dialog and float input go to RoomManager, and its completion callbacks update
 * the view model. Player size callbacks switch the video container between a full-screen surface
 * and a blurred backdrop with an aspect-fitted surface. exit() stops the player, leaves the room
 * and shuts down the entry thread, and it runs from both finish and onDestroy.
 */
package cn.drasato.module.business.activity

import android.content.Intent
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleObserver
import cn.drasato.commerce.player.IPlayServiceImpl
import cn.drasato.commerce.player.VideoSizeModel
import cn.drasato.module.business.R
import cn.drasato.module.business.RoomBoxCommerceLive
import cn.drasato.module.business.base.BaseChatActivity
import cn.drasato.module.business.databinding.RbcActivityAudienceBinding
import cn.drasato.module.business.dialog.CommonDialog
import cn.drasato.module.business.dialog.LiveMoreDialog
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.event.MessageEvent
import cn.drasato.module.business.imageloader.transformation.RoomBoxBlurTransformation
import cn.drasato.module.business.imageloader.transformation.RoomBoxColorFilterTransformation
import cn.drasato.module.business.manager.CloseReason
import cn.drasato.module.business.manager.RoomManager
import cn.drasato.module.business.model.AnchorModel
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.MoreItemBean
import cn.drasato.module.business.model.RoomModel
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.room.audience.FooterView
import cn.drasato.module.business.room.audience.HeaderView
import cn.drasato.module.business.room.audience.ManagerHelper
import cn.drasato.module.business.room.channel.EnterChannelThread
import cn.drasato.module.business.room.chat.ChatView
import cn.drasato.module.business.simple.SimplePlayerListener
import cn.drasato.module.business.user.UserTypeEnum
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ToastUtil
import cn.drasato.module.business.utils.XRLog
import cn.drasato.roombox.view.BaseToolbar
import cn.drasato.module.business.view.FloatCommentInputView
import cn.drasato.module.business.viewmodel.audience.AudienceViewModel
import com.bumptech.glide.roombox.Glide
import com.briralin.eventbus.EventBus
import com.briralin.eventbus.Subscribe
import com.briralin.eventbus.ThreadMode
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.live.commerce.configcenter.constants.LiveConstants
import com.briralin.tools.RoomBoxUtils

/**
 * Acts as the click listener for the gesture layer and as the float input callback, whose onSend
 * receives the typed text with the request code it was opened with.
 */
class AudienceActivity : BaseChatActivity<RbcActivityAudienceBinding>(), View.OnClickListener,
    FloatCommentInputView.Callback {
    private val mTAG = AudienceActivity::class.java.simpleName
    private val mAudienceViewModel: AudienceViewModel by viewModels()
    /**
     * The same instance is returned as a lifecycle observer and used for every room call, so all
     * requests and events share one room session.
     */
    private val roomManager: RoomManager by lazy { RoomManager() }
    /**
     * Replaced on each successful join, with the previous thread shut down first so only one entry
     * thread runs at a time.
     */
    private var mAudienceEnterThread: EnterChannelThread? = null
    /**
     * Nicknames of other viewers who entered, filled by audienceEnter and handed out by reference
     * through getCacheList, so whoever holds the list sees later additions.
     */
    private var mAudienceEnterCacheList: MutableList<String> = arrayListOf()
    private var mIPlayServiceImpl: IPlayServiceImpl? = null
    /**
     * The surface returned by playUrl; it is the only child of flMediaContent until landscape mode
     * puts a backdrop at index 0 behind it.
     */
    private var mSurfaceView: SurfaceView? = null
    private var mLiveMoreDialog: LiveMoreDialog? = null

    companion object {
        /**
         * The request code given to floatCommentInputView.show comes back in onSend and selects
         * between a notice edit and a chat comment.
         */
        const val REQUEST_CODE_NOTICE = 1
        const val REQUEST_CODE_COMMENT = 2

        @JvmStatic
        fun start(roleType: Int, isFellow: Boolean?) {
            val intent = Intent(RoomBoxUtils.getApp(), AudienceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("roleType", roleType.toString())
            intent.putExtra("isFellow", isFellow)
            RoomBoxUtils.getApp().startActivity(intent)
        }
    }

    /**
     * Sticky and on the main thread, so a follow event posted before register() is still delivered
     * when initializeData registers. Only a pair keyed "follow" with a Boolean value is used; any
     * other event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val pair = event.pair
        if (pair != null && pair.first == "follow" && pair.second is Boolean) {
            mAudienceViewModel.isFellow.value = pair.second as Boolean
        }
    }

    override fun getViewBinding(): RbcActivityAudienceBinding {
        return RbcActivityAudienceBinding.inflate(layoutInflater)
    }

    /**
     * Hands roomManager and the IM state observer over as lifecycle observers of this activity.
     */
    override fun getLifecycleObservers(): Array<LifecycleObserver> =
        arrayOf(roomManager, RoomBoxIMClassStateObserver)

    override fun initializeView() {
        initView()
    }

    /**
     * EventBus registration and room entry come before the observers are added; LiveData still
     * gives each new observer the latest value, so nothing set in between is lost. Observing with
     * this activity as owner means updates apply only while it is started and stop on destroy.
     */
    override fun initializeData() {
        super.initializeData()
        EventBus.getDefault().register(this)
        initService()
        mAudienceViewModel.likeResId.observe(this) {
            mViewBinding.footer.addLikeImages(it)
        }
        mAudienceViewModel.joinRoomText.observe(this) {
            mViewBinding.ftvJoinRoom.setUserNameText(it)
        }
        // INVISIBLE rather than GONE keeps the chat area's layout space while the surface is
        // cleared.
        mAudienceViewModel.isSurfaceClear.observe(this) {
            mViewBinding.footer.setSurfaceState(it)
            mViewBinding.rlImContainer.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        // The more dialog, when open, gets its forbid item rebuilt from the opposite flag, that
        // is, whether room chat is now enabled.
        mAudienceViewModel.isForbidden.observe(this) { isForbidden ->
            handleChatState(isForbidden)
            mLiveMoreDialog?.updateData(ManagerHelper.getForbiddenMoreItemBean(this, !isForbidden))
        }
        // A null or empty notice hides the notice view, but refreshNoticeInfo is still called with
        // it.
        mAudienceViewModel.noticeText.observe(this) {
            val result: Boolean = !TextUtils.isEmpty(it)
            mViewBinding.roomNotice.visibility = if (result) View.VISIBLE else View.INVISIBLE
            mViewBinding.roomNotice.refreshNoticeInfo(it)
        }
        mAudienceViewModel.anchor.observe(this) {
            mViewBinding.header.setName(it.nickName)
            mViewBinding.header.setAvatar(it.avatar)
            setBlurBackground(it.avatar, mViewBinding.curtainBg)
        }
        mAudienceViewModel.user.observe(this) {
            mViewBinding.header.setRole(it.role, roleType)
            mViewBinding.chatView.setRole(it.role, roleType)
        }
        mAudienceViewModel.isLivePause.observe(this) {
            XRLog.i(mTAG, if (it) "直播暂停" else "直播中")
        }
        mAudienceViewModel.isAnchorOnline.observe(this) {
            mViewBinding.curtain.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        mAudienceViewModel.onlineNum.observe(this) {
            mViewBinding.header.setOnlineNum(it)
        }
        mAudienceViewModel.joinNum.observe(this) {
            mViewBinding.header.setJoinNum(it)
        }
        mAudienceViewModel.totalLikeNum.observe(this) {
            mViewBinding.footer.setTotalNum(it)
        }
        // Seeded before observing, so the header's first follow state comes from this value.
        mAudienceViewModel.isFellow.value = isFellow
        mAudienceViewModel.isFellow.observe(this) {
            mViewBinding.header.setFollowStatus(it)
        }
    }

    /**
     * Managers keep chat when the room is forbidden. Example: isForbidden true with a Manager user
     * gives isEnableChat true; with any other role it gives false and the open input is hidden.
     * Before the user is known, only the forbidden flag decides.
     */
    private fun handleChatState(isForbidden: Boolean) {
        var isEnableChat: Boolean = !isForbidden
        mAudienceViewModel.user.value?.let {
            isEnableChat = isEnableChat or (it.role.type == UserTypeEnum.Manager.type)
        }
        mViewBinding.footer.setInputEnable(isEnableChat)
        if (!isEnableChat) {
            mViewBinding.floatCommentInputView.hide()
        }
    }

    private fun setBlurBackground(avatar: String?, imageView: ImageView) {
        // A null avatar or a failed load shows the error drawable; the blur and the colour filter
        // are applied in the order listed, and dontAnimate skips the load animation.
        Glide.with(this@AudienceActivity)
            .load(avatar)
            .error(R.drawable.img_defult_video_pause)
            .dontAnimate()
            .transform(
                RoomBoxBlurTransformation(20, 6),
                RoomBoxColorFilterTransformation(0x99000000.toInt())
            )
            .into(imageView)
    }

    private fun initView() {
        // Connects the header, footer, chat and input callbacks to this activity; the input view
        // also gets the root view for its keyboard handling.
        mViewBinding.apply {
            header.setCallback(mHeaderCallback)
            footer.setCallback(mFooterCallback)
            gestureLayer.setOnClickListener(this@AudienceActivity)
            chatView.setChatCallback(mChatCallback)
            floatCommentInputView.setCallback(this@AudienceActivity)
            floatCommentInputView.initKeyboard(rootView)
        }
    }

    private fun initService() {
        // Results of entering come back through mRoomEventListener, mainly joinRoomSuccess, which
        // creates the player.
        roomManager.enterRoom(this)
        roomManager.setRoomListener(mRoomEventListener)
    }

    private fun initPlayer() {
        // Playback starts only when a pull URL is set; otherwise the player exists without a
        // surface, mSurfaceView stays null and neither orientation change has a child to act on.
        mIPlayServiceImpl = IPlayServiceImpl(this).apply {
            setLivePlayerListener(mPlayerListener)
            LiveConstants.liveStreamPullUrl?.let {
                mSurfaceView = this.playUrl(it)
                mViewBinding.flMediaContent.addView(mSurfaceView)
            }
        }
    }

    /**
     * Leaving goes through exit() as soon as finish is called, not only at destroy.
     */
    override fun finish() {
        super.finish()
        exit()
    }

    /**
     * Playback stops before the room is left, and the player is destroyed before its surface is
     * removed. Any exception is logged and swallowed, so the steps after the failing one are
     * skipped.
     */
    private fun exit() {
        try {
            mIPlayServiceImpl?.stopPlay()
            roomManager.exitRoom()
            mIPlayServiceImpl?.destroy()
            mViewBinding.flMediaContent.removeAllViews()
            mAudienceEnterThread?.shutdown()
        } catch (e: Exception) {
            XRLog.e(mTAG, "退出教室错误！")
        }
    }

    /**
     * Unregistering from EventBus here pairs with the register in initializeData.
     */
    override fun onDestroy() {
        super.onDestroy()
        exit()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Tapping the gesture layer closes the float input.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.gesture_layer) {
            mViewBinding.floatCommentInputView.hide()
        }
    }

    /**
     * Comment input settings are reapplied on every show, since the same input view is also set up
     * for notice editing.
     */
    private fun showFloatCommentInput(isShowEmoji: Boolean) {
        mViewBinding.floatCommentInputView.setSupportCustomizeEmoji(true)
        mViewBinding.floatCommentInputView.setMaxLength(-1)
        mViewBinding.floatCommentInputView.setHintResId(R.string.rbc_float_comment_input_hint)
        mViewBinding.floatCommentInputView.show(
            isShowEmoji,
            REQUEST_CODE_COMMENT
        )
    }

    /**
     * Notice edits are capped at 40 characters with no custom emoji. The show call is posted to
     * run 50 ms later rather than inside the more dialog's item click.
     */
    private fun showNoticeInput() {
        mViewBinding.floatCommentInputView.setSupportCustomizeEmoji(false)
        mViewBinding.floatCommentInputView.setMaxLength(40)
        mViewBinding.floatCommentInputView.setHintResId(R.string.notice)
        mViewBinding.floatCommentInputView.postDelayed(
            { mViewBinding.floatCommentInputView.show(false, REQUEST_CODE_NOTICE) }, 50
        )
    }

    /**
     * Asks the room to set whole-room chat to the given state. Only on success is isForbidden
     * refreshed, from roomManager.chatState rather than the requested value; on failure nothing
     * changes.
     */
    private fun forbidden(isForbidden: Boolean) {
        roomManager.anchorDisableRoomChat(isForbidden) {
            if (it) {
                mAudienceViewModel.isForbidden.value = !roomManager.chatState
            }
        }
    }

    private val mPlayerListener = object : SimplePlayerListener() {
        override fun onVideoSizeChanged(videoSizeModel: VideoSizeModel) {
            XRLog.i(mTAG, "onVideoSizeChanged : ${videoSizeModel.mode}")
            // Mode 2 switches to the landscape layout and mode 1 to the portrait layout; any other
            // mode leaves the layout as it is.
            when (videoSizeModel.mode) {
                2 -> {
                    showLandscapeMode(videoSizeModel)
                }
                1 -> {
                    showPortraitMode()
                }
            }
        }

        override fun onStateChanged(state: Int, online: Boolean) {
            // player states 2, 3 and 4 also count as the anchor being online
            val curOnline = online || state == 2
                    || state == 3 || state == 4
            // Written only when it differs, so repeated player states do not refire the curtain
            // observer. Example: state 3 with online false gives true, and the curtain is hidden.
            if (mAudienceViewModel.isAnchorOnline.value != curOnline) {
                mAudienceViewModel.isAnchorOnline.value = curOnline
            }
        }
    }

    /**
     * Implements both the room callback and the entry thread's interface, so this one object is
     * also what EnterChannelThread receives.
     */
    private val mRoomEventListener = object : RoomManager.Callback, EnterChannelThread.IAudienceEnter {
        override fun anchorOnlineStateChanged(isOnline: Boolean) {
        }

        // A repeat join reuses the existing player. The view model is seeded from the room, anchor
        // and user, and the room tips go into the chat as a system message.
        override fun joinRoomSuccess(room: RoomModel, anchor: AnchorModel, user: UserModel) {
            if (mIPlayServiceImpl == null) {
                initPlayer()
            }
            mAudienceViewModel.let {
                it.anchor.value = anchor
                it.user.value = user
                it.room.value = room
                it.isForbidden.value = !roomManager.chatState
                it.isLivePause.value = roomManager.livePauseState
                it.noticeText.value = room.notice
                it.joinNum.value = room.totalNum
                it.onlineNum.value = room.onlineNum
                addSystemChatMessage(room.tips)
                it.totalLikeNum.value = room.likeNum
            }

            // The viewer's own nickname is shown in the join banner first, before the entry thread
            // starts feeding other names.
            if (!TextUtils.isEmpty(user.nickName)) {
                mViewBinding.ftvJoinRoom.setUserNameText(user.nickName)
            }
            mAudienceEnterThread?.shutdown()
            mAudienceEnterThread = EnterChannelThread("AudienceEnterThread", this).apply {
                start()
            }
            mChatCacheThread?.start()
        }

        // Shows the error code in a dialog that cannot be dismissed by touching outside;
        // confirming it finishes the activity.
        override fun joinRoomFailed(errorCode: String) {
            XRLog.e(mTAG, "joinRoomFailed -> errorCode: $errorCode")
            val instance = CommonDialog.getInstance("", errorCode, "知道了", "")
            instance?.setConfirmClickListener { finish() }
            instance?.show(supportFragmentManager, "joinRoomFailed")
            instance?.setCanceledOnTouchOutside(false)
        }

        // Shows the close reason's enum name in a toast, then leaves.
        override fun roomClosed(reason: CloseReason) {
            XRLog.e(mTAG, "roomClosed -> reason: ${reason.name}")
            ToastUtil.show(ToastUtil.ToastType.ERROR, reason.name)
            finish()
        }

        override fun receiveMessage(message: ChatMessageModel) {
            addChatMessage(message)
        }

        // The ids listed are removed from the chat.
        override fun drawMessage(list: List<String>) {
            deleteChatMessage(list)
        }

        override fun noticeChanged(notice: String) {
            mAudienceViewModel.noticeText.value = notice
        }

        override fun liveStateChanged(isPause: Boolean) {
            mAudienceViewModel.isLivePause.value = isPause
        }

        override fun chatStateChanged(isEnable: Boolean) {
            mAudienceViewModel.isForbidden.value = !isEnable
        }

        override fun audienceEnter(user: UserModel) {
            // Skips the viewer's own entry by comparing userIds; before the user is known the
            // comparison gives null, which is not true, so nobody is skipped. Empty nicknames are
            // never queued.
            if (mAudienceViewModel.user.value?.userId?.let { it == user.userId } == true) return
            if (!TextUtils.isEmpty(user.nickName)) {
                mAudienceEnterCacheList.add(user.nickName!!)
            }
        }

        override fun audienceLikeNotice(user: UserModel, likeNum: Int, totalNum: Int) {
            // A chat line appears only for batches of 3 or more; the total is always updated.
            // Example: likeNum 2 with totalNum 50 adds no line and the footer shows 50.
            if (likeNum >= 3) {
                addIMLikeChatMessage(user, likeNum)
            }
            mAudienceViewModel.totalLikeNum.value = totalNum.toLong()
        }

        override fun onlineNumChanged(onlineNum: Int, joinNum: Int, highNum: Int) {
            mAudienceViewModel.let {
                it.onlineNum.value = onlineNum
                it.joinNum.value = joinNum
                it.highNum.value = highNum
            }
        }

        override fun likeChanged(likeNum: Int) {
            mAudienceViewModel.totalLikeNum.value = likeNum.toLong()
        }

        // Returns the live list, not a copy.
        override fun getCacheList(): MutableList<String> {
            return mAudienceEnterCacheList
        }

        override fun showMessage(addList: MutableList<String>) {
            // Only the first name of the batch is shown, and runOnUiThread lets this be called
            // from a thread other than the main one.
            if (addList.isNullOrEmpty() || addList.isEmpty()) return
            runOnUiThread {
                mViewBinding.ftvJoinRoom.setUserNameText(addList[0])
            }
        }
    }

    private val mChatCallback = object : ChatView.ChatCallback {
        // A message is removed from the local chat only after the server delete succeeds.
        override fun onDeleteChat(model: ChatMessageModel?) {
            if (model == null) {
                return
            }
            roomManager.delMessage(model.cid, model.messageId) {
                when (it) {
                    true -> {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已删除")
                        deleteChatMessage(model.messageId)
                    }
                    else -> {}
                }
            }
        }

        override fun onAddBlackList(model: ChatMessageModel?) {
            if (model == null) {
                return
            }
            // Anchors and managers cannot be blacklisted from here; the request is dropped.
            if (model.role == UserTypeEnum.Anchor || model.role == UserTypeEnum.Manager) {
                return
            }
            roomManager.anchorAddBlacklist(model.cid, model.userId, true) {
                when (it) {
                    true -> {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已拉黑")
                    }
                    else -> {}
                }
            }
        }

        override fun onForbiddenWords(model: ChatMessageModel?) {
            if (model == null) {
                return
            }
            // Anchors and managers cannot be muted; only other users get the per-person mute.
            if (model.role == UserTypeEnum.Anchor || model.role == UserTypeEnum.Manager) {
                return
            }
            roomManager.anchorDisablePersonChat(model.cid, model.userId, true) {
                when (it) {
                    true -> {
                        ToastUtil.show(ToastUtil.ToastType.INFO, "已禁言")
                    }
                    else -> {}
                }
            }
        }
    }

    private val mHeaderCallback = object : HeaderView.Callback {
        override fun onClose() {
            finish()
        }

        // The outside listener is told only when both the anchor's and the viewer's userId are
        // known.
        override fun onFollow(isFollow: Boolean) {
            roomManager.addFollow(isFollow)
            mAudienceViewModel.anchor.value?.userId?.let { anchorId ->
                mAudienceViewModel.user.value?.userId?.also { userId ->
                    RoomBoxCommerceLive.listener?.onFellow(anchorId, userId, isFollow)
                }
            }
        }
        override fun onMore() {
            // Does nothing until isForbidden has a value, which joinRoomSuccess sets, so the menu
            // waits for the join.
            var isForbidden: Boolean = mAudienceViewModel.isForbidden.value ?: return
            mLiveMoreDialog = LiveMoreDialog.getInstance(
                ManagerHelper.getMoreItemList(this@AudienceActivity, !isForbidden)
            )
            mLiveMoreDialog?.setOnClickListener(object : LiveMoreDialog.OnMoreItemClickListener {
                override fun onMoreItemClick(event: MoreItemBean) {
                    if (event.key == LiveMessageEvent.InputNotice.name) {
                        showNoticeInput()
                    } else if (event.key == LiveMessageEvent.Forbidden.name) {
                        // Requests the opposite of the current state. Example: isForbidden false
                        // sends true, which forbids room chat.
                        forbidden(!mAudienceViewModel.isForbidden.value!!)
                    }
                }
            })
            // Clearing the reference on dismiss stops the isForbidden observer from updating a
            // closed dialog.
            mLiveMoreDialog?.setOnDismissListener { mLiveMoreDialog = null }
            mLiveMoreDialog?.show(supportFragmentManager, "manager")
        }
    }

    private val mFooterCallback = object : FooterView.Callback {
        override fun toggleClearSurface() {
            mAudienceViewModel.toggleSurface()
        }

        // The batch count goes to the server; a local chat line for the viewer is added only for 3
        // or more likes.
        override fun onLikeFinish(count: Int) {
            roomManager.addLike(count)
            if (count >= 3) {
                mAudienceViewModel.user.value?.let {
                    addLocalLikeChatMessage(it, count)
                }
            }
        }

        override fun onLike() {
            // A counter with no value yet starts at 1; otherwise the shown total grows by one on
            // each tap, before the server confirms.
            if (mAudienceViewModel.totalLikeNum.value == null) {
                mAudienceViewModel.totalLikeNum.value = 1L
            } else {
                mAudienceViewModel.totalLikeNum.value = mAudienceViewModel.totalLikeNum.value!! + 1
            }
        }

        override fun onShowCommentInput(isEmoji: Boolean) {
            showFloatCommentInput(isEmoji)
        }

    }

    /**
     * Messages that fail isValidMessage are dropped for both request codes.
     */
    override fun onSend(message: String, requestCode: Int) {
        if (!isValidMessage(message)) return
        when (requestCode) {
            REQUEST_CODE_NOTICE -> {
                // The notice shown changes only after the server accepts the edit.
                roomManager.anchorEditNotice(message) {
                    if (it) {
                        mAudienceViewModel.noticeText.value = message
                    }
                }
            }

            REQUEST_CODE_COMMENT -> {
                // Nothing is sent before the user is known. A messageId of "-1" means no local
                // echo is added.
                mAudienceViewModel.user.value?.let { user ->
                    roomManager.addMessage(message) { messageId ->
                        if (messageId != "-1") {
                            addSelfLocalChatMessage(user, message, messageId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts non-empty text of at most 200 characters; 201 characters returns false.
     */
    private fun isValidMessage(message: String?): Boolean {
        return !TextUtils.isEmpty(message) && message!!.length <= 200
    }

    override fun refreshMessageList() {
        // Redraws the chat from the shared messageBeanList.
        mViewBinding.chatView.updateMessageList(messageBeanList)
    }

    override fun displayMessage(mMessageBeanList: List<ChatMessageModel>) {
        mViewBinding.chatView.addMessage(mMessageBeanList)
    }

    /**
     * Returning null builds no toolbar for this screen.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun enterRoomSuccess() {
    }

    /**
     * Room entry here does not ask for runtime permissions.
     */
    override fun needRequestPermission(): Boolean {
        return false
    }

    private fun showPortraitMode() {
        // More than one child means the landscape backdrop is at index 0. Removing it leaves the
        // surface, which is then stretched to fill the container; with a single child nothing
        // changes.
        if (mViewBinding.flMediaContent.childCount > 1) {
            mViewBinding.flMediaContent.removeViewAt(0)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            mSurfaceView!!.layoutParams = params
        }
    }

    private fun showLandscapeMode(videoSizeModel: VideoSizeModel) {
        // Runs only while the surface is the single child, so repeated landscape callbacks do not
        // stack backdrops. The blurred avatar goes in at index 0, behind the surface.
        if (mViewBinding.flMediaContent.childCount == 1) {
            val imageView = ImageView(mContext)
            setBlurBackground(mAudienceViewModel.anchor.value?.avatar, imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            mViewBinding.flMediaContent.addView(imageView, 0)

            if (mSurfaceView != null) {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                // The surface keeps the video's aspect ratio across the screen width. Example:
                // width 1080 with a 1280x720 video gives 0.5625 and a height of 607 px, placed 155
                // dp from the top.
                val screenWidth = ScreenTool.getScreenWidth(mContext)
                val heightRadio = videoSizeModel.height
                    .toFloat() / videoSizeModel.width
                val screenHeight = screenWidth * heightRadio
                params.apply {
                    this.height = screenHeight.toInt()
                    setMargins(0, ScreenTool.dip2px(mContext, 155f), 0, 0)
                }
                mSurfaceView!!.layoutParams = params
            }
        }
    }

    /**
     * Wraps the single id in a list and passes it to the list version.
     */
    override fun deleteChatMessage(messageId: String) {
        deleteChatMessage(mutableListOf(messageId))
    }
}
