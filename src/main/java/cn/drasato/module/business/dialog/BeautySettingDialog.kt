/*
 * Shows a bottom-anchored, undimmed dialog of beauty and filter settings. It has a tab strip and a
 * view pager of setting pages fed by RoomboxFuSettingAdapter, plus a switch and a reset button
 * that act on the shared RoomBoxFuEngine state. Tabs and pager are kept in step in both
 * directions, and each page change recomputes the pager height. Whenever engine state changes from
 * here, the adapter is told to refresh, and the switch also notifies an optional listener. Tab
 * selections are reported by name.
 */
package cn.drasato.module.business.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import cn.drasato.module.business.databinding.RbcDialogBeautySettingsBinding
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ScreenUtil
import com.alivc.live.beautyui.adapter.RoomboxFuSettingAdapter
import com.briralin.design.view.tablayout.RoomboxOnTabSelectListener
import com.report.log.RoomboxReport
import com.briralin.compose.fu.RoomBoxFuEngine

/**
 * 展示美颜滤镜相关设置
 */
class BeautySettingDialog : BaseDialogFragment<RbcDialogBeautySettingsBinding>() {

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle. init receives its arguments as a
         * non-nullable Bundle.
         */
        fun getInstance(): BeautySettingDialog {
            val args = Bundle()
            val fragment = BeautySettingDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: RoomboxFuSettingAdapter? = null
    /**
     * Receives the new on or off state each time the switch is tapped. While it is null, nobody is
     * told.
     */
    private var mOnBeautySwitchListener: ((isOpenFu: Boolean) -> Unit)? = null

    override fun getViewBinding(): RbcDialogBeautySettingsBinding {
        return RbcDialogBeautySettingsBinding.inflate(LayoutInflater.from(context))
    }

    fun setOnBeautySwitchListener(l: ((isOpenFu: Boolean) -> Unit)?) {
        this.mOnBeautySwitchListener = l
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so full width, zero dim and bottom gravity are applied once the
        // dialog window exists. Back presses and outside touches close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
            layoutParams.dimAmount = 0.0f //设置窗口的昏暗
            window.attributes = layoutParams
            window.setGravity(Gravity.BOTTOM) //把gravity属性设置为BOTTOM
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle) {
        // In landscape the status-bar height becomes left padding for the container and the pager.
        // In portrait that padding is zero.
        val statusBarHeight: Int =
            if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) {
                ScreenTool.getStatusBarHeight()
            } else 0
        mViewBinding.rbClBeautySettings.setPadding(statusBarHeight, 0, 0, 0)
        mViewBinding.rbAutoVp.setPadding(statusBarHeight, 0, 0, 0)

        // A tap on the outer container closes the dialog through the dismiss that tolerates state
        // loss.
        mViewBinding.beautyContainerView.setOnClickListener { dismissAllowingStateLoss() }
        mAdapter = RoomboxFuSettingAdapter(childFragmentManager, 1)
        mViewBinding.rbAutoVp.apply {
            adapter = mAdapter
        }
        val autoVp = mViewBinding.rbAutoVp
        mViewBinding.rbTab.apply {
            setViewPager(autoVp)
            setSnapOnTabClick(false)
            setOnTabSelectListener(object : RoomboxOnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    reportTabSelected(position)
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
        autoVp.apply {
            // Up to four pages on either side of the current one stay alive. The pager starts on
            // page 0, with its height reset for that page.
            offscreenPageLimit = 4
            currentItem = 0
            resetHeight(0)
            addOnPageChangeListener(object : RoomboxPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Each newly selected page recomputes the pager height and moves the tab strip
                    // to match, so swiping and tab clicks stay in step.
                    mViewBinding.rbAutoVp.resetHeight(position)
                    mViewBinding.rbTab.setCurrentTab(position, false)
                }
            })
        }
        initTopButtons()
    }

    private fun initTopButtons() {
        mViewBinding.apply {
            rbFuSwitch.isSelected = RoomBoxFuEngine.isOpenFu()
            rbFuSwitch.setOnClickListener {
                // Flips the switch, then writes the new state to RoomBoxFuEngine, notifies the
                // listener and refreshes the pages, in that order.
                rbFuSwitch.isSelected = !rbFuSwitch.isSelected
                RoomBoxFuEngine.setFuSwitch(rbFuSwitch.isSelected)
                mOnBeautySwitchListener?.invoke(rbFuSwitch.isSelected)
                mAdapter?.notifyChanged()
            }
            rbFuRefresh.setOnClickListener {
                // Reset does nothing while beauty is off. Otherwise it asks for confirmation
                // first.
                if (!RoomBoxFuEngine.isOpenFu()) {
                    return@setOnClickListener
                }
                CommonDialog.getInstance("恢复默认", "你确定将所有美颜参数恢复到默认值吗？", "确认", "取消")
                    ?.apply {
                        setConfirmClickListener {
                            // On confirm, the engine resets to its defaults and rereads its
                            // settings, and then the pages are refreshed.
                            RoomBoxFuEngine.resetDefaultConfig(true)
                            RoomBoxFuEngine.readConfigFuSetting()
                            mAdapter?.notifyChanged()
                        }
                    }?.show(childFragmentManager, "CommonDialog")
            }
        }
    }

    private fun reportTabSelected(position: Int) {
        // Only the first three tabs have labels. Position 1 reports type 美型, while position 3 maps
        // to an empty string and returns before any report is sent.
        val type: String = when (position) {
            0 -> {
                "美肤"
            }
            1 -> {
                "美型"
            }
            2 -> {
                "滤镜"
            }
            else -> ""
        }
        if (TextUtils.isEmpty(type)) return
        // The report carries three fixed keys, click, desc and type, and only type varies by tab.
        val content: MutableMap<String, String> = HashMap()
        content["click"] = "美颜类型"
        content["desc"] = "课中"
        content["type"] = type
        RoomboxReport.report("RS3120", content) // 美颜切换
    }

    /**
     * Empty implementations of every OnPageChangeListener callback, so the pager listener above
     * overrides only onPageSelected.
     */
    open class RoomboxPageChangeListener : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {}
    }


}
