/*
 * Shows the end-of-live summary panel. showFinishView formats the elapsed time, fills a two-column
 * grid with four statistic items, blurs the avatar behind the panel, sets whether the early-close
 * button shows and, when statistics exist, sends one report event. init sets up the layout,
 * binding, click wiring and grid spacing once, so the adapter exists before showFinishView runs.
 * Taps go to the single listener in mListener, which stays null until setOnLiveBtnClickedListener
 * is called.
 */
package cn.drasato.module.business.room.live

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.drasato.module.business.R
import cn.drasato.module.business.adapters.FinishInfoAdapter
import cn.drasato.module.business.databinding.RbcViewLiveFinishBinding
import cn.drasato.module.business.imageloader.transformation.RoomBoxBlurTransformation
import cn.drasato.module.business.model.AnchorStatisticsModel
import cn.drasato.module.business.model.FinishInfoItemBean
import cn.drasato.module.business.model.FinishInfoType
import cn.drasato.module.business.utils.ScreenUtil
import cn.drasato.module.business.utils.TimeUtils
import com.bumptech.glide.roombox.Glide
import com.report.log.RoomboxReport
import com.briralin.live.commerce.configcenter.report.CommerceReporter
import com.briralin.tools.RoomBoxSizeUtils

class LiveFinishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private val mBinding: RbcViewLiveFinishBinding
    private var mListener: OnLiveBtnClickedListener? = null
    /**
     * The grid's span count and the spacing decoration's column and row math both use this, so
     * they change together.
     */
    private val COLUMNS_NUMBER = 2
    private var mFinishInfoAdapter: FinishInfoAdapter? = null

    fun setOnLiveBtnClickedListener(listener: OnLiveBtnClickedListener) {
        mListener = listener
    }

    fun showFinishView(
        avatarUrl: String = "",
        elapsedTime: Long = 0L,
        staticModel: AnchorStatisticsModel? = null,
        canEndLiveEarly: Boolean,
    ) {
        // elapsedTime is formatted by TimeUtils and placed into the elapsed-time string resource.
        val finishDesc = TimeUtils.millis2SimpleFitTimeSpan(elapsedTime)
        mBinding.tvFinishDesc.text = resources.getString(R.string.statistics_unit_elapsedTime, finishDesc)

        val list = mutableListOf<FinishInfoItemBean>()
        // Item order fixes grid placement: total time and audience fill the first row, like and
        // chat the second. onlineTs is divided by 60 before display. A null staticModel still
        // yields four items, each with a null value.
        list.add(FinishInfoItemBean(staticModel?.onlineTs?.div(60), FinishInfoType.TotalTime))
        list.add(FinishInfoItemBean(staticModel?.onlineNum, FinishInfoType.Audience))
        list.add(FinishInfoItemBean(staticModel?.likeNum, FinishInfoType.Like))
        list.add(FinishInfoItemBean(staticModel?.chatNum, FinishInfoType.Chat))
        mFinishInfoAdapter?.refreshList(list)

        isVisible = true
        // If the avatar fails to load, the pause placeholder drawable is blurred and shown
        // instead.
        Glide.with(this)
            .load(avatarUrl)
            .error(R.drawable.img_defult_video_pause)
            .dontAnimate()
            .transform(RoomBoxBlurTransformation(20, 4))
            .into(mBinding.finishBlurView)

        mBinding.btnCloseClassroom.isVisible = canEndLiveEarly

        // Sent only when statistics exist, with each count turned into a string; every call of
        // showFinishView sends another event.
        staticModel?.let {
            val map = mutableMapOf<String, Any>()
            map["click"] = "直播结束统计"
            map["session_id"] = CommerceReporter.getSessionID()
            map["online_ts"] = it.onlineTs.toString()
            map["online_num"] = it.onlineNum.toString()
            map["like_num"] = it.likeNum.toString()
            map["chat_num"] = it.chatNum.toString()
            RoomboxReport.report("MP2014", map)
        }
    }

    fun isVisible(): Boolean {
        return this.isVisible
    }

    override fun onClick(v: View?) {
        when (v) {
            // The finish button and the back arrow both lead to the same callback.
            mBinding.btnFinish, mBinding.ivFinishBack -> {
                mListener?.onFinishBtnClicked()
            }
            mBinding.btnCloseClassroom -> {
                mListener?.onCloseClassRoomClicked()
            }
        }
    }

    init {
        // The context must be a FragmentActivity or this cast throws. Both layout variants are
        // bound with one binding class, so each must contain every view the binding looks up.
        val inflaterView = if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) {
            LayoutInflater.from(context).inflate(R.layout.rbc_view_live_finish_land, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.rbc_view_live_finish, this, true)
        }
        mBinding = RbcViewLiveFinishBinding.bind(inflaterView)
        mBinding.btnFinish.setOnClickListener(this)
        mBinding.ivFinishBack.setOnClickListener(this)
        mBinding.btnCloseClassroom.setOnClickListener(this)
        // The root is made clickable so taps on the panel are consumed rather than reaching views
        // beneath; onClick ignores them.
        setOnClickListener(this)
        mFinishInfoAdapter = FinishInfoAdapter()
        val layoutManager = GridLayoutManager(context, COLUMNS_NUMBER)
        mBinding.recyclerViewInfo.layoutManager = layoutManager
        mBinding.recyclerViewInfo.adapter = mFinishInfoAdapter
        mBinding.recyclerViewInfo.setItemViewCacheSize(0)
        mBinding.recyclerViewInfo.isDrawingCacheEnabled = true
        mBinding.recyclerViewInfo.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // Gap between columns, and between rows except after the last row
        mBinding.recyclerViewInfo.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val manager = parent.layoutManager ?: return
                // The first column gets no left gap and the second gets 35dp.
                outRect.left = if (manager.getPosition(view) % COLUMNS_NUMBER == 0) {
                    0
                } else {
                    RoomBoxSizeUtils.dp2px(35f)
                }
                val currentLine: Int = Math.floorDiv(manager.getPosition(view), COLUMNS_NUMBER)
                val totalLines: Int = Math.floorDiv(manager.itemCount - 1, COLUMNS_NUMBER)
                outRect.bottom = if (currentLine != totalLines) {
                    RoomBoxSizeUtils.dp2px(40f)
                } else {
                    0
                }
            }
        })
    }
}
