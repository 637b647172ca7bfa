/*
 * Shows a pause overlay over a blurred copy of the avatar and turns its two buttons into
 * OnLiveBtnClickedListener callbacks. init chooses the layout and wires clicks once; showPauseView
 * only makes the view visible and starts the image load.
 */
package cn.drasato.module.business.room.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewLivePauseBinding
import cn.drasato.module.business.imageloader.transformation.RoomBoxBlurTransformation
import cn.drasato.module.business.utils.ScreenUtil
import com.bumptech.glide.roombox.Glide

class LivePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val mBinding: RbcViewLivePauseBinding
    private var mListener: OnLiveBtnClickedListener? = null

    fun setOnLiveBtnClickedListener(listener: OnLiveBtnClickedListener) {
        mListener = listener
    }

    /**
     * Uses the same blur settings and error placeholder as the finish panel.
     */
    fun showPauseView(avatarUrl: String) {
        isVisible = true
        Glide.with(this)
            .load(avatarUrl)
            .error(R.drawable.img_defult_video_pause)
            .dontAnimate()
            .transform(RoomBoxBlurTransformation(20, 4))
            .into(mBinding.pauseBlurView)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Resume notifies the listener and then hides the overlay itself. Exit only notifies
            // and leaves the overlay visible for the listener to handle.
            mBinding.btnResume -> {
                mListener?.onResumeBtnClicked()
                this.isVisible = false
            }

            mBinding.btnExit -> {
                mListener?.onExitBtnClicked()
            }
        }
    }

    init {
        // Needs a FragmentActivity context or the cast throws. Both layout variants must hold the
        // views the binding looks up.
        val inflaterView = if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) {
            LayoutInflater.from(context).inflate(R.layout.rbc_view_live_pause_land, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.rbc_view_live_pause, this, true)
        }
        mBinding = RbcViewLivePauseBinding.bind(inflaterView)
        mBinding.btnResume.setOnClickListener(this)
        mBinding.btnExit.setOnClickListener(this)
        // Registered on the root so taps on the overlay are consumed; onClick ignores them.
        setOnClickListener(this)
    }
}
