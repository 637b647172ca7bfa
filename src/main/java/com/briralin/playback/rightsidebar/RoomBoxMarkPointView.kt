/*
 * Lists mark points in the shared knowledge layout, forwards taps to an OnLearningActionListener
 * and, in edit mode, deletes notes through RoomBoxPlayerRepository. getInstance copies the list
 * and stores both listeners, and onShow must run before anything is bound. onEditModeChanged
 * records the mode and passes it to the adapter, and deletes are acted on only while it is on.
 * After the server confirms a delete, the item is removed from the adapter and the list and the
 * listener is told. checkListEmpty then shows the placeholder and calls the empty callback once
 * the adapter has no items.
 */
package com.briralin.playback.rightsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.cenment.decoration.RoomboxSampleDecoration
import com.briralin.design.loading.InternalPlayerToast
import com.briralin.design.loading.PlayerToastType
import com.briralin.design.view.CenterLayoutManager
import com.briralin.playback.databinding.RoomboxViewPlayerKnowledgeBinding
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.mediaplayer.XDFRoomboxPlayer
import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.rightsidebar.learning.IRoomBoxLearningView
import com.briralin.playback.rightsidebar.learning.OnLearningActionListener
import com.briralin.playback.utils.ViewUtils
import com.briralin.playback.view.RoomBoxMarkPointAdapter
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxMarkPointView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrStyle), IRoomBoxLearningView {


    private val mBinding = RoomboxViewPlayerKnowledgeBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val mMarkPointList = mutableListOf<RoomBoxKnowledgeModel>()
    private var mAdapter = RoomBoxMarkPointAdapter()
    private var mOnLearningActionListener: OnLearningActionListener? = null
    /**
     * Invoked each time checkListEmpty finds the adapter empty, both at onShow and after the last
     * item is deleted.
     */
    private var mOnEmptyListener: (() -> Unit)? = null
    /**
     * Gates onDeleteItem, so delete taps that arrive outside edit mode are ignored.
     */
    private var mEditMode = false

    companion object {
        /**
         *  @param context 上下文
         *  @param list 标记点列表
         *  @param listener 当点击某一个标记点时
         *  @param onEmptyListener 列表为空时
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            list: List<RoomBoxKnowledgeModel>,
            listener: OnLearningActionListener? = null,
            onEmptyListener: (() -> Unit)? = null
        ) = RoomBoxMarkPointView(context).also {
            it.mOnLearningActionListener = listener
            it.mMarkPointList.clear()
            it.mMarkPointList.addAll(list)
            it.mOnEmptyListener = onEmptyListener
        }
    }


    override fun onShow() {
        initView()
    }

    override fun onEditModeChanged(isEditMode: Boolean) {
        mEditMode = isEditMode
        mAdapter.changeEditMode(isEditMode)
    }


    private fun initView() {

        initRecyclerView()
        // The layout is shared with the knowledge view, so the empty-state text is replaced with
        // the mark-point wording.
        mBinding.roomboxTvKnowledgeEmpty.text = "该视频未添加标记点哦~"
    }

    private fun initRecyclerView() = mBinding.rcPlayerKnowledge.run {
        itemAnimator = null
        layoutManager = CenterLayoutManager(context)
        adapter = mAdapter
        if (itemDecorationCount == 0) {
            addItemDecoration(RoomboxSampleDecoration(RoomBoxSizeUtils.dp2px(8f)))
        }
        mAdapter.setOnItemClickListener(object : RoomBoxMarkPointAdapter.OnItemClickListener {

            override fun onClick(knowledgeModelPosition: Int) {
                mMarkPointList.getOrNull(knowledgeModelPosition)?.let {
                    mOnLearningActionListener?.onItemSelected(knowledgeModelPosition, it)
                }
            }

            override fun onDeleteItem(position: Int) {
                if (mEditMode) {
                    // The model object is captured so the success callback can find it again, even
                    // if positions shift before the server answers.
                    val item = mMarkPointList.getOrNull(position) ?: return
                    RoomBoxPlayerRepository.deleteVideoNote(item.noteId,
                        object : RoomBoxBaseObserver<Any?>() {

                            override fun onFailure(e: Throwable, errorMsg: String) {
                                InternalPlayerToast.showToast(context, "删除失败",
                                    ViewUtils.findTargetParentView(
                                        this@RoomBoxMarkPointView,
                                        XDFRoomboxPlayer::class.java
                                    ), PlayerToastType.TYPE_ERROR
                                )
                            }

                            override fun onSuccess(data: Any?) {
                                InternalPlayerToast.showToast(context, "已删除",
                                    ViewUtils.findTargetParentView(
                                        this@RoomBoxMarkPointView,
                                        XDFRoomboxPlayer::class.java
                                    ), PlayerToastType.TYPE_SUCCESS
                                )

                                // The lookup is by identity because the tapped position may be
                                // stale: if item 1 is deleted while item 3's request is pending,
                                // item 3 now sits at 2. If the item is gone, nothing changes.
                                val index = mMarkPointList.indexOfFirst { it === item }
                                if (index < 0) return
                                // The index is taken before removal, so the adapter, the list and
                                // the listener all see the position the item had.
                                mAdapter.deleteItem(index)
                                mMarkPointList.remove(item)
                                mOnLearningActionListener?.onItemDelete(index, item)
                                checkListEmpty()
                            }
                        })
                }

            }
        })
        // Clears selection flags on every show, so a highlight from an earlier showing does not
        // carry over.
        mMarkPointList.forEach { model -> model.isSelected = false }
        mAdapter.refreshData(mMarkPointList)
        // Runs after refreshData so the adapter count reflects the list just bound.
        checkListEmpty()
    }

    private fun checkListEmpty() {
        // When items remain, the method does nothing.
        if (mAdapter.itemCount == 0) {
            mBinding.roomboxKnowledgeEmpty.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(mBinding.roomboxKnowledgeEmpty, View.VISIBLE)
            mBinding.rcPlayerKnowledge.visibility = View.GONE
            VdsAgent.onSetViewVisibility(mBinding.rcPlayerKnowledge, View.GONE)
            mBinding.roomboxImgKnowledgeEmpty.playAnimation()
            // Fires after the placeholder is visible, so the callback sees the empty state already
            // shown.
            mOnEmptyListener?.invoke()
        }
    }

}
