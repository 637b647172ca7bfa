/*
 * Recycler item for a course day with no lessons to show. The caller sets a mode and several flags
 * before binding. bindData turns them into the message text, image, tips, reload button, a "switch
 * student" button and an animated top padding. The switch button appears only when the item is for
 * today, the account list from the MineViewModel has at least two entries and the mode is one of
 * the three Empty variants. Clicking it marks the account at index pageTag*3+positionTag as
 * selected and opens SwitchAccountActivity with the list.
 */
package cn.drasato.roombox.courselist.model

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View

import cn.drasato.roombox.R
import cn.drasato.roombox.account.switchaccount.SwitchAccountActivity
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.databinding.XdfroomCourseCalendarEmptyTopBinding
import cn.drasato.roombox.mine.MineViewModel
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder

import com.briralin.tools.RoomBoxSizeUtils

class CourseDayEmptyModel : XDFRoomCementModel<CourseDayEmptyModel.CourseDayEmptyViewHolder>() {

    /**
     * Defaults to false, so the switch button stays hidden unless setIsToday(true) is called.
     */
    private var isTody = false
    /**
     * Chooses the target top padding in bindData: 100dp when true, 70dp otherwise.
     */
    private var isFullyVisible = false
    fun setIsToday(b: Boolean) {
        isTody = b
    }

    fun setFullyVisible(isFullyVisible: Boolean) {
        this.isFullyVisible = isFullyVisible
    }

    /**
     * Until setMode is called, the item shows the plain empty message with tips.
     */
    private var mode: CourseDayEmptyMode = CourseDayEmptyMode.Empty

    fun setMode(mode: CourseDayEmptyMode) {
        this.mode = mode
    }

    /**
     * The Empty variants show tips. Failed also gets the network image and the reload button.
     * SearchEmpty hides the tips and uses the default image.
     */
    enum class CourseDayEmptyMode {
        Empty, EmptyFinished, EmptyUnfinished, Failed, SearchEmpty
    }

    override fun getLayoutRes(): Int =
        R.layout.xdfroom_course_calendar_empty_top


    class CourseDayEmptyViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * Bound once per holder, so each bindData reuses the same binding.
         */
        val mBinding = XdfroomCourseCalendarEmptyTopBinding.bind(itemView)
    }

    /**
     * [今天][有多个账号][空页面||下课时间前&&空页面||下课后&&空页面]
     * 展示“切换其他学员”按钮
     */
    private fun displayConditonSwitchBtn(): Boolean {
        // For example, today with two accounts in EmptyFinished gives true. Failed or SearchEmpty
        // gives false regardless of the other conditions.
        return isTody && hasMoreAccount() &&
            (
                mode == CourseDayEmptyMode.Empty ||
                    mode == CourseDayEmptyMode.EmptyFinished ||
                    mode == CourseDayEmptyMode.EmptyUnfinished
                )
    }

    /**
     * While this is null, hasMoreAccount returns false and a click on the switch button does
     * nothing.
     */
    private var mMineViewModel: MineViewModel? = null

    fun setMineViewModel(mineViewModel: MineViewModel?) {
        mMineViewModel = mineViewModel
    }

    override fun bindData(viewHolder: CourseDayEmptyViewHolder) {
        super.bindData(viewHolder)

        // The when covers every enum constant with no else branch, so adding a mode forces a new
        // string choice here.
        val text: Int = when (mode) {
            CourseDayEmptyMode.Empty -> {
                R.string.course_empty
            }
            CourseDayEmptyMode.EmptyFinished -> {
                R.string.course_empty_finished
            }
            CourseDayEmptyMode.EmptyUnfinished -> {
                R.string.course_empty_unfinished
            }
            CourseDayEmptyMode.Failed -> {
                R.string.course_load_failed
            }
            CourseDayEmptyMode.SearchEmpty -> {
                R.string.course_search_empty
            }
        }
        // The tips show only in the three Empty modes.
        val tipsVisible = (mode != CourseDayEmptyMode.Failed && mode != CourseDayEmptyMode.SearchEmpty)

        viewHolder.mBinding.tvCourseEmpty.setText(text)
        if (displayConditonSwitchBtn()) {
            viewHolder.mBinding.tvCalEmptySwitchAccount.visibility = View.VISIBLE
        } else {
            viewHolder.mBinding.tvCalEmptySwitchAccount.visibility = View.GONE
        }
        // The click handler reads mMineViewModel when tapped, not when bound.
        viewHolder.mBinding.tvCalEmptySwitchAccount.setOnClickListener {
            switchStudent(it.context)
        }

        viewHolder.mBinding.tvCourseEmptyTips.visibility = if (tipsVisible) View.VISIBLE else View.GONE

        viewHolder.mBinding.ivCourseEmpty.setImageResource(
            when (mode) {
                CourseDayEmptyMode.Failed -> {
                    R.drawable.rb_v2_img_empty_net
                }
                else -> {
                    R.drawable.rb_v2_img_empty_default
                }
            }
        )

        val btnVisible = (mode == CourseDayEmptyMode.Failed)
        viewHolder.mBinding.btnReload.visibility = if (btnVisible) View.VISIBLE else View.GONE

        // The value is converted from dp to pixels. The animation below starts from whatever
        // padding the recycled view already had.
        val offset = RoomBoxSizeUtils.dp2px(if (isFullyVisible) 100f else 70f)

        val root = viewHolder.mBinding.root
        // The padding moves to the target over 150 ms, and each frame resets left, right and
        // bottom padding to 0.
        val of = ValueAnimator.ofInt(root.paddingTop, offset).apply {
            addUpdateListener {
                root.setPadding(0, it.animatedValue as Int, 0, 0)
            }
            duration = 150
        }
        of.start()
    }

    private fun switchStudent(context: Context) {
        // A context that is not an Activity, such as an application context, makes the click do
        // nothing.
        if (context !is Activity) {
            return
        }
        // A null view model, a null list or an empty list skips opening the switch screen.
        mMineViewModel?.accountListData?.value?.let {
            if (it.isEmpty()) {
                return
            }
            // For example, pageTag 1 and positionTag 2 select index 5 and clear all others. If the
            // computed index is past the end, nothing is selected.
            it.forEachIndexed { index, bean ->
                bean.isSelected = index == ((Constants.pageTag.get() * 3) + Constants.positionTag.get())
            }
            SwitchAccountActivity.start(
                context,
                it,
                mMineViewModel?.getAccountBean()?.mobile,
                "课表页"
            )
        }
    }

    /**
     * True only for lists of at least two accounts; a missing view model or list yields false.
     */
    private fun hasMoreAccount() = mMineViewModel?.accountListData?.value?.let {
        it.isNotEmpty() && it.size > 1
    } ?: false

    /**
     * Wraps each inflated item view in a new holder, which binds the layout once.
     */
    override fun getViewHolderCreator() =
        XDFRoomCementAdapter.IViewHolderCreator<CourseDayEmptyViewHolder> { itemView ->
            CourseDayEmptyViewHolder(itemView)
        }
}
