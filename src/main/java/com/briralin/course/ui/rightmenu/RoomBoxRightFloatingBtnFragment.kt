/*
 * Runs the column of floating buttons on the right side of the class screen: avatar, chat,
 * operation and hand-raise. initView binds the views and builds one slide animator per button. It
 * also wires the clicks, observes the host activity's view models and registers on the EventBus;
 * onDestroyView undoes the pending toggle, the animations and the registration. A
 * "floating_btn_show" event with a (Boolean, Long) payload schedules a delayed runnable that
 * slides all four buttons together, and only the newest one stays pending. Hand-up updates swap
 * the hand icon and its clickability, and can show a tip popup beside it, either at once or queued
 * on the host until its tasksFlushed flag is set.
 */
package com.briralin.course.ui.rightmenu

import android.Manifest
import android.animation.Animator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import app.chat.media.ViewSlideAnimator
import app.badge.BadgeRegistry
import app.rightmenu.BadgeObserver2
import app.rightmenu.ChatEnableObserver
import app.rightmenu.HandRaiseCallback
import app.rightmenu.HandStateObserver
import app.rightmenu.OperationIconObserver
import app.rightmenu.StarCountObserver2
import app.rightmenu.TeaChatEnableObserver
import app.rightmenu.UserInfoObserver2
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.bumptech.glide.roombox.Glide
import com.bumptech.glide.roombox.RequestBuilder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.helper.PermissionDialogHelper
import com.briralin.course.ui.viewmodel.RoomBoxBadge
import com.briralin.eventbus.EventBus
import com.briralin.eventbus.Subscribe
import com.briralin.eventbus.ThreadMode
import com.briralin.sdk.message.event.RoomBoxMessageEvent
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.ui.view.RoomBoxHandUpTipPopWindow
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentRightmenuFloatingBtnBinding

/**
 * 上课页面右侧悬浮按钮页面
 */
class RoomBoxRightFloatingBtnFragment : RoomBoxBaseFragment(), View.OnClickListener {

    /**
     * Assigned in initView; only updateHandUpState checks isInitialized, so every other member
     * that touches it assumes initView has run.
     */
    lateinit var binding: CourseFragmentRightmenuFloatingBtnBinding
    /**
     * The four animators share the same settings and are always reset and started together, by
     * resetAnimaHelpers and AnimaToggleRunnable.
     */
    lateinit var avatarAnimaHelper: ViewSlideAnimator
    lateinit var chatAnimaHelper: ViewSlideAnimator
    lateinit var operationAnimaHelper: ViewSlideAnimator
    lateinit var handUpAnimaHelper: ViewSlideAnimator

    /**
     * A new helper is made on every hand click; the field keeps the latest one so
     * onRequestPermissionsResult can forward the result to it.
     */
    var permissionHelper: PermissionDialogHelper? = null

    /**
     * Lazy cast of the host context, first used in initView; it throws ClassCastException if the
     * host is not a RoomBoxChatActivity.
     */
    public val chatActivity by lazy {
        context as RoomBoxChatActivity
    }

    override fun getLayoutId(): Int = R.layout.course_fragment_rightmenu_floating_btn

