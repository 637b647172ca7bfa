/*
 * Header bar of the live room that shows the anchor's name and avatar, the watch and online
 * counts, a notice and a network status line. It forwards taps on its more and close buttons to an
 * OnLiveBtnClickedListener. The owner pushes data in through the init and refresh methods, each of
 * which only rewrites views of the inflated binding. Construction sets neutral defaults and, in
 * landscape layout, shifts content by the status bar height.
 */
package cn.drasato.module.business.room

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.drasato.module.business.R
import cn.drasato.module.business.databinding.RbcViewRoomHeaderBinding
import cn.drasato.module.business.helper.StatisticsHelper
import cn.drasato.roombox.imageloader.XDFRoomImageLoader
import cn.drasato.module.business.room.live.OnLiveBtnClickedListener
import cn.drasato.module.business.utils.ScreenTool
import cn.drasato.module.business.utils.ScreenUtil
import cn.drasato.module.business.utils.TimeUtils

import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent

class RoomHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    private var mBinding: RbcViewRoomHeaderBinding
    /**
     * Stays null until setOnLiveBtnClickedListener is called, so taps before that are ignored.
     */
    private var mListener: OnLiveBtnClickedListener? = null

    init {
        mBinding = RbcViewRoomHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        // Starting values are a green dot, elapsed time 0 and both counts 0, until real data
        // arrives.
        refreshStudioNetworkStatus(false, false, 0)
        refreshStudioWatches(0)
        refreshStudioOnline(0)

        mBinding.ibMore.setOnClickListener(this)
        mBinding.ibClose.setOnClickListener(this)
        var verticalPadding = 0
        // The cast requires the view to be created with a FragmentActivity context. In landscape
        // the status bar height becomes the left padding of the root, since setPadding takes the
        // left value first.
        if (ScreenUtil.isLandscapeLayout(context as FragmentActivity)) {
            verticalPadding = ScreenTool.getStatusBarHeight()
        }
        mBinding.root.setPadding(verticalPadding, 0, 0, 0)
        val margin = mBinding.llUserInfo.layoutParams as? ViewGroup.MarginLayoutParams
        // The user info top margin is raised to at least that value. For example, a 10 px margin
        // with a 24 px status bar becomes 24. In portrait the margin stays as it is.
        margin?.topMargin = margin?.topMargin!!.coerceAtLeast(verticalPadding)
    }

    fun initAnchorName(name: String) {
        mBinding.tvName.text = name
    }

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, RoomHeader::class.java)
        VdsAgent.onClick(this, v)
        v?.let {
            // Views are matched against the two bound buttons, and any other view does nothing.
            if (v == mBinding.ibMore) {
                mListener?.onMoreBtnClicked()
            } else if (v == mBinding.ibClose) {
                mListener?.onExitBtnClicked()
            }
        }
        MethodInfo.onClickEventEnd()
    }

    fun initAnchorAvatar(avatarUrl: String) {
        XDFRoomImageLoader.getInstance()
            .loadImage(context, avatarUrl, R.drawable.img_defult_anchor_face, mBinding.ivAvatar)
    }

    /**
     * The count is formatted by StatisticsHelper as the People type and then inserted into the
     * watches string resource.
     */
    fun refreshStudioWatches(watches: Int) {
        mBinding.tvRoomInfoWatches.text = resources.getString(
            R.string.rbc_room_info_watches,
            StatisticsHelper.getStatistics(context, watches, StatisticsHelper.StatisticsType.People, 10, 10)
        )
    }

    fun refreshStudioOnline(online: Int) {
        mBinding.tvRoomInfoOnline.text = resources.getString(
            R.string.rbc_room_info_online,
            StatisticsHelper.getStatistics(context, online, StatisticsHelper.StatisticsType.People, 10, 10)
        )
    }

    /**
     * Failure outranks poor network, so both flags true give the red dot, the failure text and the
     * failure color. elapsedTime is shown, formatted by TimeUtils, only when neither flag is set.
     */
    fun refreshStudioNetworkStatus(
        isPoorNetwork: Boolean,
        isConnectFailed: Boolean,
        elapsedTime: Long
    ) {
        mBinding.ivNetworkStatus.setImageResource(
            if (isConnectFailed) {
                //连接失败
                R.drawable.icon_point_red
            } else if (isPoorNetwork) {
                //网络差
                R.drawable.icon_point_orange
            } else {
                //网络good
                R.drawable.icon_point_green
            }
        )
        mBinding.tvNetworkStatus.text = if (isConnectFailed) {
            //连接失败
            resources.getString(R.string.rbc_room_info_connect_failed)
        } else if (isPoorNetwork) {
            //网络差
            resources.getString(R.string.rbc_room_info_poor_network)
        } else {
            //网络good 展示直播时间
            TimeUtils.millis2SimpleFitTimeSpan(elapsedTime)
        }
        mBinding.tvNetworkStatus.setTextColor(
            ContextCompat.getColor(
                context,
                when {
                    isConnectFailed -> R.color.rbc_network_status_failed_text_color
                    isPoorNetwork -> R.color.rbc_network_status_poor_text_color
                    else -> R.color.white_80
                }
            )
        )
    }

    fun refreshNotice(notice: String) {
        // An empty notice hides the notice view. Any other text shows the view and hands the text
        // to refreshNoticeInfo.
        if (TextUtils.isEmpty(notice)) {
            mBinding.roomNotice.visibility = View.GONE
            VdsAgent.onSetViewVisibility(mBinding.roomNotice, View.GONE)
        } else {
            mBinding.roomNotice.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(mBinding.roomNotice, View.VISIBLE)
            mBinding.roomNotice.refreshNoticeInfo(notice)
        }
    }

    /**
     * 重置更多按钮
     */
    fun resetMoreBtn() {

    }

    /**
     * 设置按钮点击监听器
     */
    fun setOnLiveBtnClickedListener(listener: OnLiveBtnClickedListener) {
        mListener = listener
    }
}
