/*
 * Shows upload progress as an icon plus a line of text, spinning the icon while uploading and
 * stopping it once the result is shown. The layout and the animator are both created lazily, so
 * nothing is inflated until a state method first runs. Callers are expected to call showLoading or
 * waitLoading, then showSuccess or showFailure.
 */
package com.briralin.audiorecord.wight

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.briralin.audiorecord.R
import com.briralin.audiorecord.databinding.RbDialogRecordStateBinding

class UploadStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        const val STATE_UPLOADING = 1
        const val STATE_SUCCESS = 2
        const val STATE_FAILURE = 3
        const val STATE_WAITING = 4
    }

    /**
     * Inflating with attachToRoot true adds the layout to this view on first access rather than at
     * construction.
     */
    private val mBinding: RbDialogRecordStateBinding by lazy {
        RbDialogRecordStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * One full turn every 2000 ms at constant speed, repeating until end() is called.
     */
    private val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(mBinding.tipIv, "rotation", 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 2000L
            interpolator = LinearInterpolator()
        }
    }

    fun showLoading() {
        mBinding.tipIv.setImageResource(R.drawable.rb_record_uploading)
        mBinding.tipTv.text = resources.getString(R.string.rb_record_uploading)
        rotationAnimator.start()
    }

    /**
     * Unlike showLoading, this starts the spin only when it is not already running, so repeated
     * calls do not restart the rotation from 0 degrees.
     */
    fun waitLoading(msg: String = resources.getString(R.string.rb_record_uploading)) {
        mBinding.tipIv.setImageResource(R.drawable.rb_record_uploading)
        mBinding.tipTv.text = msg
        if (!rotationAnimator.isRunning) {
            rotationAnimator.start()
        }
    }

    fun showSuccess() {
        // end() jumps the rotation to its final 360 degrees, which leaves the icon upright before
        // the image is swapped.
        rotationAnimator.end()
        mBinding.tipIv.setImageResource(R.drawable.rb_record_uploading_success)
        mBinding.tipTv.text = resources.getString(R.string.rb_record_uploading_success)
    }

    fun showFailure(code: Int?) {
        rotationAnimator.end()
        mBinding.tipIv.setImageResource(R.drawable.rb_record_uploading_failure)
        var msg = resources.getString(R.string.rb_record_uploading_failure)
        // A non-null code is appended in parentheses, for example 500 gives the failure text
        // followed by "(500)"; a null code leaves the text as it is.
        code?.let {
            msg += "($code)"
        }
        mBinding.tipTv.text = msg
    }
}
