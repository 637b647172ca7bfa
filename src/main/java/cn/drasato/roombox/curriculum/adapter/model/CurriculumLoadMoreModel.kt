/*
 * Drives the curriculum list's load-more footer through three callbacks. On start it shows the
 * spinner, rotates it and sets the loading text. On completion or failure it hides the spinner,
 * stops the rotation and shows a status message. Each callback first makes the whole footer
 * visible, so the row shows whatever state it was left in.
 */
package cn.drasato.roombox.curriculum.adapter.model

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.TextView
import cn.drasato.roombox.R
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementLoadMoreModel
import com.briralin.cenment.XDFRoomCementViewHolder

/**
 * desc : 上拉加载课程记录实体类
 */
class CurriculumLoadMoreModel : XDFRoomCementLoadMoreModel<CurriculumLoadMoreModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.xdfroom_layout_curriculum_load_more


    override fun onLoadMoreStart(holder: ViewHolder) {
        holder.itemView.visibility = View.VISIBLE
        holder.mPbLoadMore.visibility = View.VISIBLE
        holder.mTvLoadMore.setText(R.string.正在努力加载)


        // A linear turn from 0 to 3600000 degrees over 16000000 ms is 0.225 degrees per ms, about
        // 225 degrees per second, pivoting on the bar's centre; repeatCount -1 restarts it without
        // end.
        val rotateAnimation = RotateAnimation(0f, 3600000f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 16000000
        rotateAnimation.repeatCount = -1
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.fillAfter = false
        holder.mPbLoadMore.run {
            animation = rotateAnimation
            startAnimation(rotateAnimation)
        }
    }


    /**
     * Clearing the animation ends the endless rotation that onLoadMoreStart began.
     */
    override fun onLoadMoreComplete(holder: ViewHolder) {
        holder.itemView.visibility = View.VISIBLE
        holder.mPbLoadMore.visibility = View.GONE
        holder.mTvLoadMore.text = "没有更多数据了~"
        holder.mPbLoadMore.clearAnimation()
    }

    /**
     * This matches completion except for the retry message.
     */
    override fun onLoadMoreFailed(holder: ViewHolder) {
        holder.itemView.visibility = View.VISIBLE
        holder.mPbLoadMore.visibility = View.GONE
        holder.mTvLoadMore.text = "当前网络不可用，点击重试"
        holder.mPbLoadMore.clearAnimation()
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<ViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { itemView -> ViewHolder(itemView) }
    }

    inner class ViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        val mTvLoadMore: TextView = itemView.findViewById(R.id.xdfroom_tv_load_more)
        val mPbLoadMore: ProgressBar = itemView.findViewById(R.id.xdfroom_pb_load_more)
    }
}
