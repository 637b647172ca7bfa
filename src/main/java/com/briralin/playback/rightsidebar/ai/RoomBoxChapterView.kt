/*
 * Shows a list of chapters for playback, highlights the chapter that contains the player position,
 * and lets the user jump to a chapter or rate it. The fields currentIndex and currentChapterData
 * always change together; they are -1 and null when nothing is highlighted. A click moves the
 * highlight, scrolls to the chapter, seeks through the listener and reports the event. Periodic
 * update calls keep the highlight until the position leaves that chapter, then search the list
 * again. setListener must be called before seeks, feedback or onResume do anything.
 */
package com.briralin.playback.rightsidebar.ai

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
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook
import com.briralin.design.view.CenterLayoutManager
import com.briralin.playback.databinding.RoomboxViewAiChapterBinding
import com.briralin.playback.model.AiBizType
import com.briralin.tools.RoomBoxSizeUtils

class RoomBoxChapterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), RoomBoxAIContentView.IView {

    private val binding =
        RoomboxViewAiChapterBinding.inflate(LayoutInflater.from(context), this, true)

    internal val adapter = ChapterAdapter()
    /**
     * -1 means no chapter is highlighted; it is then also used as the signal to search again in
     * update.
     */
    private var currentIndex: Int = -1
    private var currentChapterData: ChapterData? = null

    private var listener: RoomBoxAIContentView.Listener? = null

    init {
        binding.recyclerView.layoutManager = CenterLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            RoomboxCommonItemDecoration(0, RoomBoxSizeUtils.dp2px(8f), 0, RoomBoxSizeUtils.dp2px(4f), 0, 0))
        adapter.setOnItemClickListener(object : XDFRoomCementAdapter.OnItemClickListener {
            override fun onClick(
                view: View,
                holder: XDFRoomCementViewHolder,
                position: Int,
                model: XDFRoomCementModel<*>
            ) {
                // Clicking the row that is already highlighted does nothing, so there is no
                // repeated seek or report.
                if (currentIndex == position) {
                    return
                }
                currentChapterData?.isPlaying = false
                // Notify only when an old highlight exists, since currentIndex is -1 otherwise.
                currentChapterData?.let { adapter.notifyItemChanged(currentIndex) }
                val currentItem = adapter.dataList[position]
                currentItem.isPlaying = true
                adapter.notifyItemChanged(position)
                currentIndex = position
                currentChapterData = currentItem
                locate(currentIndex)

                //Seek到对应的时间点
                val beginTime = adapter.dataList[position].beginTime?.toLong() ?: return
                // A chapter without beginTime still becomes highlighted, but the return above
                // skips the seek and the report.
                listener?.onSeek(beginTime)
                //数据上报
                val eventMap: MutableMap<String, String> = HashMap()
                eventMap["click"] = "AI内容Seek"
                eventMap["type"] = "章节"
                RoomboxReport.report("AC3403", eventMap)
            }
        })
        adapter.setEmptyViewModel(ChapterEmptyModel())
        adapter.addEventHook(object : XDFRoomEventHook<ChapterModel.ViewHolder>(
            ChapterModel.ViewHolder::class.java) {
            override fun onEvent(
                view: View,
                viewHolder: ChapterModel.ViewHolder,
                adapter: XDFRoomCementAdapter,
            ) {
                // Resolves the chapter bound to this holder, or null if it is no longer in the list
                fun getCurrentItem(): ChapterData? {
                    // adapterPosition can be -1 for a detached holder, so it is range-checked
                    // before indexing.
                    val position = viewHolder.adapterPosition
                    return if (position in 0 until adapter.itemCount) {
                        this@RoomBoxChapterView.adapter.dataList.getOrNull(position)
                    } else {
                        null
                    }
                }

                // The item is resolved at click time rather than bind time, so a recycled holder
                // rates the chapter it shows now.
                viewHolder.binding.goodIb.setOnClickListener {
                    val item = getCurrentItem()
                    item?.let {
                        onFeedback(it.id.toString(), it.content, true)
                    }
                }
                viewHolder.binding.badIb.setOnClickListener {
                    val item = getCurrentItem()
                    item?.let {
                        onFeedback(it.id.toString(), it.content, false)
                    }
                }
            }

            override fun onBind(viewHolder: ChapterModel.ViewHolder) = viewHolder.binding.root

        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * Resets the selection without marking anything playing; the next update call finds
     * currentIndex at -1 and runs a full search.
     */
    fun setData(chapterDatas: ArrayList<ChapterData>) {
        adapter.updateDataList(chapterDatas)
        currentIndex = -1
        currentChapterData = null
    }

    fun setListener(listener: RoomBoxAIContentView.Listener) {
        this.listener = listener
    }

    private fun locate(index: Int) {
        // Skips auto-scrolling while the list is being dragged or is settling, so it does not
        // fight the user's own scroll.
        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return;
        (binding.recyclerView.layoutManager as CenterLayoutManager)
            .smoothScrollToPosition(binding.recyclerView, RecyclerView.State(), index)
    }

    /**
     * The end time is exclusive. For a chapter with beginTime 10000 and endTime 20000, position
     * 15000 returns early, but position 20000 triggers a new search.
     */
    override fun update(currentPosition: Long) {
        if (currentIndex != -1) {
            val data = adapter.dataList[currentIndex]
            val beginTime = data.beginTime
            val endTime = data.endTime
            if (beginTime != null && endTime != null &&
                currentPosition >= beginTime && currentPosition < endTime) {
                return
            }
        }
        reselect(currentPosition)
    }

    /**
     * Always clears the old highlight first. If no chapter contains the position, the selection
     * becomes empty and nothing is highlighted.
     */
    private fun reselect(currentPosition: Long) {
        currentChapterData?.isPlaying = false
        currentChapterData?.let { adapter.notifyItemChanged(currentIndex) }
        val data = getItemByPosition(currentPosition)
        if (data.second == null) {
            currentIndex = -1
            currentChapterData = null
        }
        data.second?.isPlaying = true
        data.second?.let {
            adapter.notifyItemChanged(data.first)
            currentIndex = data.first
            currentChapterData = data.second
            locate(currentIndex)
        }
    }

    private fun getItemByPosition(currentPosition: Long): Pair<Int, ChapterData?> {
        var result: ChapterData? = null
        // indexOfFirst gives -1 and result stays null when no chapter matches; with overlapping
        // ranges the earliest chapter in the list wins.
        val index = adapter.dataList.indexOfFirst {
            if (it.beginTime != null && it.endTime != null &&
                currentPosition in it.beginTime!!..<it.endTime!!
            ) {
                result = it
                true
            } else {
                false
            }
        }
        return Pair(index, result)
    }

    /**
     * Re-syncs the highlight with the player position, because updates may have stopped while
     * paused.
     */
    override fun onResume() {
        listener?.let {
            reselect(it.getPlayerPosition())
        }
    }

    override fun onPause() {
    }

    fun onFeedback(bizId: String?, rawContent: String?, isPositive: Boolean) {
        // Every rating from this view is tagged SummaryLabResults; isPositive is true for the good
        // button and false for the bad one.
        listener?.onFeedback(AiBizType.SummaryLabResults, bizId, rawContent, isPositive)
    }

    override fun getView(): View {
        return this
    }
}
