/*
 * Builds the classroom top bar. It routes the bar's buttons to the hosting ClassroomControl and
 * mirrors course time, signal source, RTC delay and quality, and device warnings from
 * activity-scoped view models into the bound views. doBusiness attaches the click listeners and
 * initData subscribes the observers. Every observer is tied to viewLifecycleOwner, so updates stop
 * once the fragment's view is destroyed.
 */
package com.briralin.teacher.ui.topbar

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.classroom.model.TimeRange
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.viewmodel.RoomBoxCourseInfoViewModel
import com.briralin.course.ui.viewmodel.RoomBoxDeviceStateViewModel
import com.briralin.course.ui.viewmodel.RoomBoxRtcStateViewModel
import com.briralin.ui.intelli.DeviceError
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentTopbarBinding
import teacher.ui.callback.ClassroomControl
import app.client.ui.intelli.IntelliSenseItem

class RoomBoxTopBarFragment: RoomBoxBaseFragment() {

    /**
     * Created once, on first access, from mContentView. Every later use returns the same binding.
     */
    val mBinding: CourseFragmentTopbarBinding by lazy { CourseFragmentTopbarBinding.bind(mContentView) }

    override fun doBusiness() {
        // If the context does not implement ClassroomControl, every listener receives null and its
        // safe call makes the click do nothing.
        var classPlayControl = if(this.context is ClassroomControl) this.context as ClassroomControl else null
        mBinding.courseExit.setOnClickListener(IntelliClickListener(classPlayControl))
        mBinding.courseMore.setOnClickListener(ModeClickListener(classPlayControl))
        mBinding.courseDetail.setOnClickListener(ClassDetailClickListener(classPlayControl))
        mBinding.courseFlIntelli.setOnClickListener(PrimaryClickListener(classPlayControl))
        // The gray-release flag is read once, here, so a later change to it does not show or hide
        // the button.
        mBinding.courseFlIntelli.visibility = if (RoomBoxGrayRelease.enableIntellisense) View.VISIBLE else View.GONE
        mBinding.courseFix.setOnClickListener(RefreshClickListener(classPlayControl))
    }

    /**
     * Attached to courseExit, where it opens the exit dialog.
     */
    class IntelliClickListener(private var classPlayControl: ClassroomControl?):View.OnClickListener{
        override fun onClick(view: View?) {
            classPlayControl?.showExitDialog()
        }
    }

    class ModeClickListener(private var classPlayControl: ClassroomControl?):View.OnClickListener{
        override fun onClick(view: View?) {
            classPlayControl?.showMoreDialog(RoomBoxMoreDialogFragment.DIALOG_TYPE_MENU)
        }
    }

    /**
     * Besides opening the info dialog, this reports RS3116. The report is sent even when no
     * ClassroomControl is present.
     */
    class ClassDetailClickListener(private var classPlayControl: ClassroomControl?):View.OnClickListener{
        override fun onClick(view: View?) {
            classPlayControl?.showMoreDialog(RoomBoxMoreDialogFragment.DIALOG_TYPE_INFO)
            RoomboxReport.report("RS3116", mapOf("click" to "教室详情"))
        }
    }

    class PrimaryClickListener(private var classPlayControl: ClassroomControl?):View.OnClickListener{
        override fun onClick(view: View?) {
            classPlayControl?.showIntelliSenseDialog()
        }
    }

