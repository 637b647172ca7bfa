/*
 * Bottom-anchored, full-width picker with two options, 540P and 720P. The resolution passed to
 * getInstance marks its option as selected when the view is set up. A tap stores the tapped
 * option's resolution and updates the marks. It then passes the resolution to the listener, if one
 * is set, and dismisses the dialog.
 */
package cn.drasato.module.business.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import cn.drasato.module.business.databinding.RbcDialogResolutionSettingsBinding

import com.alivc.live.pusher.AlivcResolutionEnum

/**
 * 分辨率设置dialog.
 */
class ResolutionSettingDialog : BaseDialogFragment<RbcDialogResolutionSettingsBinding>(), View.OnClickListener {

    companion object {
        fun getInstance(current: AlivcResolutionEnum): ResolutionSettingDialog {
            return ResolutionSettingDialog().apply {
                // The current resolution is stored on the instance field, not in the bundle;
                // otherwise the field defaults to 720P.
                mCurrentResolution = current
                arguments = Bundle()
            }
        }
    }

    override fun getViewBinding(): RbcDialogResolutionSettingsBinding {
        return RbcDialogResolutionSettingsBinding.inflate(LayoutInflater.from(context))
    }

    private var mOnResolutionChangeListener: ((AlivcResolutionEnum) -> Unit)? = null

    fun setOnResolutionChangeListener(l: ((AlivcResolutionEnum) -> Unit)?) {
        mOnResolutionChangeListener = l
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // There is no dimming, and a touch outside the dialog or the back key closes it.
            params.dimAmount = 0.00f
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle) {
        changeItemSelectedStatus()
        mViewBinding.tvResolutionSD.setOnClickListener(this)
        mViewBinding.tvResolutionUltra.setOnClickListener(this)
    }

    private var mCurrentResolution: AlivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_720P

    private fun changeItemSelectedStatus() {
        // Both marks are cleared first, so at most one option is selected; any resolution other
        // than 540P or 720P leaves neither option marked.
        mViewBinding.tvResolutionSD.isSelected = false
        mViewBinding.tvResolutionUltra.isSelected = false
        when (mCurrentResolution) {
            AlivcResolutionEnum.RESOLUTION_540P -> {
                mViewBinding.tvResolutionSD.isSelected = true
            }

            AlivcResolutionEnum.RESOLUTION_720P -> {
                mViewBinding.tvResolutionUltra.isSelected = true
            }

            else -> {

            }
        }
    }

    override fun onClick(v: View) {
        // Any view other than the two options falls back to 720P.
        mCurrentResolution = when (v) {
            mViewBinding.tvResolutionSD -> {
                AlivcResolutionEnum.RESOLUTION_540P
            }
            mViewBinding.tvResolutionUltra -> {
                AlivcResolutionEnum.RESOLUTION_720P
            }
            else -> {
                AlivcResolutionEnum.RESOLUTION_720P
            }
        }
        changeItemSelectedStatus()
        // The listener is called on every tap, even when the tapped option was already the current
        // one.
        mOnResolutionChangeListener?.let {
            it(mCurrentResolution)
        }
        dismissAllowingStateLoss()
    }
}
