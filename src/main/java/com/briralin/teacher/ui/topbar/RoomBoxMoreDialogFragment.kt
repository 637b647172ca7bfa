/*
 * Hosts a dialog-style fragment that shows either the course-info panel or the more-menu panel,
 * chosen by an int argument. initData reads that argument and requests dismissal when it is
 * missing or unknown. For a known type it registers two observers, scoped to the view lifecycle,
 * that fill the course-info panel from activity-scoped view models. initView builds both panels
 * and adds the chosen one, so a panel appears only if dialogType is already set when initView
 * runs. Hiding is only reported through DismissListener.
 */
package com.briralin.teacher.ui.topbar

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.classroom.model.TimeRange
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxMemberViewModel
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentMoreDialogBinding
import java.text.SimpleDateFormat

class RoomBoxMoreDialogFragment : RoomBoxBaseFragment() {

    private val bindingLazy = lazy {
        CourseFragmentMoreDialogBinding.bind(mContentView)
    }

    private fun getBinding(): CourseFragmentMoreDialogBinding {
        return bindingLazy.value
    }

    private var courseInfo: RoomBoxCourseInfo? = null
    private var moreMenu: RoomBoxMoreMenu? = null
    /**
     * Null until initData sets it, and -1 when the argument key is absent.
     */
    private var dialogType: Int? = null
    /**
     * Told when dismissal is requested and after the view is destroyed.
     */
    var listener: DismissListener? = null
    var menuListener: RoomBoxMoreMenu.MoreMenuListener? = null

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_more_dialog
    }

    override fun initView(view: View) {
        // A tap on the root view requests dismissal.
        getBinding().root.setOnClickListener {
            hideDialog()
        }

        courseInfo = context?.let { RoomBoxCourseInfo(it) }
        // Both panels are built whatever the type, and menuListener must be assigned before this
        // runs for the menu to receive it.
        moreMenu = context?.let { RoomBoxMoreMenu(it, menuListener) }

        when (dialogType) {
            DIALOG_TYPE_INFO, DIALOG_TYPE_MENU -> {
                // Copied to a local because the mutable property cannot be smart-cast.
                val type = dialogType?:return
                // Clears earlier content so that only one panel is shown.
                getBinding().contentRight.removeAllViews()
                when(type) {
                    DIALOG_TYPE_INFO -> {
                        courseInfo?.let {
                            getBinding().contentRight.addView(it.getBinding().root)
                            getBinding().contentRight.setPadding(RoomBoxSizeUtils.dp2px(20F), 0, RoomBoxSizeUtils.dp2px(20F), 0)
                        }
                    }
                    DIALOG_TYPE_MENU -> {
                        moreMenu?.let {
                            getBinding().contentRight.addView(it.binding.root)
                            getBinding().contentRight.setPadding(RoomBoxSizeUtils.dp2px(40F), 0, RoomBoxSizeUtils.dp2px(40F), 0)
                        }
                    }
                }
            }
        }
    }

    override fun initData(data: Bundle?) {
        // Without arguments there is no type to show, so dismissal is requested at once.
        if (arguments == null) {
            hideDialog()
            return
        }
        // A missing key yields -1, which falls to the else branch below.
        dialogType = arguments?.getInt(DIALOG_TYPE, -1)
        when (dialogType) {
            DIALOG_TYPE_INFO, DIALOG_TYPE_MENU -> {
                (context as? ComponentActivity)?.let {
                    val infoModel = ViewModelProvider(it).get(RoomBoxCourseInfoViewModel::class.java)
                    val memberModel =
                        ViewModelProvider(it).get(RoomBoxMemberViewModel::class.java)
                    infoModel.timeAt.observe(viewLifecycleOwner, CourseInfoObserver(infoModel, this))
                    memberModel.dispathUserInfo.observe(viewLifecycleOwner, MemberInfoObserver(memberModel, this))
                }
            }
            else -> {
                hideDialog()
            }
        }
    }

    override fun doBusiness() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is notified after the base cleanup has finished.
        listener?.onViewDestroyed()
    }

    private fun hideDialog() {
        // This only notifies, so nothing happens when no listener is set.
        listener?.onDismiss()
    }


    /** Fills the course info panel whenever the class time updates. */
    private class CourseInfoObserver(
        private val viewModel: RoomBoxCourseInfoViewModel,
        private val fragment: RoomBoxMoreDialogFragment
    ) : Observer<TimeRange> {
        /**
         * Each time update refills the panel from the current classInfo rather than from the
         * emitted range.
         */
        override fun onChanged(t: TimeRange) {
            val info = viewModel.classInfo
            fragment.courseInfo?.getBinding()?.let {
                it.courseClassName.text = info.courseId
                it.courseClassId.text = info.roomId
                val f = SimpleDateFormat("yy/MM/dd  HH:mm")
                // Snapshot times are in seconds, and multiplying by 1000 gives the epoch
                // milliseconds that SimpleDateFormat expects, so 3600 becomes 3600000.
                val start = info.snapshot.start * 1000
                val end = info.snapshot.end * 1000
                // Start shows date and time and end shows only time, both in the default time
                // zone, joined by a dash.
                val time = f.format(start) + "-" + SimpleDateFormat("HH:mm").format(end)
                it.courseClassTime.text = time
                // With no main teacher the previous text is kept.
                info.mainTeacherLive.value?.let { teacher ->
                    it.courseClassTeacher.text = "${teacher.nickName}（${teacher.uid}）"
                }
                info.assistantLive.value?.let { assistant ->
                    it.courseClassAss.visibility = View.VISIBLE
                    it.courseClassAssTip.visibility = View.VISIBLE
                    it.courseClassAss.text = "${assistant.nickName}（${assistant.uid}）"
                } ?: kotlin.run {
                    it.courseClassAss.visibility = View.GONE
                    it.courseClassAssTip.visibility = View.GONE
                }
            }
        }
    }

    /** Shows the current user's name and id once the user info is dispatched. */
    private class MemberInfoObserver(
        private val viewModel: RoomBoxMemberViewModel,
        private val fragment: RoomBoxMoreDialogFragment
    ) : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            // Null and false are ignored, and only true fills the user line.
            t?.let {
                if (it) {
                    fragment.courseInfo?.let { info ->
                        val userInfo = viewModel.userInfo
                        info.getBinding().courseClassMe.text =
                            userInfo.name + "（${userInfo.uid}）"
                    }
                }
            }
        }
    }

    interface DismissListener {
        fun onDismiss()
        fun onViewDestroyed()
    }

    companion object {
        /**
         * Argument key holding one of the two type values below.
         */
        const val DIALOG_TYPE = "more_dialog_type"

        const val DIALOG_TYPE_INFO = 0
        const val DIALOG_TYPE_MENU = 1
    }

}
