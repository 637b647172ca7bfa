/*
 * Shows the end-of-lesson live statistics as a RecyclerView list, one row per FinishInfoItemBean.
 * refreshList swaps in a new copy of the data and redraws everything. Each bound row gets a
 * formatted figure from StatisticsHelper and a label chosen by the bean's FinishInfoType.
 */
package cn.drasato.module.business.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.drasato.module.business.R
import cn.drasato.module.business.helper.StatisticsHelper
import cn.drasato.module.business.model.FinishInfoItemBean
import cn.drasato.module.business.model.FinishInfoType

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation

/**
 * 课程结束页 直播信息列表
 */
internal class FinishInfoAdapter : RecyclerView.Adapter<FinishInfoAdapter.FinishInfoItemViewHolder>() {

    /**
     * Adapter-owned copy of the rows, changed only by refreshList, so the caller may modify its
     * own list afterwards without affecting what is shown.
     */
    private val mDataList = ArrayList<FinishInfoItemBean>()

    /**
     * 刷新list
     */
    fun refreshList(itemBeans: List<FinishInfoItemBean>) {
        mDataList.clear()
        mDataList.addAll(itemBeans)
        // A full-set notification redraws every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishInfoItemViewHolder {
        val view = XMLParseInstrumentation.inflate(LayoutInflater.from(parent.context),
            R.layout.rbc_layout_finish_item, parent, false)
        return FinishInfoItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: FinishInfoItemViewHolder, position: Int) {
        viewHolder.onBindData(mDataList[position])
    }

    override fun getItemCount() = mDataList.size

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, never across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class FinishInfoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var mTvSummary: TextView? = null
        private var mTvType: TextView? = null

        init {
            initViews(itemView)
        }

        private fun initViews(view: View?) {
            if (view == null) {
                return
            }
            mTvSummary = view.findViewById(R.id.tv_item_summary)
            mTvType = view.findViewById(R.id.tv_item_type)
        }

        fun onBindData(bean: FinishInfoItemBean) {
            // The enum ordinal doubles as the index into R.array.finish_info_type, so that array
            // must list its labels in the same order as the FinishInfoType constants.
            val position = bean.infoType.ordinal

            // Picks the unit style: OnlinePeak, Follow and Audience count people, Like and Chat
            // count occurrences, and TotalTime is a duration; the when is exhaustive, so a new
            // FinishInfoType constant must be handled here.
            val type = when (bean.infoType) {
                FinishInfoType.OnlinePeak,
                FinishInfoType.Follow,
                FinishInfoType.Audience
                -> {
                    StatisticsHelper.StatisticsType.People
                }
                FinishInfoType.Like,
                FinishInfoType.Chat
                -> {
                    StatisticsHelper.StatisticsType.Frequency
                }
                FinishInfoType.TotalTime -> {
                    StatisticsHelper.StatisticsType.Time
                }
            }

            // A missing summaryCount is shown as 0.
            mTvSummary?.text = StatisticsHelper.getStatistics(itemView.context,
                bean.summaryCount ?: 0,
                type,
                20,
                14,
                StatisticsHelper.STATISTICS_DECIMAL_FORMAT_4)
            mTvType?.text = itemView.resources.getStringArray(R.array.finish_info_type)[position]
        }
    }
}
