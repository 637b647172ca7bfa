/*
 * Lists one detail card per course day and keeps each card's functions in step with an estimated
 * server clock. setServerTimeDiff must be called before any data is added. Both building and
 * refreshing a model unwrap the stored difference with !!, which throws while it is null. Each
 * model built here gets this adapter as its update listener, so update calls route through
 * safeNotifyDataChanged, which waits out RecyclerView layout passes before refreshing.
 */
package cn.drasato.roombox.curriculum.adapter

import androidx.recyclerview.widget.RecyclerView

import cn.drasato.roombox.courselist.CourseStateUpdateListener
import cn.drasato.roombox.courselist.bean.XDFRoomCourseDayBean
import cn.drasato.roombox.courselist.function.CourseFunctionCreator
import cn.drasato.roombox.courselist.model.CourseDayItemModel
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter

class RoomBoxDetailAdapter : XDFRoomHeaderFooterCementAdapter<XDFRoomCourseDayBean>(), CourseStateUpdateListener {
    private var mRecyclerView: RecyclerView? = null
    // 服务器时间和真是的时间差
    private var mServerTimeDiff: Long? = null

    fun setServerTimeDiff(serverTime: Long) {
        mServerTimeDiff = serverTime
    }

    override fun notifyDataChanged(data: XDFRoomCourseDayBean) {
        dataModels.forEach {
            // Matching is by identity, so only the model holding this exact bean object is
            // refreshed. An equal but different object refreshes nothing.
            if (it is CourseDayItemModel && it.courseDayBean === data) {
                val currentSecond = System.currentTimeMillis() / 1000
                // Converts local seconds to server seconds. For example, 5,000,250 ms gives 5000
                // s, and a stored difference of 40 gives 4960.
                val serverTime: Long = currentSecond - mServerTimeDiff!!
                data.functions = CourseFunctionCreator.create(data, serverTime)
                it.courseDayBean = data
                it.setServerTime(serverTime)
                notifyModelChanged(it)
            }
        }
    }

    override fun transData(data: XDFRoomCourseDayBean): List<CourseDayItemModel> {
        return listOf(getCourseDayItemModel(data))
    }


    private fun getCourseDayItemModel(data: XDFRoomCourseDayBean): CourseDayItemModel {
        val model = CourseDayItemModel()
        val currentSecond = System.currentTimeMillis() / 1000
        val serverTime: Long = currentSecond - mServerTimeDiff!!
        data.functions = CourseFunctionCreator.create(data, serverTime)
        model.courseDayBean = data
        model.setServerTime(serverTime)
        model.cardType = CourseDayItemModel.CardType.Detail
        model.setUpdateListener(this)
        return model
    }

    override fun update(courseDayBean: XDFRoomCourseDayBean) {
        safeNotifyDataChanged(courseDayBean)
    }

    private fun safeNotifyDataChanged(courseDayBean: XDFRoomCourseDayBean) {
        mRecyclerView?.apply {
            if (isComputingLayout) {
                // RecyclerView rejects adapter notifications during layout, so the refresh is
                // retried every 100 ms until the layout pass has ended.
                postDelayed({ safeNotifyDataChanged(courseDayBean) }, 100)
            } else {
                notifyDataChanged(courseDayBean)
            }
        } ?: run {
            // With no attached RecyclerView there is no layout pass to wait for, so the refresh
            // runs at once.
            this@RoomBoxDetailAdapter.notifyDataChanged(courseDayBean)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

}
