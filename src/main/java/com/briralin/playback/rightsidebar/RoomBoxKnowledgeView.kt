/*
 * Shows a list of knowledge-point models in a RecyclerView and forwards taps to an
 * OnLearningActionListener. getInstance copies the given list into the view and stores the
 * listener, but nothing is bound until onShow runs initView, which sets up the layout manager,
 * adapter and click handling. onUpdate refreshes the adapter and scrolls to the first model
 * flagged as playing now. If the list is empty when onShow runs, the empty placeholder is shown
 * with its animation and the list is hidden.
 */
package com.briralin.playback.rightsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.cenment.decoration.RoomboxSampleDecoration
import com.briralin.design.view.CenterLayoutManager
import com.briralin.playback.databinding.RoomboxViewPlayerKnowledgeBinding
import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.rightsidebar.learning.IRoomBoxLearningView
import com.briralin.playback.rightsidebar.learning.OnLearningActionListener
import com.briralin.playback.view.RoomBoxKnowledgeAdapter
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxKnowledgeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrStyle), IRoomBoxLearningView {

    private val mBinding = RoomboxViewPlayerKnowledgeBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * The view's own list of the caller's model objects; the adapter is filled from it, and click
     * positions index into it.
     */
    private val mKnowledgeList = mutableListOf<RoomBoxKnowledgeModel>()
    private var mAdapter = RoomBoxKnowledgeAdapter()
    private var mOnLearningActionListener: OnLearningActionListener? = null


    companion object {
        /**
         *  @param context 上下文
         *  @param list 知识点列表
         *  @param listener 当点击某一个知识点时
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            list: List<RoomBoxKnowledgeModel>,
            listener: OnLearningActionListener? = null,
        ) = RoomBoxKnowledgeView(context).also {
            // Clearing before addAll means later changes to the caller's list are not seen here.
            it.mOnLearningActionListener = listener
            it.mKnowledgeList.clear()
            it.mKnowledgeList.addAll(list)
        }
    }


    override fun onShow() {
        initView()
    }

    fun onUpdate() {
        mAdapter.notifyDataSetChanged()
        // indexOfFirst gives -1 when nothing is playing, which the range check rejects, so no
        // scroll happens; with the third model playing, it scrolls to position 2.
        val indexOfFirst = mKnowledgeList.indexOfFirst { return@indexOfFirst it.isPlayNow }
        if (indexOfFirst in 0 until mKnowledgeList.size)
            mBinding.rcPlayerKnowledge.smoothScrollToPosition(indexOfFirst)
    }

    private fun initView() {

        initRecyclerView()
    }

    /**
     * Runs on every onShow; the decoration count check stops repeated calls from stacking another
     * 8dp spacing each time.
     */
    private fun initRecyclerView() = mBinding.rcPlayerKnowledge.run {
        itemAnimator = null
        layoutManager = CenterLayoutManager(context)
        adapter = mAdapter
        if (itemDecorationCount == 0) {
            addItemDecoration(RoomboxSampleDecoration(RoomBoxSizeUtils.dp2px(8f)))
        }
        mAdapter.setOnItemClickListener(object : RoomBoxKnowledgeAdapter.OnItemClickListener {

            override fun onClick(knowledgeModelPosition: Int) {
                // getOrNull ignores positions outside the list instead of throwing.
                mKnowledgeList.getOrNull(knowledgeModelPosition)?.let {
                    mOnLearningActionListener?.onItemSelected(knowledgeModelPosition, it)
                }
            }
        })
        mAdapter.refreshData(mKnowledgeList)
        // Only the empty case changes visibility; a non-empty list leaves the views as they are.
        if (mKnowledgeList.isEmpty()) {
            mBinding.roomboxKnowledgeEmpty.visibility = View.VISIBLE
            // Reports each visibility change to the GrowingIO SDK right after it is set.
            VdsAgent.onSetViewVisibility(mBinding.roomboxKnowledgeEmpty, View.VISIBLE)
            // Inside run, this is the RecyclerView, so it is the list that gets hidden, not the
            // whole view.
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
            mBinding.roomboxImgKnowledgeEmpty.playAnimation()
        }

    }

}
