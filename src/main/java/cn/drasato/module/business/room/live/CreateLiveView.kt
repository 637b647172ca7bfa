/*
 * Turns taps on the preview panel's buttons into LiveMessageEvent values and posts them to a bound
 * LiveViewModel. Tapping the start button first runs device checks. With no connection it stops
 * with a toast. Mobile data and low battery (20 percent or less and not charging) each queue a
 * confirmation dialog through DialogManager, and the two dialogs are chained so the mobile-data
 * one comes first. PrepareLive is posted only when the last dialog in the chain is confirmed, and
 * nothing is posted until bindViewModel has been called.
 */
package cn.drasato.module.business.room.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewCreateLiveBinding
import cn.drasato.module.business.dialog.CommonDialog
import cn.drasato.module.business.dialog.WarningDialog
import cn.drasato.module.business.dialog.control.DialogParam
import cn.drasato.module.business.event.LiveMessageEvent
import cn.drasato.module.business.manager.DialogManager
import cn.drasato.module.business.utils.BatteryUtil
import cn.drasato.module.business.utils.ToastUtil
import cn.drasato.module.business.viewmodel.live.LiveViewModel

import com.briralin.tools.RoomBoxNetworkUtils
import com.briralin.tools.RoomBoxUtils

class CreateLiveView : RelativeLayout, View.OnClickListener {

    /**
     * Assigned in init, which runs from the three-argument constructor that the other two delegate
     * to, so it is set before any public method can run.
     */
    private lateinit var mBinding: RbcViewCreateLiveBinding

    /**
     * Null until bindViewModel is called; while null, every event post and dialog flag is dropped
     * by the safe calls.
     */
    private var mLiveViewModel: LiveViewModel? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        init()
    }

    private fun init() {
        // Inflates with attachToRoot true, so the layout's views become direct children of this
        // RelativeLayout.
        mBinding = RbcViewCreateLiveBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.tvPreviewMirror.setOnClickListener(this)
        mBinding.tvPreviewFlip.setOnClickListener(this)
        mBinding.tvPreviewBeauty.setOnClickListener(this)
        mBinding.tvPreviewOrientation.setOnClickListener(this)
        mBinding.btnStartLive.setOnClickListener(this)
        mBinding.tvPreviewResolution.setOnClickListener(this)
        mBinding.ivClosePage.setOnClickListener(this)
    }

    fun bindViewModel(viewModel: LiveViewModel) {
        mLiveViewModel = viewModel
    }

    /**
     * The orientation, resolution and close buttons are not changed here and keep their current
     * visibility.
     */
    fun setButtonsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.tvPreviewMirror.visibility = visibility
        mBinding.tvPreviewFlip.visibility = visibility
        mBinding.tvPreviewBeauty.visibility = visibility
        mBinding.btnStartLive.visibility = visibility
    }

    /**
     * Replaces only the top compound drawable; the left, right and bottom positions are set to
     * null.
     */
    fun setMirrorStatus(isMirror: Boolean) {
        val drawableId = if (isMirror) {
            R.drawable.ic_preview_mirror_2
        } else {
            R.drawable.ic_preview_mirror
        }
        mBinding.tvPreviewMirror.setCompoundDrawablesWithIntrinsicBounds(
            null,
            RoomBoxUtils.getDrawable(drawableId),
            null,
            null
        )
    }

    fun refreshResolutionTv(text: String) {
        mBinding.tvPreviewResolution.text = text
    }

    /**
     * Matches the tapped view by identity against the binding's views; a view not listed yields
     * None, which is still posted.
     */
    override fun onClick(v: View) {
        val liveEvent = when (v) {
            mBinding.tvPreviewMirror -> {
                LiveMessageEvent.Mirror
            }
            mBinding.tvPreviewFlip -> {
                LiveMessageEvent.Flip
            }
            mBinding.tvPreviewBeauty -> {
                LiveMessageEvent.Beauty
            }
            mBinding.tvPreviewOrientation -> {
                LiveMessageEvent.Orientation
            }
            mBinding.btnStartLive -> {
                LiveMessageEvent.PrepareLive
            }
            mBinding.tvPreviewResolution -> {
                LiveMessageEvent.Resolution
            }
            mBinding.ivClosePage -> {
                LiveMessageEvent.Close
            }
            else -> {
                LiveMessageEvent.None
            }
        }

        // Only PrepareLive is gated. For example, tapping start on mobile data at 15 percent
        // battery while not charging posts only after both dialogs are confirmed.
        if (liveEvent == LiveMessageEvent.PrepareLive) {
            checkDeviceState {
                mLiveViewModel?.postEvent(liveEvent)
            }
        } else {
            mLiveViewModel?.postEvent(liveEvent)
        }
    }

    /**
     * 检查设备状态
     */
    private fun checkDeviceState(enterLive: () -> Unit) {
        if (!RoomBoxNetworkUtils.isConnected()) {
            ToastUtil.show(ToastUtil.ToastType.INFO, "网络未连接，请检查网络设置")
            return
        }
        val isMobileData = RoomBoxNetworkUtils.isMobileData()
        // At exactly 20 percent and not charging, this still counts as low.
        val isLowBattery = (BatteryUtil.getBatteryLevel(context) <= 20 && !BatteryUtil.isBatteryCharge())
        if (isMobileData || isLowBattery) {
            // When both conditions hold, the battery dialog is queued only from the mobile-data
            // dialog's confirm callback, so cancelling the first dialog skips the second and
            // nothing is posted.
            if (isMobileData) {
                showMobileData {
                    if (isLowBattery) {
                        showLowLevel(enterLive)
                    } else {
                        enterLive.invoke()
                    }
                }
            } else {
                showLowLevel(enterLive)
            }
        } else {
            enterLive.invoke()
        }
    }

    /**
     * 显示网络警告框
     */
    private fun showMobileData(next: () -> Unit) {
        // The flag is set when the dialog is queued, not when it is confirmed.
        mLiveViewModel?.netWorkAlert = true
        // Requires the view's context to be a FragmentActivity; any other context makes this cast
        // throw.
        DialogManager.instance.addDialog(DialogParam().apply {
            // Because of the safe call, a null from getInstance means no confirm listener is
            // attached and the chain cannot continue.
            dialog = CommonDialog.getInstance("温馨提示", "您当前正在使用移动数据，是否确认继续开启直播？", "开启直播", "取消")?.apply {
                setCanceledOnTouchOutside(false)
                setConfirmClickListener { next.invoke() }
            }
            priority = 10
            name = "network-mobile-data"
        }, context as FragmentActivity)
    }

    /**
     * 显示低电量警告框
     */
    private fun showLowLevel(next: () -> Unit) {
        mLiveViewModel?.batteryAlert = true
        DialogManager.instance.addDialog(DialogParam().apply {
            dialog = WarningDialog.getInstance(
                R.drawable.rbc_tag_public_remind, "电池电量不足", "请连接电源继续直播", "我知道了"
            ).apply {
                // next is passed directly as the confirm listener, so confirming this dialog is
                // what posts the event.
                setConfirmClickListener(next)
            }
            priority = 8
            name = "battery"
        }, context as FragmentActivity)
    }
}
