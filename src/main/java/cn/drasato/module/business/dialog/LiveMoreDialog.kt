/*
 * Shows a full-width grid of MoreItemBean entries pinned to the bottom of the screen, built from
 * the list that getInstance puts in the arguments. init copies that list and indexes each item by
 * key together with its position. It then wires a MoreListAdapter whose taps come back through
 * onItemClicked. updateData uses the key index to patch one bean in place and redraw only its
 * cell. A tap goes to the registered listener, and the dialog closes only if the item's
 * clickedDismiss flag is set.
 */
package cn.drasato.module.business.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.drasato.module.business.databinding.RbcDialogLiveMoreBinding
import cn.drasato.module.business.model.MoreItemBean

import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.tools.RoomBoxSizeUtils

class LiveMoreDialog : BaseDialogFragment<RbcDialogLiveMoreBinding>(), OnItemClickedListener<MoreItemBean> {

    private var mOnClickListener: OnMoreItemClickListener? = null

    fun setOnClickListener(listener: OnMoreItemClickListener) {
        mOnClickListener = listener
    }

    interface OnMoreItemClickListener {
        fun onMoreItemClick(event: MoreItemBean)
    }

    private var mMoreListAdapter: MoreListAdapter? = null
    private val mMoreItemList = arrayListOf<MoreItemBean>()
    /**
     * Maps key to (position, bean). The bean is the same object the adapter holds, and with
     * duplicate keys the later item wins.
     */
    private val mMoreItemsMap = hashMapOf<String, Pair<Int, MoreItemBean>>()
    override fun getViewBinding(): RbcDialogLiveMoreBinding {
        return RbcDialogLiveMoreBinding.inflate(LayoutInflater.from(context))
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
        dialog?.window?.let {
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                dimAmount = 0f
            }
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle) {
        initData(arguments)
        initView()
    }

    private fun initData(arguments: Bundle) {
        arguments.getParcelableArrayList<MoreItemBean>(KEY_MORE_LIST)?.let {
            // An empty list starts dismissal but initView still runs. A missing list leaves the
            // grid empty.
            if (it.isEmpty()) {
                dismissAllowingStateLoss()
                return
            }
            it.forEachIndexed { index, moreItemBean ->
                mMoreItemsMap[moreItemBean.key] = index to moreItemBean
            }
            mMoreItemList.clear()
            mMoreItemList.addAll(it)
        }
    }

    private fun initView() {
        mMoreListAdapter = MoreListAdapter().apply { this.setItemClickedListener(this@LiveMoreDialog) }
        val gridLayoutManager =
            GridLayoutManager(context, if (mMoreItemList.size in 1..3) mMoreItemList.size else 4)
        mViewBinding.recyclerViewMore.apply {
            layoutManager = gridLayoutManager
            adapter = mMoreListAdapter
            setItemViewCacheSize(0)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            addItemDecoration(
                RoomboxCommonItemDecoration(
                    RoomBoxSizeUtils.dp2px(36f),
                    0
                )
            )
        }
        mMoreListAdapter?.refreshList(mMoreItemList)
    }

    fun updateData(bean: MoreItemBean) {
        // Unknown keys are ignored, and so are calls made before init fills the map.
        mMoreItemsMap[bean.key]?.let {
            val position = it.first
            // Changing the shared bean lets notifyItemChanged rebind the cell with the new values.
            it.second.updateData(bean)
            mMoreListAdapter?.notifyItemChanged(position)
        }
    }

    companion object {
        private const val KEY_MORE_LIST = "key_more_list"
        fun getInstance(moreList: ArrayList<MoreItemBean>): LiveMoreDialog {
            val dialog = LiveMoreDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_MORE_LIST, moreList)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onItemClicked(bean: MoreItemBean, pos: Int) {
        // The listener always runs before the clickedDismiss check.
        mOnClickListener?.onMoreItemClick(bean)
        if (bean.clickedDismiss) {
            dismissAllowingStateLoss()
        }
    }
}
