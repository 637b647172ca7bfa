/*
 * Lets the user edit their real name in a dialog filled in from the activity-scoped MineViewModel.
 * Confirm trims the input, rejects an empty or too-long value with a toast, and only then sends it
 * through XDFRoomApi.modifyUserInfoRealName. On success the stored user record is updated, saved
 * back as JSON and pushed into the ViewModel before the dialog closes. On failure the error is
 * shown and the dialog stays open for another try.
 */
package cn.drasato.roombox.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.drasato.roombox.R
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.DialogReRealNameBinding
import cn.drasato.roombox.mine.MineViewModel
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.apis.XDFRoomApi
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomGsonUtils
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import cn.drasato.roombox.utils.XDFRoomSizeUtils
import cn.drasato.roombox.utils.XDFRoomUtils

private const val NOTE_EMPTY = "真实姓名不能为空"

/**
 * Counted in UTF-16 chars after trimming: 50 passes, 51 is rejected with NOTE_MAX_LIMIT.
 */
private const val MAX_LEN = 50

private const val NOTE_MAX_LIMIT = "真实姓名已超最大长度"

/**
 * 修改真实姓名弹框：校验后提交，成功后更新本地保存的用户信息
 */
class XDFRoomboxReNameDialog : XDFRoomBaseDialogFragment() {

    private lateinit var mBinding: DialogReRealNameBinding

    override fun getLayoutId(): Int = R.layout.dialog_re_real_name

    override fun init(savedInstanceState: Bundle?, dialogParams: Bundle?) {
        mBinding = DialogReRealNameBinding.bind(mContentView)
        // Scoped to the hosting activity, so the same MineViewModel instance is shared with other
        // fragments of that activity.
        val mineViewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
        mBinding.etRename.setText(mineViewModel.userInfoData.value?.realName ?: "")
        mBinding.btCancel.setOnClickListener { dismissEvent() }
        mBinding.btnConfirm.setOnClickListener {
            // Trimmed first, so input made only of spaces counts as empty.
            val realName = mBinding.etRename.text?.toString()?.trim() ?: ""
            if (realName.isEmpty()) {
                ToastUtil.show(ToastUtil.ToastType.INFO, NOTE_EMPTY)
                return@setOnClickListener
            }
            if (realName.length > MAX_LEN) {
                ToastUtil.show(ToastUtil.ToastType.INFO, NOTE_MAX_LIMIT)
                return@setOnClickListener
            }
            XDFRoomApi.modifyUserInfoRealName(realName, object : XDFRoomBaseObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    // Rereads the stored user rather than the ViewModel value; if none is stored,
                    // the dialog still closes but nothing local changes.
                    val user = AccountUtil.getUserInfo(XDFRoomUtils.getApp())
                    if (user != null) {
                        user.realName = realName
                        AccountUtil.updateLoginInfo(XDFRoomUtils.getApp(), XDFRoomGsonUtils.toJson(user))
                        // Lets observers of userInfoData show the new name.
                        mineViewModel.userInfoData.value = user
                    }
                    dismissEvent()
                }

                override fun onFailure(e: Throwable, errorMsg: String) {
                    ToastUtil.show(ToastUtil.ToastType.ERROR, errorMsg)
                }
            })
        }
    }

    private fun dismissEvent() {
        // Hides the keyboard before dismissing, on both the cancel and the success path.
        XDFRoomKeyboardUtils.hideSoftInput(mBinding.etRename)
        dismissAllowingStateLoss()
    }

    override fun getRadius(): Int = XDFRoomSizeUtils.dp2px(20f)

    companion object {
        @JvmStatic
        fun getInstance(): XDFRoomboxReNameDialog {
            val dialog = XDFRoomboxReNameDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
