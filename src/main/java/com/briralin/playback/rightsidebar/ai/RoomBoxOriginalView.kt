/*
 * Shows the original-text paragraphs in a RecyclerView, highlights the paragraph whose time range
 * covers the player position and scrolls to it. Tapping a row highlights it, scrolls to it
 * smoothly and asks the listener to seek to its beginTime. The thumb buttons pass feedback to the
 * listener. The click handler, update and reselect share currentIndex (an adapter position, so
 * header rows are counted) and currentOriginData, and setOriginalData resets them. update does
 * nothing while the position stays inside the highlighted paragraph; otherwise reselect finds the
 * new one by binary search.
 */
package com.briralin.playback.rightsidebar.ai

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.report.log.RoomboxReport
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.design.view.CenterLayoutManager
import com.briralin.playback.databinding.RoomboxViewAiOriginalBinding
import com.briralin.playback.model.AiBizType

/**
 * 原文
 */
@SuppressLint("ViewConstructor")
class RoomBoxOriginalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), RoomBoxAIContentView.IView {

    private val binding: RoomboxViewAiOriginalBinding = RoomboxViewAiOriginalBinding
        .inflate(LayoutInflater.from(context), this, true)
    internal val adapter = OriginalAdapter()
    /**
     * Counts header rows, so with one keyword header the first paragraph is index 1; -1 means
     * nothing is highlighted.
     */
    private var currentIndex = -1  // 记录上一个原文段落位置
    private var currentOriginData: OriginalData? = null  // 记录上一个原文段落数据
    private var listener: RoomBoxAIContentView.Listener? = null

    init {
        binding.recyclerView.layoutManager = CenterLayoutManager(context)
        binding.recyclerView.addItemDecoration(OriginalItemDecoration())
        adapter.setOnItemClickListener(object: XDFRoomCementAdapter.OnItemClickListener {
            override fun onClick(
                view: View,
                holder: XDFRoomCementViewHolder,
                position: Int,
                model: XDFRoomCementModel<*>
            ) {
                // Tapping the row that is already highlighted neither seeks again nor reports.
                if (currentIndex == position) {
                    return
                }
                currentOriginData?.apply {
                    isPlaying = false
                    adapter.notifyItemChanged(currentIndex)
                }
                // Adapter positions include header rows, so the header count is subtracted to
                // index dataList: with one header, a tap at position 3 reads dataList[2].
                val tmpPosition = position - adapter.headers.size
                val data = adapter.dataList[tmpPosition]
                data.isPlaying = true
                adapter.notifyItemChanged(position)
                // 更新数据源
                currentIndex = position
                currentOriginData = data

                // 定位
                locate(position, false)
                // A paragraph without beginTime stays highlighted, but no seek or report happens.
                binding.recyclerView.run {
                    val startPost = this@RoomBoxOriginalView.adapter.dataList[tmpPosition].beginTime ?: return@run
                    listener?.onSeek(startPost.toLong())//  跳转到指定位置
                    RoomboxReport.report("AC3403", mapOf("click" to "AI内容Seek", "type" to "原文"))
                }
            }
        })
        adapter.setEmptyViewModel(OriginalEmptyModel())
        adapter.addEventHook(object : XDFRoomEventHook<OriginalModel.ViewHolder>(
            (OriginalModel.ViewHolder::class.java)
        ) {
            override fun onBind(viewHolder: OriginalModel.ViewHolder): View {
                return viewHolder.binding.root
            }

            override fun onEvent(
                view: View, viewHolder: OriginalModel.ViewHolder, adapter: XDFRoomCementAdapter
            ) {
                // The position is read when the button is tapped, not at bind time, because rows
                // can move; a stale or header position yields null, and the tap is ignored.
                val getCurrentItem : () -> OriginalData? = {
                    val pos = viewHolder.adapterPosition
                    if (pos < 0 || pos >= adapter.itemCount) null
                    else this@RoomBoxOriginalView.adapter.dataList.getOrNull(pos - this@RoomBoxOriginalView.adapter.headers.size)
                }

                viewHolder.binding.goodIb.setOnClickListener {
                    val item = getCurrentItem() ?: return@setOnClickListener
                    onFeedback(item.id, item.content, true)
                }

                viewHolder.binding.badIb.setOnClickListener {
                    val item = getCurrentItem() ?: return@setOnClickListener
                    onFeedback(item.id, item.content, false)
                }

            }


        })
        binding.recyclerView.adapter = adapter
    }