    override fun initView(view: View) {
        binding = CourseFragmentRightmenuFloatingBtnBinding.bind(mContentView)
        val slideDistance = RoomBoxSizeUtils.dp2px(70f).toFloat()
        avatarAnimaHelper = ViewSlideAnimator(binding.rbClAvatar, slideDistance, 0f, 0.2f, 1f, 1f)
        chatAnimaHelper = ViewSlideAnimator(binding.rbIvBtnChat, slideDistance, 0f, 0.2f, 1f, 1f)
        operationAnimaHelper =
            ViewSlideAnimator(binding.rbIvRightOperation, slideDistance, 0f, 0.2f, 1f, 1f)
        handUpAnimaHelper = ViewSlideAnimator(binding.rbIvBtnHand, slideDistance, 0f, 0.2f, 1f, 1f)
        binding.rbIvBtnChat.setOnClickListener(this)
        binding.rbIvBtnHand.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodInfo.onClickEventEnter(v, RoomBoxRightFloatingBtnFragment::class.java)
                VdsAgent.onClick(this, v)
                // Asks for CAMERA and RECORD_AUDIO with request code 1 and hands the fragment to
                // HandRaiseCallback.
                permissionHelper = PermissionDialogHelper(
                    chatActivity,
                    this@RoomBoxRightFloatingBtnFragment,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    1,
                    HandRaiseCallback(this@RoomBoxRightFloatingBtnFragment)
                )
                permissionHelper?.checkAndShowTips()
                MethodInfo.onClickEventEnd()
            }
        })

        // These six observers are bound to the fragment's own lifecycle, so they stay subscribed
        // across view recreation; the hand-state observer below uses viewLifecycleOwner and stops
        // with the view.
        chatActivity.memberViewModel.dispathUserInfo.observe(this, UserInfoObserver2(this))
        chatActivity.memberViewModel.userInfo.starNum.observe(this, StarCountObserver2(this))
        chatActivity.memberViewModel.userInfo.badge.observe(this, BadgeObserver2(this))
        chatActivity.chatViewModel.teaSet.observe(this, ChatEnableObserver(this))
        chatActivity.memberViewModel.userInfo.handUp.observe(this, TeaChatEnableObserver(this))
        chatActivity.operationViewModel.mDataFloating.observe(this, OperationIconObserver(this))
        chatActivity.handStateViewModel.userHandUp.observe(viewLifecycleOwner, HandStateObserver(this))
        // Paired with unregister in onDestroyView; registering again without it would fail on the
        // next initView.
        EventBus.getDefault().register(this)
    }

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, RoomBoxRightFloatingBtnFragment::class.java)
        VdsAgent.onClick(this, v)
        // Chooses the branch by view identity; any other view does nothing beyond the enter/end
        // calls around it.
        if (v == binding.rbIvBtnChat) {
            chatActivity.instrumentation.showChatInput()
        } else if (v == binding.rbIvRightOperation) {
            val messageEvent = RoomBoxMessageEvent()
            // Broadcast to other EventBus subscribers; this fragment's own handler ignores that
            // tag.
            messageEvent.tag = "operation_content_show"
            EventBus.getDefault().post(messageEvent)
        }
        MethodInfo.onClickEventEnd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a toggle still waiting on the root view so it cannot animate views of a destroyed
        // layout.
        binding.root.removeCallbacks(hideTipRunnable)
        resetAnimaHelpers()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the view calls inside need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: RoomBoxMessageEvent) {
        val tag = event.tag
        when (tag) {
            "floating_btn_show" -> {
                val `object` = event.`object`
                // Any other payload shape is ignored. For example, Pair(true, 3000L) cancels the
                // pending toggle and, after 3000 ms, animates every button with animate(false).
                if (`object` is Pair<*, *>) {
                    val pair = `object` as Pair<Any?, Any?>
                    val first = pair.first
                    val second = pair.second
                    if (first is Boolean && second is Long) {
                        binding.root.removeCallbacks(hideTipRunnable)
                        // Replacing the field after removeCallbacks leaves at most one pending
                        // toggle, the newest.
                        hideTipRunnable = AnimaToggleRunnable(pair, this@RoomBoxRightFloatingBtnFragment)
                        binding.root.postDelayed(hideTipRunnable, second)
                    }
                }

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Does nothing for the helper if no hand click has created one yet.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The image URL and the placeholder drawable both come from BadgeRegistry by category and
     * level.
     */
    fun updateBadge(badge: RoomBoxBadge?) {
        if (badge != null) {
            binding.rbIvBadge.setVisibility(View.VISIBLE)
            val badgeUrl: String = BadgeRegistry.getBadgeImageUrl(
                badge.category,
                badge.level
            )
            val placeholder = BadgeRegistry.getBadgeDrawableId(
                badge.category,
                badge.level
            )
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(requireContext())
                .load(badgeUrl)
                .placeholder(placeholder)
            // A non-null target returns early with the badge visible; GONE is reached when badge
            // is null or into returns null.
            if (requestBuilder
                    .into(binding.rbIvBadge) != null
            ) {
                return
            }
        }
        binding.rbIvBadge.setVisibility(View.GONE)
    }

    /**
     * Holds the fragment strongly until it runs; pair.first was already checked to be a Boolean in
     * onEventMessage, so the cast holds.
     */
    private class AnimaToggleRunnable internal constructor(private val pair: Pair<*, *>, private val fragment: RoomBoxRightFloatingBtnFragment): Runnable {
        override fun run() {
            val show = pair.first as Boolean
            // Clears listeners and running slides from any earlier toggle before the four new ones
            // start.
            fragment.resetAnimaHelpers()
            val animationShow = !show
            // One shared listener: whichever animation ends or cancels first calls
            // resetAnimaHelpers, which stops all four.
            fragment.avatarAnimaHelper.animate(animationShow, fragment.animationListener)
            fragment.chatAnimaHelper.animate(animationShow, fragment.animationListener)
            fragment.operationAnimaHelper.animate(animationShow, fragment.animationListener)
            fragment.handUpAnimaHelper.animate(animationShow, fragment.animationListener)
        }
    }

    /**
     * Null until the first "floating_btn_show" event arrives.
     */
    private var hideTipRunnable: Runnable? = null

    val animationListener: AnimationListener by lazy {
        AnimationListener()
    }

    /**
     * Listeners are removed before cancel so that cancelling does not call onAnimationCancel and
     * re-enter this method.
     */
    fun resetAnimaHelpers() {
        avatarAnimaHelper.removeListeners()
        chatAnimaHelper.removeListeners()
        operationAnimaHelper.removeListeners()
        handUpAnimaHelper.removeListeners()
        avatarAnimaHelper.cancel()
        chatAnimaHelper.cancel()
        operationAnimaHelper.cancel()
        handUpAnimaHelper.cancel()
    }

    /**
     * Inner class so it can reach resetAnimaHelpers on the owning fragment.
     */
    inner class AnimationListener : ViewSlideAnimator.SimpleAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            resetAnimaHelpers()
        }

        override fun onAnimationCancel(animation: Animator) {
            resetAnimaHelpers()
        }
    }

    fun updateHandUpState(allowHandUp: Boolean, needShowTips: Boolean) {
        // Returns silently when called before initView has bound the views.
        if (!this::binding.isInitialized) return

        if (allowHandUp) {
            if (needShowTips)
                showHandUpTip(RoomBoxHandUpState.Enable.text)
            binding.rbIvBtnHand.setImageResource(R.drawable.course_tab_handup_d)
        } else {
            if (needShowTips) {
                showHandUpTip(RoomBoxHandUpState.Disable.text)
            }
            binding.rbIvBtnHand.setImageResource(R.drawable.rb_v1_icon_handup_disable_d)
            // Casts to RoomBoxClassActivity, while chatActivity casts to RoomBoxChatActivity, so
            // the host must satisfy both.
            if (this.activity != null) {
                val activity = this.activity as RoomBoxClassActivity
                activity.handStateViewModel.resetHandUpStatus()
            }
        }
        // A disallowed hand button ignores taps, so the permission flow in its listener cannot
        // start.
        binding.rbIvBtnHand.isClickable = allowHandUp
    }

    /**
     * Built on first use; super.getContext()!! throws if the fragment is detached at that moment.
     * Gets a background and 10dp of vertical padding.
     */
    private val handUpTipWindow by lazy {
        val popWindow = RoomBoxHandUpTipPopWindow(super.getContext()!!)
        popWindow.mBinding.root.setBackgroundResource(R.drawable.rb_shape_bg_60_f20d0e10)
        val padding = RoomBoxSizeUtils.dp2px(10f)
        popWindow.mBinding.root.setPadding(0, padding, 0, padding)
        popWindow
    }

    /**
     * One instance, so the removeCallbacks before each post matches the earlier post.
     */
    private val tipDismissRunnable: Runnable by lazy {
        Runnable { handUpTipWindow.dismiss() }
    }

    /**
     * Wraps the task as a Runnable for the host's pendingTasks queue.
     */
    class HandUpTipRunnable(private val task: ShowHandUpTipTask) : Runnable {
        override fun run() {
            task.invoke()
        }
    }

    /**
     * Shows only when the tip text differs from the one already set, the fragment is not hidden,
     * the activity (if any) is neither destroyed nor finishing, tasksFlushed is true and
     * courseFlMenu is visible. The text stays after dismissal, so the same tip twice in a row is
     * not shown again.
     */
    inner class ShowHandUpTipTask(private val tip: String, private val context: RoomBoxClassActivity): () -> Unit {
        override fun invoke() {
            if (tip != handUpTipWindow.mBinding.tvTip.getText()
                    .toString() && !this@RoomBoxRightFloatingBtnFragment.isHidden
            ) {
                val lifecycleActivity = this@RoomBoxRightFloatingBtnFragment.activity
                if (lifecycleActivity == null || !lifecycleActivity.isDestroyed) {
                    val lifecycleActivity2 = this@RoomBoxRightFloatingBtnFragment.activity
                    if (lifecycleActivity2 == null || !lifecycleActivity2.isFinishing()) {
                        // Checked again here because a queued task can run after the state it was
                        // queued under has changed.
                        val isReady = context.tasksFlushed
                        if (isReady) {
                            val childFragment =
                                context.mBinding.courseFlMenu.getVisibility() == View.VISIBLE
                            if (childFragment) {
                                // Dismissed first so showAtLocation is not called on a window that
                                // is already showing.
                                if (handUpTipWindow.isShowing) {
                                    handUpTipWindow.dismiss()
                                }
                                val rect = Rect()
                                binding.rbIvBtnHand.getGlobalVisibleRect(rect)

                                val anchor = binding.rbIvBtnHand
                                handUpTipWindow.mBinding.tvTip.text = tip
                                // place the tip to the left of the hand button, vertically centered on it
                                val tipWidth = tip.length * RoomBoxSizeUtils.dp2px(12f) + RoomBoxSizeUtils.dp2px(60f)
                                val tipHeight = RoomBoxSizeUtils.dp2px(45f)
                                val x = rect.left - tipWidth
                                // Example: if the button spans top 200 to bottom 300 px and
                                // tipHeight is 90 px, y = (300 + 200 - 90) / 2 = 205.
                                val y = (rect.bottom + rect.top - tipHeight) / 2
                                handUpTipWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
                                VdsAgent.showAtLocation(handUpTipWindow as PopupWindow, anchor, Gravity.NO_GRAVITY, x, y)
                                binding.rbIvBtnHand.removeCallbacks(tipDismissRunnable)
                                // Auto-dismiss after 4000 ms; removing the old post first gives a
                                // re-shown tip its full time.
                                binding.rbIvBtnHand.postDelayed(tipDismissRunnable, 4000L)
                            }
                        }
                    }
                }
            }
        }


    }

    fun showHandUpTip(tip: String) {
        // No tip while the hand button is gone.
        if (binding.rbIvBtnHand.getVisibility() == View.GONE) {
            return
        }
        // Casts the activity here, so it throws if called while detached or under another host
        // type.
        val task = ShowHandUpTipTask(tip, this.activity as RoomBoxClassActivity)
        // run now if the activity is ready, otherwise queue it until it is
        if ((activity as RoomBoxClassActivity).tasksFlushed) {
            task.invoke()
        } else {
            (activity as RoomBoxClassActivity).pendingTasks.addLast(
                HandUpTipRunnable(task)
            )
        }
    }

    override fun doBusiness() {}

    override fun initData(data: Bundle?) {}

    companion object
}
