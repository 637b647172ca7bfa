/*
 * Edits the nickname held by the activity-scoped MineViewModel. init pre-fills the field from
 * userInfoData. Confirm sends the trimmed name through postModifyUserInfo and then closes the
 * dialog. Both close paths go through dismissEvent, so the soft keyboard is hidden before every
 * dismiss.
 */
package cn.drasato.roombox.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.drasato.roombox.R
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.DialogReNickNameBinding
import cn.drasato.roombox.mine.MineViewModel
import cn.drasato.roombox.utils.ToastUtil
import cn.drasato.roombox.utils.XDFRoomKeyboardUtils
import cn.drasato.roombox.utils.XDFRoomSizeUtils

/**
 * 修改昵称弹框
 */
class XDFRoomboxReNickNameDialog : XDFRoomBaseDialogFragment() {

    private lateinit var mBinding: DialogReNickNameBinding

    override fun getLayoutId(): Int = R.layout.dialog_re_nick_name

    override fun init(savedInstanceState: Bundle?, dialogParams: Bundle?) {
        mBinding = DialogReNickNameBinding.bind(mContentView)
        // Scoped to requireActivity(), so the dialog shares the MineViewModel instance that other
        // code gets from the same activity.
        val mineViewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
        // Null user info or a null nickname leaves the field empty.
        mBinding.etRename.setText(mineViewModel.userInfoData.value?.nickName ?: "")
        mBinding.btCancel.setOnClickListener { dismissEvent() }
        mBinding.btnConfirm.setOnClickListener {
            val nickName = mBinding.etRename.text?.toString()?.trim() ?: ""
            // A name of only whitespace counts as empty; a toast shows and the dialog stays open.
            if (nickName.isEmpty()) {
                ToastUtil.show(ToastUtil.ToastType.INFO, NOTE_EMPTY)
                return@setOnClickListener
            }
            // The dialog closes right after posting, without waiting for the update's result.
            mineViewModel.postModifyUserInfo(nickName)
            dismissEvent()
        }
    }

    private fun dismissEvent() {
        // The keyboard is hidden first, while the edit text is still on screen.
        XDFRoomKeyboardUtils.hideSoftInput(mBinding.etRename)
        dismissAllowingStateLoss()
    }

    override fun getRadius(): Int = XDFRoomSizeUtils.dp2px(20f)

    companion object {
        private const val NOTE_EMPTY = "昵称不能为空"

        @JvmStatic
        fun getInstance(): XDFRoomboxReNickNameDialog {
            val dialog = XDFRoomboxReNickNameDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
