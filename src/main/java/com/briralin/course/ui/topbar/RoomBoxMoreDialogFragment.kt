/*
 * Shows either the course-info panel or the more-menu panel inside contentRight, chosen by the
 * "more_dialog_type" argument. initView creates both helper panels and attaches one according to
 * dialogType. initData reads that argument and observes the activity's view models to fill the
 * info panel's labels. The observers use viewLifecycleOwner, so they must be registered once the
 * view exists. The fragment never closes itself: it asks its listener to do so and reports view
 * destruction to it.
 */
package com.briralin.course.ui.topbar

import android.os.Bundle
import android.view.View
import app.classroom.model.TeacherState
import app.classroom.model.TimeRange
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.tools.RoomBoxSizeUtils
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentMoreDialogBinding
import java.text.SimpleDateFormat

class RoomBoxMoreDialogFragment : RoomBoxBaseFragment() {
  @JvmField
  var courseInfo: RoomBoxCourseInfo? = null
  @JvmField
  var moreMenu: RoomBoxMoreMenu? = null

  //0 展示课程详情 1 展示控制面板
  @JvmField
  var dialogType: Int? = null
  @JvmField
  var listener: DialogListener? = null

  /**
   * mContentView from the base fragment must already be set when this is first read.
   */
  val binding by lazy { CourseFragmentMoreDialogBinding.bind(mContentView) }
  override fun getLayoutId(): Int {
    return R.layout.course_fragment_more_dialog
  }

  override fun initData(data: Bundle?) {
    // Without arguments, nothing is shown and the listener is asked to dismiss.
    if (arguments == null) {
      dismissDialog()
      return
    }
    // A missing key yields -1, which fails the check below and leads to dismissal.
    dialogType = arguments?.getInt("more_dialog_type", -1)
    if (dialogType == DLG_TYPE_INFO || dialogType == DLG_TYPE_MENU) {
      (activity as RoomBoxClassActivity).courseInfoViewModel.timeAt.observe(
        viewLifecycleOwner
      ) { pair: TimeRange ->
        val classInfo: TeacherState =
          (activity as RoomBoxClassActivity).courseInfoViewModel.classInfo
        // Times are in seconds and are multiplied into milliseconds; the L keeps the product Long.
        // The result looks like "yy/MM/dd  HH:mm-HH:mm", so the end date is not shown.
        courseInfo?.binding?.courseClassTime?.text =
          SimpleDateFormat("yy/MM/dd  HH:mm").format(classInfo.snapshot.start * 1000L) + "-" + SimpleDateFormat(
            "HH:mm"
          ).format(classInfo.snapshot.end * 1000L)
        courseInfo?.binding?.courseClassName?.text = classInfo.courseId
        courseInfo?.binding?.courseClassId?.text = classInfo.roomId
        // With no main teacher, the previous label text stays.
        classInfo.mainTeacherLive.value?.let {
          courseInfo?.binding?.courseClassTeacher?.text = "${it.nickName}（${it.uid}）"
        }
        // The assistant row and its tip are shown only when an assistant exists; otherwise both
        // are hidden.
        classInfo.assistantLive.value?.let {
          courseInfo?.binding?.courseClassAss?.visibility = View.VISIBLE
          courseInfo?.binding?.courseClassAssTip?.visibility = View.VISIBLE
          courseInfo?.binding?.courseClassAss?.text = "${it.nickName}（${it.uid}）"
        } ?: kotlin.run {
          courseInfo?.binding?.courseClassAss?.visibility = View.GONE
          courseInfo?.binding?.courseClassAssTip?.visibility = View.GONE
        }
      }
      (activity as RoomBoxClassActivity).memberViewModel.dispathUserInfo.observe(viewLifecycleOwner) {
        // The user label is written only when the dispatch flag is true.
        if (it) {
          courseInfo?.let { info ->
            val stu =
              (activity as RoomBoxClassActivity).memberViewModel.userInfo
            stu.let {
              info.binding.courseClassMe.text = "${it.name}（${it.uid}）"
            }
          }
        }
      }
    } else dismissDialog()
  }

  override fun initView(view: View) {
    // Tapping the backdrop requests dismissal.
    binding.root.setOnClickListener { dismissDialog() }
    // Both panels are created whatever the type; a null context leaves them null, and no panel is
    // attached.
    courseInfo = context?.let { RoomBoxCourseInfo(it) }
    moreMenu = context?.let { RoomBoxMoreMenu(it) }
    dialogType?.let {
      if (it == DLG_TYPE_INFO || it == DLG_TYPE_MENU) {
        dialogType = it
        // Clearing first keeps a repeated call from stacking panels.
        binding.contentRight.removeAllViews()
        if (it == DLG_TYPE_INFO) {
          courseInfo?.let { info ->
            binding.contentRight.addView(info.binding.root)
            binding.contentRight.setPadding(RoomBoxSizeUtils.dp2px(20f), 0, RoomBoxSizeUtils.dp2px(20f), 0)
          }

        } else if (it == DLG_TYPE_MENU) {
          moreMenu?.let { menu ->
            binding.contentRight.addView(menu.binding.root)
            // The menu gets wider side padding (40dp) than the info panel (20dp).
            binding.contentRight.setPadding(RoomBoxSizeUtils.dp2px(40f), 0, RoomBoxSizeUtils.dp2px(40f), 0)
          }
        }
      }
    }
  }

  override fun doBusiness() {}
  override fun onDestroyView() {
    super.onDestroyView()
    listener?.onViewDestroyed()
  }

  /**
   * Without a listener, this does nothing.
   */
  fun dismissDialog() {
    listener?.onDismissRequested()
  }

  interface DialogListener {
    /**
     * Fragment View销毁
     */
    fun onViewDestroyed()

    /**
     * 关闭该Fragment
     */
    fun onDismissRequested()
  }

  companion object {
    /**
     * These match the "more_dialog_type" argument values read in initData.
     */
    const val DLG_TYPE_INFO: Int = 0
    const val DLG_TYPE_MENU: Int = 1
  }
}
