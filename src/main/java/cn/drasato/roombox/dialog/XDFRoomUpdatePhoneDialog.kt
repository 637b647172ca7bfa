/*
 * A full-screen dialog anchored to the bottom that lets the logged-in user start a phone-number
 * change in a web page. Tapping the update button runs two callback-based API calls one after the
 * other, as suspend functions inside lifecycleScope: first a permission check for
 * ModifyType.Phone, then a U2 token request. Only when the check returns true and the token has a
 * non-empty appId does it build the page URL from the stored user and the token, open
 * UpdatePhoneWebviewActivity and dismiss itself. The token result is kept in the u2TokenInfo field
 * because startWebView reads the token from there, not from its arguments. Window setup is spread
 * across onCreateDialog, onStart and onResume, and any registered OnDismissListener is notified
 * from onDestroy.
 */
package cn.drasato.roombox.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import cn.drasato.roombox.R
import cn.drasato.roombox.account.bean.XDFRoomUser
import cn.drasato.roombox.activity.UpdatePhoneWebviewActivity
import cn.drasato.roombox.databinding.RbDialogUpdatePhoneBinding
import cn.drasato.roombox.model.U2TokenData
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.apis.ModifyType
import cn.drasato.roombox.net.apis.XDFRoomApi
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import com.log.RoomBoxLog
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.configcenter.RoomBoxConfigManager
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * description : 修改手机号dialog
 */
class XDFRoomUpdatePhoneDialog : RoomBoxBaseDialogFragment() {
    private lateinit var mBinding: RbDialogUpdatePhoneBinding
    /**
     * Notified from onDestroy, not from a dismiss call, so it fires whenever the fragment is
     * destroyed.
     */
    private var mOnDismissListener: OnDismissListener? = null

