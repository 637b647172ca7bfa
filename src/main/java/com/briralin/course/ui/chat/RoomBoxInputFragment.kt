/*
 * Drives the chat input bar. It owns the text field, the send button, the emoji toggle and a
 * big-emoji panel, and keeps them in step with the chat activity's view models. The forbid flags,
 * the last send time and the current input text live in fields here. The send-enable check and the
 * big-emoji rate limit read them, and the fragment itself is passed to the listener and observer
 * objects built in initView. Soft-keyboard visibility follows the fragment's hidden, paused and
 * first-resume states. Every hide also runs the zero-height branch of onKeyboardHeightChanged, so
 * the panel state matches the keyboard.
 */
package com.briralin.course.ui.chat

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.chat.ChatActivityClickListener
import app.chat.DisableObserver
import app.chat.EmojiToggleListener
import app.chat.ForbidObserver
import app.chat.InputTextWatcher
import app.chat.RefreshObserver
import app.chat.SendMessageClickListener
import roombox.emoji.config.EmojiSwitch
import roombox.emoji.bigface.BigFace
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.activity.RoomBoxChatActivity
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentInputBinding

class RoomBoxInputFragment : RoomBoxBaseFragment() {

    lateinit var binding: CourseFragmentInputBinding
    lateinit var chatActivity: RoomBoxChatActivity
    var teaForbidden = false
    var userForbidden = false
    var lastSendTime = 0L
    var inputText: String? = null
    /** 软键盘当前是否弹起 */
    var faceKeyboardShown = false
    /** 为 true 时不主动弹出软键盘 */
    var softInputBlocked = false
    /** 仅在首次 onResume 时弹出软键盘 */
    var firstResume = true

