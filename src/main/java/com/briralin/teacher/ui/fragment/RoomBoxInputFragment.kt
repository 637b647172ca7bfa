/*
 * Runs the classroom chat input panel. It sends text and big emoji through the activity-scoped
 * chat view model, but only while neither mute flag is set, at least 2 seconds have passed since
 * the last big emoji send, and the member uid is not blank. Mute flags, input text, send time and
 * keyboard state are public mutable fields, and the listener and observer objects wired up in
 * initView receive this fragment. refreshSendButton turns those fields into the send button's
 * enabled state. initView must run first, since every other method touches the lateinit binding.
 */
package com.briralin.teacher.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import roombox.emoji.config.EmojiSwitch
import app.input.ui.BigFaceObserver
import app.input.ui.ButtonStateObserver
import app.input.ui.ChatHostClickListener
import app.input.ui.EmojiToggleClickListener
import app.input.ui.InputRefreshObserver
import app.input.ui.InputTextWatcher
import app.input.ui.SendLockObserver
import app.input.ui.SendMessageClickListener
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.viewmodel.RoomBoxChatViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.tools.RoomBoxKeyboardUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentInputBinding

class RoomBoxInputFragment : RoomBoxBaseFragment() {

    lateinit var binding: CourseFragmentInputBinding

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.course_fragment_input


    override fun initData(data: Bundle?) {
    }