    fun setKeywords(keywords: List<String>) {
        if (keywords.isEmpty()) return
        // The keyword header is added only once, and later keyword lists are ignored.
        if (!adapter.headers.isNullOrEmpty()) return  // 只需要第一次设置
        adapter.addHeader(OriginalHeaderModel(keywords))
    }

    fun setOriginalData(data: List<OriginalData>) {
        adapter.updateDataList(data)
        // The old index and item may no longer match the new list, so the selection is cleared and
        // the next update or onResume reselects.
        currentIndex = -1
        currentOriginData = null
    }

    fun setListener(listener: RoomBoxAIContentView.Listener) {
        this.listener = listener
    }

    // 定位到指定的position
    private fun locate(position: Int, fast: Boolean) {
        // Does nothing while the list is dragging or settling, so an ongoing scroll is not
        // overridden; fast jumps with offset 0, otherwise the CenterLayoutManager scrolls
        // smoothly.
        val recyclerView = binding.recyclerView
        val scrollState = recyclerView.scrollState
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManger = recyclerView.layoutManager as CenterLayoutManager
        if (fast) {
            layoutManger.scrollToPositionWithOffset(position, 0)
        } else {
            layoutManger.smoothScrollToPosition(
                binding.recyclerView, RecyclerView.State(), position
            )
        }
    }

    /**
     * 时间戳更新 需要判断在当前的布局是否有这条数据
     */
    override fun update(currentPosition: Long) {
        // The range is half-open: with beginTime 1000 and endTime 5000, position 4999 returns
        // early, while 5000 triggers a reselect.
        if (currentIndex != -1) {
            val beginTime = currentOriginData?.beginTime
            val endTime = currentOriginData?.endTime
            if (beginTime != null && endTime != null
                && currentPosition >= beginTime && currentPosition < endTime
            ) {
                // 仍在当前数据中
                return
            }
        }
        reselect(currentPosition)
    }

    private fun reselect(currentPosition: Long) {
        // 1. 取消之前的选择
        currentOriginData?.run {
            isPlaying = false
            adapter.notifyItemChanged(currentIndex)
        }
        // 2. 重新选择
        val list = adapter.dataList
        val result = binarySearch(list, currentPosition)
        // If no paragraph covers the position, nothing stays highlighted.
        if (null == result) {
            currentIndex = -1
            currentOriginData = null
        }
        result ?: return
        val data = result.second ?: return
        data.isPlaying = true
        // Converts the dataList index back to an adapter position by adding the header rows.
        val pos = result.first + adapter.headers.size
        adapter.notifyItemChanged(pos)
        currentIndex = pos
        currentOriginData = data
        // 定位
        locate(pos, true)
    }

    /**
     * 反馈
     */
    internal fun onFeedback(bizId: String?, rawContent: String?, isPositive: Boolean) {
        // Paragraph feedback is always sent with the DocResult type.
        listener?.onFeedback(AiBizType.DocResult, bizId, rawContent, isPositive)
    }

    /**
     * Expects ranges sorted by beginTime and not overlapping, and returns the dataList index with
     * its item, or null. If a probed item lacks either time, it falls back to a linear scan of the
     * whole list. Example with [0,10),[10,20),[20,30) and position 20: mid=1, beginTime 10 ≤ 20
     * and endTime 20 is not below 20, so the end-exclusive check moves low to 2; mid=2 then
     * matches [20,30).
     */
    private fun binarySearch(list: List<OriginalData>, position: Long): Pair<Int, OriginalData?>? {
        var result: Pair<Int, OriginalData?>? = null
        var low = 0
        var high = list.size - 1
        var mid: Int
        while (low <= high) {
            mid = (low + high) / 2
            val data = list[mid]
            if (null == data.beginTime || null == data.endTime) {
                val index = list.indexOfFirst { it.beginTime != null && it.endTime != null && position >= it.beginTime!! && position < it.endTime!! }
                return if (index >= 0) Pair(index, list[index]) else null
            }
            if (data.beginTime!! > position) {
                high = mid - 1
            } else {
                if (data.endTime!! < position) {
                    low = mid + 1
                } else {
                    if (position < data.beginTime!!) {
                        continue
                    }
                    if (position >= data.endTime!!) {
                        // 区间右端为开区间，继续向右查找
                        low = mid + 1
                        continue
                    }
                    result = Pair(mid, data)
                    break
                }
            }
        }
        return result
    }

    override fun onResume() {
        listener?.let {
            // On resume, the highlight is recomputed from the player's position even if the
            // position is unchanged.
            reselect(it.getPlayerPosition())
        }
    }

    override fun onPause() {}

    override fun getView(): View {
        return this
    }
}
