/*
 * Renders one placeholder row in a course list that shows either an empty state or a load failure.
 * Each bind reads mode, so the caller sets mode and then rebinds the model to switch states, and
 * the text, image and reload button all change together. In the Empty state the text comes from
 * emptyTextId, which callers may override. Failed always uses the fixed load-failed string.
 */
package cn.drasato.roombox.curriculum

import android.view.View

import cn.drasato.roombox.R
import cn.drasato.roombox.databinding.XdfroomCourseCalendarEmptyCenterBinding
import com.briralin.cenment.XDFRoomCementAdapter
import com.briralin.cenment.XDFRoomCementModel
import com.briralin.cenment.XDFRoomCementViewHolder

import com.growingio.android.sdk.autoburry.VdsAgent

class CourseEmptyModel(private val emptyTextId: Int = R.string.course_lessons_empty) :
    XDFRoomCementModel<CourseEmptyModel.CourseEmptyViewHolder>() {

    enum class CourseEmptyMode {
        Empty,
        Failed
    }

    var mode: CourseEmptyMode = CourseEmptyMode.Empty

    override fun getLayoutRes(): Int {
        return R.layout.xdfroom_course_calendar_empty_center
    }

    override fun bindData(holder: CourseEmptyViewHolder) {
        super.bindData(holder)
        holder.mBinding.tvCourseEmpty.setText(
            when (mode) {
                CourseEmptyMode.Empty -> emptyTextId
                CourseEmptyMode.Failed -> R.string.course_load_failed
            }
        )
        holder.mBinding.ivCourseEmpty.setImageResource(
            when (mode) {
                CourseEmptyMode.Empty -> R.drawable.rb_v2_img_empty_default
                CourseEmptyMode.Failed -> R.drawable.rb_v2_img_empty_net
            }
        )
        // The reload button is visible only in Failed mode and is GONE otherwise, so it takes no
        // layout space in the empty state.
        val reloadVisibility = if (mode == CourseEmptyMode.Failed) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.mBinding.btnReload.visibility = reloadVisibility
        // Reports the same visibility value to the analytics agent after the view itself has been
        // changed.
        VdsAgent.onSetViewVisibility(holder.mBinding.btnReload, reloadVisibility)
    }

    override fun getViewHolderCreator(): XDFRoomCementAdapter.IViewHolderCreator<CourseEmptyViewHolder> {
        return XDFRoomCementAdapter.IViewHolderCreator { view -> CourseEmptyViewHolder(view) }
    }

    class CourseEmptyViewHolder(itemView: View) : XDFRoomCementViewHolder(itemView) {
        /**
         * The binding is created once per holder from the inflated item view and reused on every
         * later bind.
         */
        val mBinding = XdfroomCourseCalendarEmptyCenterBinding.bind(itemView)
    }

}