    companion object {
        private const val URL_PHONE_CHANGE_TEST = "https://account.test.example/student/changeMobile"
        private const val URL_PHONE_CHANGE_RELEASE = "https://account.example/student/changeMobile"

        @JvmStatic
        fun getInstance(): XDFRoomUpdatePhoneDialog {
            // Builds the dialog with an empty arguments bundle; init receives it but reads nothing
            // from it.
            val dialog = XDFRoomUpdatePhoneDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set by the update-button handler before startWebView runs, and stays null until a token
     * request completes.
     */
    var u2TokenInfo: U2TokenInfo? = null

    private fun getPhoneChangeH5Url(): String {
        // Chooses the test or release base address from the config center; startWebView also sends
        // the same value as the domain extra.
        return if (RoomBoxConfigManager.isTestEnv()) URL_PHONE_CHANGE_TEST else URL_PHONE_CHANGE_RELEASE
    }

    fun getPhoneChangeUrl(user: XDFRoomUser, u2TokenData: U2TokenData): String {
        // Appends the query values as they are, e.g. studentCode S1, appId A, studentId 7 and
        // mobile m give base?studentCode=S1&appId=A&studentId=7&mobile=m&hiddenHeader=true.
        return getPhoneChangeH5Url() +
                "?studentCode=${user.studentCode}" +
                "&appId=${u2TokenData.appId}" +
                "&studentId=${u2TokenData.u2StudentId}" +
                "&mobile=${user.mobile}" +
                "&hiddenHeader=true"
    }

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_update_phone
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        mBinding = RbDialogUpdatePhoneBinding.bind(mContentView)
        // The root fills the window (see onResume), so a tap on the area around the card closes
        // the dialog.
        mBinding.root.setOnClickListener {
            closeARDialog()
        }
        // An empty listener makes the card clickable, so taps inside it are consumed here instead
        // of reaching the root and closing the dialog.
        mBinding.clContent.setOnClickListener { }

        mBinding.tvUpdatePhone.setOnClickListener {
            lifecycleScope.launch {
                val result = checkPermissionChange(ModifyType.Phone)
                // A String is either the failure message or a string payload from the server;
                // either one is shown and ends the flow.
                if (result is String) {
                    ToastUtil.showINFO(result)
                    return@launch
                }
                // Any other payload that is not true, including null, ends the flow without a
                // message.
                if (result != true) {
                    return@launch
                }
                val u2TokenInfo = getU2Token()
                // Stored before startWebView is called, because that method reads u2Token from
                // this field.
                this@XDFRoomUpdatePhoneDialog.u2TokenInfo = u2TokenInfo
                val u2TokenData = u2TokenInfo.u2TokenData
                // A failed request shows the server message; a successful one with no data or an
                // empty appId gets the generic message, since appId goes into the URL.
                if (!u2TokenInfo.isSuccess) {
                    ToastUtil.showINFO(u2TokenInfo.errorMsg)
                } else if (u2TokenData?.appId.isNullOrEmpty()) {
                    ToastUtil.showINFO("获取信息失败，请稍后重试")
                } else {
                    u2TokenData?.let {
                        activity?.let { activity ->
                            val user = AccountUtil.getUserInfo(context)
                            startWebView(
                                activity,
                                getPhoneChangeUrl(user, it),
                                "title",
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            )
                        } ?: let {
                            RoomBoxLog.e("error:fail to startWebView, activity is null! extra info:XDFRoomUpdatePhoneDialog isAdd:${isAdded};XDFRoomUpdatePhoneDialog isDetached:${isDetached}")
                        }

                        // Runs whether or not the page was opened, but only when token data is
                        // present.
                        dismiss()
                    }
                }
            }
        }
        mBinding.tvUpdatePhoneCancel.setOnClickListener {
            dismiss()
        }

        initData()
    }

    /**
     * Result of getU2Token: true with the data on success, or false with the error message on
     * failure.
     */
    data class U2TokenInfo(
        var isSuccess: Boolean = false,
        var u2TokenData: U2TokenData? = null,
        var errorMsg: String? = null
    )

    /**
     * Turns the callback API into a suspend call: success resumes with the raw payload and failure
     * with the message string, so the caller tells them apart by type.
     */
    private suspend fun checkPermissionChange(modifyType: ModifyType): Any? {
        return suspendCancellableCoroutine { continuation ->
            XDFRoomApi.checkPermisssionChangeInfo(
                modifyType,
                object : XDFRoomBaseObserver<Any?>() {
                    override fun onSuccess(data: Any?) {
                        continuation.resume(data)
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                        continuation.resume(errorMsg)
                    }

                }
            )
        }
    }

    private suspend fun getU2Token(): U2TokenInfo {
        return suspendCancellableCoroutine { continuation ->
            XDFRoomApi.getU2Token(object : XDFRoomBaseObserver<U2TokenData>() {
                override fun onSuccess(data: U2TokenData?) {
                    continuation.resume(U2TokenInfo(true, data))
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    continuation.resume(U2TokenInfo(false, errorMsg = errorMsg))
                }
            })
        }
    }

    /**
     * The activity gets the URL, the stored token, the base address as the domain and a fixed page
     * title as extras.
     */
    fun startWebView(context: Context, url: String, title: String, screenOrientation: Int) {
        val intent = Intent(context, UpdatePhoneWebviewActivity::class.java)
        intent.putExtra("web_url", url)
        intent.putExtra("u2at", u2TokenInfo?.u2TokenData?.u2Token)
        intent.putExtra("domain", getPhoneChangeH5Url())
        intent.putExtra("web_title", "修改手机号")
        startActivity(intent)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Stretched to full size on every resume so the root can serve as the outside-tap area.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            transparentStatusBar(it)
        }
        // Removes the dimming behind the window.
        dialog?.window?.setDimAmount(0f)
    }

    private fun transparentStatusBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // On M and later, keeps only the existing light-status-bar bit and clears the other
            // visibility flags before adding the layout flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Keep only the current light-status-bar bit, then lay out behind the status bar
                var option = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                option = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.decorView.systemUiVisibility = option
            } else {
                // Below M there is no light bit to keep, so the layout flags replace all
                // visibility flags.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Before Lollipop the status bar colour cannot be set, so a translucent status bar is
            // used instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        val layoutParams = window?.attributes
        // Anchors the window to the bottom and applies that style's enter and exit animations.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.CountryCodeSelectDialogTheme
        window?.setAttributes(layoutParams)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 去掉边角黑色。

        // Outside touches cancel the dialog, and the cancel is handled in onCancel.
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    fun setOnDismissListener(listener: OnDismissListener? = null) {
        mOnDismissListener = listener
    }

    private fun closeARDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Back presses and outside taps both cancel; the cancel goes to dismissAllowingStateLoss
     * without calling super.
     */
    override fun onCancel(dialog: DialogInterface) {
        closeARDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOnDismissListener?.onDismiss()
    }

}