    override fun initView(view: View) {
        binding = CourseFragmentInputBinding.bind(view)

        // Send starts disabled; only refreshSendButton turns it on, once text, mute flags and uid
        // all allow it.
        binding.rbIvSend.isEnabled = false

        // 显示或隐藏表情按钮
        binding.ibKeyboard.visibility = if (EmojiSwitch.isEnabled()) View.VISIBLE else View.GONE

        binding.faceKeyboard.setEditTextView(binding.rbEtInput)
        binding.faceKeyboard.setBigFaceClickListener { big ->
            RoomboxReport.report("LV3101", mutableMapOf("click" to "发送聊天", "type" to "大表情"))
            // The click is already reported above, so rejected taps are reported too; a muted tap
            // only logs and never reaches the rate-limit toast.
            if (userForbidden || teaForbidden) {
                RoomBoxLog.ii("emoji message send forbidden isUserForbidden = $userForbidden isTeaForbidden = $teaForbidden")
                return@setBigFaceClickListener
            }
            // With lastSendTime 10000 and now 11500 the gap is 1500 < 2000, so the tap is dropped
            // with a toast; lastSendTime 0 means nothing was sent yet, so the first emoji always
            // passes.
            if (lastSendTime > 0L && System.currentTimeMillis() - lastSendTime < 2000L) {
                RoomBoxToastUtils.show("您的发言频率过快，请慢一点发送消息吧！")
                RoomBoxLog.ii("emoji message send too often")
                return@setBigFaceClickListener
            }
            //发送大表情
            sendBigFaceMessage(big?.id, big?.url, big?.chName, big?.enName)
        }

        binding.ibKeyboard.setOnClickListener(EmojiToggleClickListener(this))

        binding.clickArea.setOnClickListener(ChatHostClickListener(this))

        binding.rbEtInput.isClickable

        binding.rbIvSend.setOnClickListener(SendMessageClickListener(this))

        binding.rbEtInput.addTextChangedListener(InputTextWatcher(this))

        // The view models are scoped to the host activity, so their instances are shared with
        // other fragments of that activity; without a ComponentActivity host no observers are
        // attached and the fields keep their defaults.
        val ownerActivity = context as? ComponentActivity
        if (ownerActivity != null) {
            val chatViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxChatViewModel::class.java]
            val memberViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxMemberViewModel::class.java]
            // Observers tied to viewLifecycleOwner are removed when this view is destroyed, so a
            // recreated view registers fresh ones.
            chatViewModel.teaSet.observe(viewLifecycleOwner, SendLockObserver<Boolean>(this))
            memberViewModel.userInfo.handUp.observe(
                viewLifecycleOwner,
                ButtonStateObserver<Boolean>(this)
            )
            memberViewModel.dispathUserInfo.observe(
                viewLifecycleOwner,
                InputRefreshObserver<Boolean>(this)
            )
            chatViewModel.emojiList.observe(viewLifecycleOwner, BigFaceObserver<Boolean>(this))
        }
    }


    /**
     * While true, toggleSoftInput(true) leaves the system keyboard down so it does not cover the
     * face keyboard.
     */
    var faceKeyboardVisible: Boolean = false
    var keyboardShown: Boolean = false

    var teaForbidden: Boolean = false
    var userForbidden: Boolean = false
    /**
     * Zero until the first successful send; it is set only after the uid check passes.
     */
    var lastSendTime: Long = 0
    /**
     * Null or empty keeps the send button disabled in refreshSendButton.
     */
    var inputText: String? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //根据可见性显示或隐藏软键盘
        toggleSoftInput(!hidden)
        if (hidden) {
            // Hiding only zeroes alpha, so the face keyboard keeps its layout space until
            // fadeInKeyboard restores it.
            binding.faceKeyboard.mBinding.faceKeyboardRoot.alpha = 0F
        } else {
            binding.faceKeyboard.fadeInKeyboard()
        }
    }

    override fun onPause() {
        super.onPause()
        toggleSoftInput(false)
    }

    /**
     * The keyboard is auto-shown only on the first resume, and only if the fragment is visible
     * then; the flag clears either way, so later resumes rely on onHiddenChanged.
     */
    var firstResume: Boolean = true
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            if (isVisible) {
                //显示软键盘
                toggleSoftInput(true)
                //显示布局
                binding.faceKeyboard.fadeInKeyboard()
            }
        }
        firstResume = false
    }

    fun toggleSoftInput(show: Boolean) {
        if (show) {
            // 表情键盘未显示时才弹出输入法
            if (!faceKeyboardVisible) {
                RoomBoxKeyboardUtils.showSoftInput(binding.rbEtInput)
            }
        } else {
            // 隐藏输入法并复位键盘高度
            RoomBoxKeyboardUtils.hideSoftInput(binding.rbEtInput)
            // Reporting height 0 marks the keyboard as closed and resets the pager, as if the IME
            // had just been dismissed.
            onKeyboardHeightChanged(0)
        }
    }

    override fun doBusiness() {
    }

    fun refreshSendButton() {
        val ownerActivity = context as? ComponentActivity
        // Despite its name, userid holds "uid is missing": true when there is no activity host or
        // the uid is blank, and true disables send.
        val userid = if (ownerActivity != null) {
            val memberViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxMemberViewModel::class.java]
            memberViewModel.userInfo.uid.isBlank()
        } else {
            true
        }

        binding.rbIvSend.isEnabled =
            (!TextUtils.isEmpty(inputText) && !teaForbidden && !userForbidden && !userid)
    }


    /**
     * A height of 0 or less means hidden. A first report of, say, 800 swaps the toggle icon, sets
     * keyboardShown, clears faceKeyboardVisible and sizes the pager to 800; further positive
     * reports only resize it.
     */
    fun onKeyboardHeightChanged(height: Int) {
        if (height <= 0) {
            // 说明键盘未显示或已隐藏
            if (keyboardShown) {
                binding.faceKeyboard.resetPagerLayout()
            }
            keyboardShown = false
        } else {
            // 说明键盘正在显示
            if (!keyboardShown) {
                binding.ibKeyboard.setImageResource(R.drawable.rb_v1_icon_type_emoji)
            }
            keyboardShown = true
            faceKeyboardVisible = false
            binding.faceKeyboard.adjustPagerHeight(height)
        }
    }

    //发送文字消息
    fun sendTextMessage(content: String) {
        val ownerActivity = context as? ComponentActivity
        if (ownerActivity != null) {
            val chatViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxChatViewModel::class.java]
            val memberViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxMemberViewModel::class.java]
            val userInfo = memberViewModel.userInfo
            // A blank uid drops the message silently, leaving lastSendTime unchanged.
            if (userInfo.uid.isBlank()) {
                return
            }
            // The timestamp is taken before the view model call, so it counts even if that send
            // later fails.
            lastSendTime = System.currentTimeMillis()
            chatViewModel.sendMessage(content, userInfo)
        }
    }

    //发送大表情
    fun sendBigFaceMessage(id: Long?, url: String?, chName: String?, enName: String?) {
        val ownerActivity = context as? ComponentActivity
        if (ownerActivity != null) {
            val chatViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxChatViewModel::class.java]
            val memberViewModel =
                ViewModelProvider(ownerActivity)[RoomBoxMemberViewModel::class.java]
            val userInfo = memberViewModel.userInfo
            // Same blank-uid rule as for text, so an unidentified user never updates lastSendTime.
            if (userInfo.uid.isBlank()) {
                return
            }
            lastSendTime = System.currentTimeMillis()
            chatViewModel.sendBigFaceMessage(id, url, chName, enName, userInfo)
        }
    }
}
