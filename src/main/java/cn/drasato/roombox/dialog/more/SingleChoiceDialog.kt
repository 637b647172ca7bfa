/*
 * Bottom dialog that lists SingleChoiceItem options, reports the tapped option to its click
 * listener and then dismisses itself. A companion flag shared by every instance lets getInstance
 * hand out only one dialog at a time; getInstance sets it and onDestroy clears it, and onDestroy
 * also fires the dismiss listener. init binds the view, closes at once when the option list is
 * empty, and otherwise fills the adapter. onStart then sizes and places the window.
 */
package cn.drasato.roombox.dialog.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.drasato.roombox.R
import cn.drasato.roombox.courselist.repository.filter.CourseFilterType
import cn.drasato.roombox.databinding.RbDialogSingleChoiceBinding
import cn.drasato.roombox.utils.XDFRoomScreenUtils
import com.briralin.baselibrary.dialog.RoomBoxBaseDialogFragment
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils

class SingleChoiceDialog<T> : RoomBoxBaseDialogFragment(),
    SingleChoiceClickedListener<SingleChoiceItem<T>> {

    companion object {
        private var mIsVisible = false
        /**
         * Returns null while the flag is set; otherwise it sets the flag and returns a new dialog
         * holding a copy of the given options, typed to CourseFilterType.
         */
        fun getInstance(list: ArrayList<SingleChoiceItem<CourseFilterType>>): SingleChoiceDialog<CourseFilterType>? {
            if (mIsVisible) return null //已经在显示中，就不再新弹出
            mIsVisible = true
            return SingleChoiceDialog<CourseFilterType>().apply {
                mChoiceList.addAll(list)
            }
        }
    }

    private lateinit var mBinding: RbDialogSingleChoiceBinding
    private val mChoiceList = ArrayList<SingleChoiceItem<T>>()
    private var mChoiceListAdapter: SingleChoiceAdapter<T>? = null


    interface OnChoiceClickListener<T> {
        fun onChoiceClick(item: SingleChoiceItem<T>) //非空，表示被点击的选项
    }

    private var mOnClickListener: OnChoiceClickListener<T>? = null

    fun setOnClickListener(listener: OnChoiceClickListener<T>) {
        mOnClickListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private var mOnDismissListener: OnDismissListener? = null
    fun setOnDismissListener(listener: OnDismissListener? = null) {
        mOnDismissListener = listener
    }

    override fun getLayoutId(): Int = R.layout.rb_dialog_single_choice

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        mBinding = RbDialogSingleChoiceBinding.bind(mContentView)
        initData()
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            dialog?.setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val window = dialog?.window
        val params = window?.attributes
        params?.windowAnimations = R.style.CountryCodeSelectDialogTheme
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window spans the full width and half the screen height, for example 1000 px on a
        // 2000 px screen, and is pinned to the bottom.
        params?.height = XDFRoomScreenUtils.getScreenHeight() / 2
        params?.dimAmount = 0F // 背景是否全暗

        window?.attributes = params
        // 显示在底部
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun initData() {
        if (mChoiceList.isEmpty()) {
            // An empty list leaves nothing to choose, so the dialog closes as soon as it is set
            // up.
            closeDialog()
        }
    }

    private fun initView() {
        // 初始化选项列表
        mChoiceListAdapter = SingleChoiceAdapter<T>()
        mChoiceListAdapter?.setItemClickedListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mChoiceListAdapter
        mBinding.recyclerView.setItemViewCacheSize(0)
        mBinding.recyclerView.isDrawingCacheEnabled = true
        mBinding.recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val itemDecoration =
            RoomboxCommonItemDecoration(
                RoomBoxSizeUtils.dp2px(36f),
                0
            )
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        // The adapter copies mChoiceList here, so options added afterwards do not appear.
        mChoiceListAdapter?.refreshList(mChoiceList)
        // 关闭
        mBinding.root.setOnClickListener {
            closeDialog()
        }
        // 拦截卡片区域的点击，避免关闭弹窗
        mBinding.cardView.setOnClickListener {

        }
    }

    private fun closeDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag here lets the next getInstance call create a dialog again.
        mIsVisible = false
        mOnDismissListener?.onDismiss()
    }

    override fun onItemClicked(bean: SingleChoiceItem<T>, pos: Int) {
        // The listener gets the item as it is; its selected flag is not changed here.
        mOnClickListener?.onChoiceClick(bean)
        closeDialog()
    }
}
