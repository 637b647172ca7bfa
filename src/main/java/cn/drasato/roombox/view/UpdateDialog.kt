/*
 * Shows a version update prompt built from the dialog's Bundle arguments and passes the two button
 * taps to a Listener set by the caller. init binds the layout and applies the force flag, and the
 * caller then calls setDownloadProgress and setDownloadProgressGone while a download runs. Both of
 * those calls do nothing until init has stored the binding.
 */
package cn.drasato.roombox.view

import android.os.Bundle
import android.view.View
import cn.drasato.roombox.R
import cn.drasato.roombox.base.XDFRoomBaseDialogFragment
import cn.drasato.roombox.databinding.LayoutUpdateDialogBinding
import cn.drasato.roombox.utils.XDFRoomSizeUtils

/**
 * 版本更新弹框。参数：verison 版本号，content 更新说明，download 下载地址，force 为 1 时强制更新（不可取消）
 */
class UpdateDialog : XDFRoomBaseDialogFragment() {

    interface Listener {
        fun onClickConfirm()

        fun onClickCancel()
    }

    private var mBinding: LayoutUpdateDialogBinding? = null
    private var mListener: Listener? = null

    fun setOnViewClickListener(listener: Listener?) {
        mListener = listener
    }

    override fun getLayoutId(): Int = R.layout.layout_update_dialog

    override fun init(savedInstanceState: Bundle?, dialogParams: Bundle?) {
        val binding = LayoutUpdateDialogBinding.bind(mContentView)
        mBinding = binding
        // With no arguments the comparison is null == 1, so the dialog is not forced. Force 1 also
        // stops the back key and outside taps from dismissing it.
        val force = dialogParams?.getInt("force", 0) == 1
        isCancelable = !force
        binding.updateDialogVerison.text = dialogParams?.getString("verison") ?: ""
        binding.updapteDialogContent.text = dialogParams?.getString("content") ?: ""
        binding.updapteDialogCancle.visibility = if (force) View.GONE else View.VISIBLE
        binding.updateProgressBar.visibility = View.GONE
        binding.updapteDialogCancle.setOnClickListener {
            mListener?.onClickCancel()
            dismissAllowingStateLoss()
        }
        // 进度只在下载回调后显示：权限被拒时按钮仍在，可再次点击
        binding.updateDialogUpdate.setOnClickListener {
            // Confirm leaves the dialog open, so the progress calls can still reach it.
            mListener?.onClickConfirm()
        }
    }

    /**
     * 显示下载进度，下载中隐藏按钮
     */
    fun setDownloadProgress(progress: Int) {
        val binding = mBinding ?: return
        // The button row stays hidden for the whole download until setDownloadProgressGone brings
        // it back.
        binding.updapteDialogBtn.visibility = View.GONE
        binding.updateProgressBar.visibility = View.VISIBLE
        binding.updateProgressBar.progress = progress
    }

    /**
     * 下载结束或失败：隐藏进度，恢复按钮
     */
    fun setDownloadProgressGone() {
        val binding = mBinding ?: return
        binding.updateProgressBar.visibility = View.GONE
        binding.updapteDialogBtn.visibility = View.VISIBLE
    }

    override fun getRadius(): Int = XDFRoomSizeUtils.dp2px(12f)

    companion object {
        @JvmStatic
        fun getInstance(): UpdateDialog = UpdateDialog()
    }
}