    override fun initData(data: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.course_fragment_input

    override fun initView(view: View) {
        binding = CourseFragmentInputBinding.bind(view)
        // Send starts disabled; refreshSendEnabled turns it on only once text, permission and a
        // user id are all present.
        binding.rbIvSend.isEnabled = false
        // The emoji toggle exists only when EmojiSwitch reports enabled; otherwise it takes no
        // space.
        binding.ibKeyboard.visibility = if (EmojiSwitch.isEnabled()) View.VISIBLE else View.GONE
        binding.faceKeyboard.setEditTextView(binding.rbEtInput)
        binding.faceKeyboard.setBigFaceClickListener {
            val params = mutableMapOf<String,String>().apply {
                put("click","发送聊天")
                put("type","大表情")
            }
            RoomboxReport.report("LV3101",params)
            // Either forbid flag blocks a big emoji, and the click has already been reported above
            // by then.
            if (userForbidden || teaForbidden) {
                RoomBoxLog.ii("emoji message send forbidden isUserForbidden = $userForbidden isTeaForbidden = $teaForbidden")
                return@setBigFaceClickListener
            }
            // Rate limit of 2000 ms since any send that stamped lastSendTime; 0 means nothing has
            // been sent yet. With lastSendTime 10000, a tap at 11500 (gap 1500) is refused with a
            // toast, while a tap at 12000 (gap 2000) passes.
            if (lastSendTime > 0 && (System.currentTimeMillis() - lastSendTime < 2000)) {
                RoomBoxToastUtils.show("您的发言频率过快，请慢一点发送消息吧！")
                RoomBoxLog.ii("emoji message send too often")
                return@setBigFaceClickListener
            }
            sendBigFaceMessage2(it)
        }
        binding.ibKeyboard.setOnClickListener(EmojiToggleListener(this))
        binding.clickArea.setOnClickListener(ChatActivityClickListener(this))
        binding.rbEtInput.isClickable
        binding.rbIvSend.setOnClickListener(SendMessageClickListener(this))
        binding.rbEtInput.addTextChangedListener(InputTextWatcher(this))
        // The cast assumes the host is RoomBoxChatActivity; any other host throws
        // ClassCastException here.
        val activity = context as RoomBoxChatActivity
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next initView.
        activity.chatViewModel.teaSet.observe(viewLifecycleOwner, ForbidObserver(this))
        activity.memberViewModel.userInfo.handUp.observe(
            viewLifecycleOwner,
            DisableObserver(this)
        )
        activity.memberViewModel.dispathUserInfo.observe(
            viewLifecycleOwner,
            RefreshObserver(this)
        )
    }

    override fun doBusiness() {
        // The owner here is the activity, not the view lifecycle, so this observer stays
        // registered until the activity is destroyed; chatActivity is the value assigned in
        // onAttach.
        chatActivity.chatViewModel.emojiList.observe(chatActivity, Observer {
            binding.faceKeyboard.setBigFaceData(it)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        chatActivity = context as RoomBoxChatActivity
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment asks for the soft keyboard unless softInputBlocked is set; hiding
        // it closes the keyboard and resets the panel state.
        setKeyboardVisible(!hidden)
        if (hidden) {
            // The panel becomes transparent at once when hidden and fades back in when shown
            // again.
            binding.faceKeyboard.mBinding.faceKeyboardRoot.alpha = 0f
        } else {
            binding.faceKeyboard.fadeInKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        setKeyboardVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // firstResume is cleared even when the first resume happens while hidden, so in that case
        // only onHiddenChanged opens the keyboard later.
        if (firstResume && isVisible) {
            setKeyboardVisible(true)
            binding.faceKeyboard.fadeInKeyboard()
        }
        firstResume = false
    }

    fun setKeyboardVisible(visible: Boolean) {
        if (visible) {
            if (!softInputBlocked) {
                RoomBoxKeyboardUtils.showSoftInput(binding.rbEtInput)
            }
        } else {
            RoomBoxKeyboardUtils.hideSoftInput(binding.rbEtInput)
            // Hiding does not wait for a height callback; passing 0 runs the collapse branch so
            // faceKeyboardShown is reset right away.
            onKeyboardHeightChanged(0)
        }
    }

    /** 更新发送按钮可用状态 */
    fun refreshSendEnabled() {
        val activity = context as? RoomBoxChatActivity
        // A missing activity or missing user info counts as having no uid, which keeps the button
        // disabled.
        val noUid = activity?.memberViewModel?.userInfo?.uid.isNullOrBlank()
        // Example: text "hi", both flags false and uid "42" enable send; empty text or either
        // forbid flag disables it.
        val enable = !TextUtils.isEmpty(inputText)
            && !teaForbidden && !userForbidden && !noUid
        binding.rbIvSend.isEnabled = enable
    }

    fun onKeyboardHeightChanged(height: Int) {
        if (height <= 0) {
            // 键盘收起
            if (faceKeyboardShown) {
                binding.faceKeyboard.resetPagerLayout()
            }
            faceKeyboardShown = false
        } else {
            // 键盘弹起：切换为表情图标，面板高度跟随键盘
            if (!faceKeyboardShown) {
                // The icon swap happens only on the hidden-to-shown transition; later height
                // changes only resize the pager.
                binding.ibKeyboard.setImageResource(R.drawable.rb_v1_icon_type_emoji)
            }
            faceKeyboardShown = true
            // A keyboard that actually opened lifts the block, so the next
            // setKeyboardVisible(true) shows the keyboard again.
            softInputBlocked = false
            binding.faceKeyboard.adjustPagerHeight(height)
        }
    }

    fun sendTextMessage(message: String) {
        val tmpActivity = context as RoomBoxChatActivity
        val member = tmpActivity.memberViewModel.userInfo
        // With a blank uid nothing is sent and lastSendTime stays unchanged.
        if (member.uid.isBlank()) return
        // Stamping the time here makes text sends count toward the big-emoji 2000 ms limit as
        // well.
        lastSendTime = System.currentTimeMillis()
        tmpActivity.chatViewModel.sendMessage(message, member)
    }

    fun sendBigFaceMessage2(it: BigFace?) {
        // A null emoji or a blank uid returns before the timestamp, so a failed attempt does not
        // start the rate-limit window.
        if (it == null) return
        val tmpActivity = context as RoomBoxChatActivity
        val member = tmpActivity.memberViewModel.userInfo
        if (member.uid.isBlank()) return
        lastSendTime = System.currentTimeMillis()
        tmpActivity.chatViewModel.sendBigFaceMessage(it.id, it.url, it.chName, it.enName, member)
    }
}
