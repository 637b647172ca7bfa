/*
 * Bottom dialog for picking a year and a month from two string wheels, created through getInstance
 * with the initial values carried in its arguments. init reads those arguments, fills the wheels
 * and copies the initial values into the selection, which the wheel callbacks overwrite as the
 * user scrolls. Confirm, cancel, a tap on the background and a system cancel all dismiss the
 * dialog. onDestroy reports the selection to the listener only after a confirm, and clears the
 * companion flag so the next getInstance can create a dialog.
 */
package cn.drasato.roombox.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.RbDialogMonthSelectBinding
import cn.drasato.roombox.utils.XDFRoomScreenUtils
import cn.drasato.roombox.view.wheelview.StringRecyclerWheelView
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import java.util.ArrayList

/**
 * 年月选择弹窗
 */
class XDFMonthSelectDialog : RoomBoxBaseDialogFragment() {

    private lateinit var mBinding: RbDialogMonthSelectBinding
    private var mHasConfirm = false

    //起始年份
    private var mInitYear: Int = 0
    private var mInitMonth: Int = 0
    private var mSelectedYear: Int = 0
    private var mSelectedMonth: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_month_select
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        // When bundle is null the fields keep 0; a bundle without the key also yields 0, because
        // getInt returns 0 for a missing key.
        mInitYear = bundle?.getInt(KEY_YEAR) ?: mInitYear
        mInitMonth = bundle?.getInt(KEY_MONTH) ?: mInitMonth
        mBinding = RbDialogMonthSelectBinding.bind(mContentView)
        initRecyclerView()
        initData()
    }

    private fun initData() {
        mSelectedYear = mInitYear
        mSelectedMonth = mInitMonth
    }

    private fun initRecyclerView() {
        mBinding.xdfroomWheelYear.setOnSelectedStringCallback(object : StringRecyclerWheelView.OnSelectedStringCallback{
            override fun onSelectedString(selectedString: String) {
               // A string that does not parse as an integer falls back to the initial year, not to
               // the previous selection.
               mSelectedYear = selectedString.toIntOrNull() ?: mInitYear
            }

        })
        mBinding.xdfroomWheelMonth.setOnSelectedStringCallback(object : StringRecyclerWheelView.OnSelectedStringCallback{
            override fun onSelectedString(selectedString: String) {
                mSelectedMonth = selectedString.toIntOrNull() ?: mInitMonth
            }

        })
        // Years run from YEAR_START to YEAR_START + YEAR_COUNT - 1, that is 1993 to 2093, so the
        // initial index is the year minus YEAR_START; e.g. 2024 selects index 31.
        val years = ArrayList<String>(YEAR_COUNT)
        for (index in 0 until YEAR_COUNT) {
            years.add((YEAR_START + index).toString())
        }
        mBinding.xdfroomWheelYear.setStringItemList(years, mInitYear - YEAR_START)
        val months = ArrayList<String>(12)
        for (index in 0 until 12) {
            months.add((index+1).toString())
        }
        // Months are listed 1 to 12, so month 3 selects index 2.
        mBinding.xdfroomWheelMonth.setStringItemList(months, mInitMonth - 1)
        mBinding.tvConfirm.setOnClickListener {
            mHasConfirm = true
            closeDialog()
        }
        mBinding.tvCancel.setOnClickListener {
            closeDialog()
        }
        // A tap anywhere on the root closes the dialog; the empty listener on cardView below
        // absorbs taps on the card so they do not reach the root.
        mBinding.root.setOnClickListener {
            closeDialog()
        }
        //消费点击空白未见逃逸
        mBinding.cardView.setOnClickListener { }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let { window ->
            val params = window.attributes
            params?.windowAnimations = R.style.CountryCodeSelectDialogTheme //设置窗口弹入弹出动画
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置dialog宽度为屏幕宽度
            // e.g. a screen height of 1920 gives a dialog height of 1280, anchored to the bottom.
            params?.height = XDFRoomScreenUtils.getScreenHeight() * 2 / 3 //设置dialog高度为屏幕的2/3
            params?.dimAmount = 0F //消除蒙层
            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 关闭页面
     */
    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        closeDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsVisible = false
       // Without a confirm tap the listener is not called, so cancelling reports nothing and the
       // values picked on the wheels are dropped.
       if (mHasConfirm) {
           mOnDismissListener?.onDismiss(mSelectedYear, mSelectedMonth)
       }
    }

    private var mOnDismissListener: OnDismissListener? = null
    fun setOnDismissListener(listener: OnDismissListener? = null){
        mOnDismissListener = listener
    }

    companion object {
        private var mIsVisible = false

        /**
         * 初始化年份相关配置
         */
        private const val YEAR_START = 1993
        private const val YEAR_COUNT = 101
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"

        @JvmStatic
        fun getInstance(year: Int, month: Int): XDFMonthSelectDialog? {
            // Returns null while a dialog made here has not reached onDestroy, so a second call in
            // that time yields no dialog.
            if (!mIsVisible) {
                mIsVisible = true
                return XDFMonthSelectDialog().apply {
                    // Kept in the arguments, so a dialog the system recreates opens on them too.
                    arguments = Bundle().apply {
                        putInt(KEY_YEAR, year)
                        putInt(KEY_MONTH, month)
                    }
                }
            }
            return null
        }
    }

    interface OnDismissListener {
        fun onDismiss(year: Int, month: Int)
    }
}