    /**
     * fixClass runs first, then the click is logged and reported as RS3001. The log and report
     * still happen when the control is null.
     */
    class RefreshClickListener(private var classPlayControl: ClassroomControl?):View.OnClickListener{
        override fun onClick(view: View?) {
            classPlayControl?.fixClass()
            RoomBoxLog.ii("click fix classRoom")
            RoomboxReport.report(
                "RS3001", mutableMapOf<String, String>(
                    "click" to "刷新"
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_topbar
    }

    /**
     * The view models use the activity as their owner, so state is shared with other fragments of
     * that activity. If the context is not a ComponentActivity, no observers are attached.
     */
    override fun initData(data: Bundle?) {
        (context as? ComponentActivity)?.let {
            val deviceStateViewModel = ViewModelProvider(it).get(
                RoomBoxDeviceStateViewModel::class.java)
            val courseInfoViewModel = ViewModelProvider(it).get(
                RoomBoxCourseInfoViewModel::class.java)
            val rtcStateViewModel = ViewModelProvider(it).get(
                RoomBoxRtcStateViewModel::class.java)
            // The TimeRange value is ignored and only triggers a recheck of snapshot start and end
            // against the current time in seconds. For example, with start 1000, end 4600 and now
            // 5000, the third branch shows the timeout drawable at full progress.
            courseInfoViewModel.timeAt.observe(viewLifecycleOwner, Observer<TimeRange>{
                //设置进度条
                if(courseInfoViewModel.classInfo.snapshot.start > System.currentTimeMillis() / 1000){
                    mBinding.coursePgTime.visibility = View.GONE
                }else if(courseInfoViewModel.classInfo.snapshot.start <= System.currentTimeMillis() / 1000 && courseInfoViewModel.classInfo.snapshot.end >= System.currentTimeMillis() / 1000){
                    mBinding.coursePgTime.visibility = View.VISIBLE
                    mBinding.coursePgTime.progressDrawable = ContextCompat.getDrawable(mBinding.root.context, R.drawable.course_top_progressbar)
                }else if(courseInfoViewModel.classInfo.snapshot.end < System.currentTimeMillis() / 1000){
                    mBinding.coursePgTime.visibility = View.VISIBLE
                    // The timeProgress observer can later overwrite this value.
                    mBinding.coursePgTime.progress = 100
                    mBinding.coursePgTime.progressDrawable = ContextCompat.getDrawable(mBinding.root.context, R.drawable.course_top_progress_timeout)
                }

            })
            courseInfoViewModel.classInfo.signalSource.observe(viewLifecycleOwner, Observer<Int>{
                // Any value other than 1, 2 or 3 falls back to the first signal-source icon.
                val imageValue = when(it) {
                    1->R.drawable.rb_navbar_icon_signalsource1
                    2->R.drawable.rb_navbar_icon_signalsource2
                    3->R.drawable.rb_navbar_icon_signalsource3
                    else -> R.drawable.rb_navbar_icon_signalsource1
                }
                mBinding.courseIvSignalSource.setImageResource(imageValue)
            })
            courseInfoViewModel.timeInfoText.observe(viewLifecycleOwner, Observer<SpannableStringBuilder>{
                mBinding.courseTvTime.text = it
            })
            courseInfoViewModel.timeProgress.observe(viewLifecycleOwner, Observer<Int>{
                mBinding.coursePgTime.progress = it
            })
            rtcStateViewModel.rtcMileDelay.observe(viewLifecycleOwner, Observer<Int>{
                // The raw integer is shown with an "ms" suffix and no formatting.
                mBinding.courseTvBitrate.text = "${it}ms"
            })
            rtcStateViewModel.rtcQuality.observe(viewLifecycleOwner, Observer<Int> {
                // Quality 1 or 2 maps to signal3, 3 to signal2, 4 to signal1, and 5 or 6 to
                // signal0. Any other value, including 0, shows signal4.
                when (it) {
                    1, 2 ->
                        mBinding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal3)
                    3 ->
                        mBinding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal2)
                    4 ->
                        mBinding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal1)
                    5, 6 ->
                        mBinding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal0)
                    else -> mBinding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal4)
                }
            })


            deviceStateViewModel.intelliSenseData.observe(viewLifecycleOwner, Observer<List<IntelliSenseItem>>{

                // Only the first item decides the warning. The icon shows when the list is
                // non-empty and that item's deviceError is not NORMAL, and an empty list hides it.
                mBinding.courseIvIntelliWarning.visibility = if(it.size > 0 && it[0].deviceError != DeviceError.NORMAL) View.VISIBLE else View.GONE

            })

        }
    }

    /**
     * Left empty because all view setup happens in doBusiness and initData.
     */
    override fun initView(view: View) {

    }

    companion object
}
