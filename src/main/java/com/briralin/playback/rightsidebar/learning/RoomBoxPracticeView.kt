/*
 * Shows the playback practice list inside a RecyclerView and reports taps to an
 * OnLearningActionListener. The view is created through getInstance, which seeds the list and
 * listeners, but nothing is bound to the adapter until onShow runs initView. Each onShow clears
 * every item's selection flag, rebinds the data and checks for an empty list. After that, onUpdate
 * switches a single item's quick-display flag by id and redraws only that row. The adapter and
 * mPracticeList hold the same items, so a row position equals a list index.
 */
package com.briralin.playback.rightsidebar.learning

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.briralin.cenment.decoration.RoomboxSampleDecoration
import com.briralin.design.view.CenterLayoutManager
import com.briralin.playback.databinding.RoomboxViewPlayerKnowledgeBinding
import com.briralin.playback.model.RoomBoxPracticeUnionModel
import com.briralin.playback.view.RoomBoxPracticeAdapter
import com.briralin.tools.RoomBoxSizeUtils

import kotlin.jvm.JvmStatic

/**
 * 回放页面 习题页
 */
class RoomBoxPracticeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrStyle), IRoomBoxLearningView {

    companion object {
        @JvmStatic
        fun getInstance(
            context: Context,
            list: List<RoomBoxPracticeUnionModel>,
            listener: OnLearningActionListener? = null,
            emptyListener: (() -> Unit)? = null
        ): RoomBoxPracticeView {
            // The list is copied into the view's own list, but the model objects are shared.
            // Selection flags written here therefore also change the caller's models.
            val view = RoomBoxPracticeView(context)
            view.mOnLearningActionListener = listener
            view.mPracticeList.clear()
            view.mPracticeList.addAll(list)
            view.mOnEmptyListener = emptyListener
            return view
        }
    }

    private val mBinding = RoomboxViewPlayerKnowledgeBinding.inflate(LayoutInflater.from(context), this, true)

    private var mAdapter = RoomBoxPracticeAdapter()

    private var mPracticeList = mutableListOf<RoomBoxPracticeUnionModel>()

    private var mOnLearningActionListener: OnLearningActionListener? = null

    private var mOnEmptyListener: (() -> Unit)? = null

    /**
     * 显示时初始化页面UI
     */
    override fun onShow() {
        initView()
    }

    /**
     * 刷新习题快捷显示状态
     * @param practiceId 要刷新快捷显示状态的习题id
     * @param isShown -- 是否快捷显示
     */
    fun onUpdate(practiceId: String, isShown: Boolean) {
        // An id that isn't found gives -1, and an index beyond the adapter's current item count is
        // also ignored, so an unknown id or an update before the list is bound does nothing.
        val index = mPracticeList.indexOfFirst {
            TextUtils.equals(it.id, practiceId)
        }
        if (index in 0 until mAdapter.itemCount) {
            // Skip the redraw if the flag already has the requested value.
            if (mPracticeList[index].isSelected == isShown) {
                return
            }
            mPracticeList[index].isSelected = isShown
            mAdapter.notifyItemChanged(index)
        }
    }

    private fun initView() {
        initRecyclerView()
        mBinding.roomboxTvKnowledgeEmpty.text = "该视频未添加练习哦~"
    }

    private fun initRecyclerView() {
        mBinding.rcPlayerKnowledge.itemAnimator = null
        mBinding.rcPlayerKnowledge.layoutManager = CenterLayoutManager(context)
        mBinding.rcPlayerKnowledge.adapter = mAdapter
        val decoration = RoomboxSampleDecoration(RoomBoxSizeUtils.dp2px(8f))
        // onShow can run more than once, and this check stops the 8dp spacing decoration from
        // being added again on each call.
        if (mBinding.rcPlayerKnowledge.itemDecorationCount == 0) {
            mBinding.rcPlayerKnowledge.addItemDecoration(decoration)
        }
        mAdapter.setOnItemClickListener(object : RoomBoxPracticeAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // getOrNull guards against a click position that no longer exists in the list.
                mPracticeList.getOrNull(position)?.let {
                    mOnLearningActionListener?.onPracticeSelected(position, it)
                }
            }
        })
        // Every show starts with nothing selected, whatever state onUpdate left behind.
        mPracticeList.forEach {
            it.isSelected = false
        }
        mAdapter.refreshData(mPracticeList)
        checkListEmpty()
    }

    private fun checkListEmpty() {
        // The empty state is shown and mOnEmptyListener is called on each onShow that finds no
        // items.
        if (mAdapter.itemCount == 0) {
            mBinding.roomboxKnowledgeEmpty.visibility = VISIBLE
            mBinding.rcPlayerKnowledge.visibility = GONE
            mBinding.roomboxImgKnowledgeEmpty.playAnimation()
            mOnEmptyListener?.invoke()
        }
    }

}
