/*
 * Runs a 60-second countdown while the user types the code. The OK button hands the trimmed code
 * to the listener. The resend button appears only when the timer finishes, and it hands the
 * listener an empty string. Each of these buttons dismisses the dialog before calling the
 * listener. The timer is cancelled together with the view.
 */
package cn.drasato.roombox.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.drasato.roombox.R
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.DialogNewDeviceVerifyBinding
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import cn.drasato.roombox.utils.XDFRoomSizeUtils

/**
 * 新设备登录验证：输入发到账号绑定手机的验证码后再次登录。倒计时结束后可重新获取（不带验证码再登录一次，
 * 服务端会重新发送）。
 */
class XDFRoomNewDeviceLoginDialog : XDFRoomBaseDialogFragment() {

    fun interface Listener {
        fun onVerifyCode(verifyCode: String)
    }

    private var mListener: Listener? = null
    private var mTimer: CountDownTimer? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_device_verify

    override fun init(savedInstanceState: Bundle?, dialogParams: Bundle?) {
        // Back and outside taps do nothing; only close, OK or resend end the dialog.
        isCancelable = false
        val binding = DialogNewDeviceVerifyBinding.bind(mContentView)
        val userName = dialogParams?.getString(KEY_USER_NAME) ?: ""
        binding.desc.text = "账号 $userName 首次在本设备登录，验证码已发送至账号绑定的手机"
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.ok.setOnClickListener {
            // Input of only spaces trims to empty, so it shows a toast and leaves the dialog open.
            val code = binding.input.text?.toString()?.trim() ?: ""
            if (code.isEmpty()) {
                ToastUtil.showINFO("验证码不能为空")
                return@setOnClickListener
            }
            XDFRoomKeyboardUtils.hideSoftInput(binding.input)
            // The dialog is already dismissing when the listener runs.
            dismissAllowingStateLoss()
            mListener?.onVerifyCode(code)
        }
        binding.request.setOnClickListener {
            dismissAllowingStateLoss()
            mListener?.onVerifyCode("")
        }
        // Hidden until onFinish, so resend cannot be tapped during the countdown.
        binding.request.visibility = View.GONE
        mTimer = object : CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value: 59 999 ms left shows "59s".
                binding.time.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.time.visibility = View.GONE
                binding.request.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelling stops ticks that would otherwise write into a binding whose view is gone.
        mTimer?.cancel()
        mTimer = null
        super.onDestroyView()
    }

    override fun getRadius(): Int = XDFRoomSizeUtils.dp2px(16f)

    companion object {
        private const val KEY_USER_NAME = "user_name"
        // Countdown length; the timer ticks every 1000 ms.
        private const val COUNT_DOWN_MILLIS = 60_000L

        // userName may be null; init then shows an empty name in the description.
        fun getInstance(userName: String?): XDFRoomNewDeviceLoginDialog {
            val dialog = XDFRoomNewDeviceLoginDialog()
            dialog.arguments = Bundle().apply { putString(KEY_USER_NAME, userName) }
            return dialog
        }
    }
}
