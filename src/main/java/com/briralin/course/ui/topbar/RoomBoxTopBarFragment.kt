/*
 * Builds the classroom top bar: buttons call dialogs and recovery on the host activity, and
 * LiveData from the activity's view models drives the time text, progress bar, signal icons,
 * latency label and device warning. All observers are registered in initData against
 * viewLifecycleOwner, so they detach when the view is destroyed. coursePgTime is shared by two
 * observers: timeAt chooses its visibility and drawable, while timeProgress writes its value.
 * Every handler casts activity to RoomBoxClassActivity, so the fragment depends on being hosted by
 * one.
 */
package com.briralin.course.ui.topbar

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.base.RoomBoxBaseFragment
import com.briralin.configcenter.configapi.RoomBoxGrayRelease
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.course.ui.activity.RoomBoxCombinationActivity
import com.briralin.ui.intelli.DeviceError
import com.briralin.xdf.R
import com.briralin.xdf.databinding.CourseFragmentTopbarBinding
import java.util.LinkedHashMap

class RoomBoxTopBarFragment : RoomBoxBaseFragment() {

    /**
     * Bound on first access from mContentView, so it must not be read before the base class has
     * inflated the content view.
     */
    val binding by lazy {
        CourseFragmentTopbarBinding.bind(mContentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_topbar
    }

    override fun initView(view: View) {
    }

    override fun doBusiness() {
        binding.courseExit.setOnClickListener {
            (activity as RoomBoxClassActivity).showExitDialog()
        }
        binding.courseMore.setOnClickListener {
            (activity as RoomBoxClassActivity).showMoreDialog(RoomBoxMoreDialogFragment.DLG_TYPE_MENU)
        }

        binding.courseDetail.setOnClickListener {
            (activity as RoomBoxClassActivity).showMoreDialog(RoomBoxMoreDialogFragment.DLG_TYPE_INFO)
            // Reports the click under the event code together with the room-details label.
            RoomboxReport.report("RS3116", mapOf(Pair("click", "教室详情")))
        }

        binding.courseFlIntelli.setOnClickListener {
            (activity as RoomBoxClassActivity).showIntelliSenseDialog()
        }
        // Read once when doBusiness runs; a later change to the release flag does not update this
        // view.
        binding.courseFlIntelli.isVisible = RoomBoxGrayRelease.enableIntellisense

        //刷新教室
        binding.courseFix.setOnClickListener {
            (activity as RoomBoxCombinationActivity).recoverClass()
            RoomBoxLog.ii("click fix classRoom")
            // A single entry, so the insertion order LinkedHashMap keeps has no effect here.
            val map = LinkedHashMap<String, String>()
            map["click"] = "刷新"
            RoomboxReport.report("RS3001", map)
        }

    }

    override fun initData(data: Bundle?) {
        //课程时间信息
        (activity as RoomBoxClassActivity).courseInfoViewModel.timeAt.observe(viewLifecycleOwner
        ) {
            // timeAt's value is unused; each emission only re-checks the wall clock against
            // classInfo.snapshot.
            val classTimeRange =
                (activity as RoomBoxClassActivity).courseInfoViewModel.classInfo.snapshot
            // start and end are compared with the clock in seconds. With start 1000 and end 2000:
            // now 900 hides the bar, now 1500 shows the running drawable, and now 2500 shows the
            // timeout drawable.
            if (classTimeRange.start > System.currentTimeMillis() / 1000) {
                //上课前
                binding.coursePgTime.isGone = true
            } else if (classTimeRange.start <= System.currentTimeMillis() / 1000
                && classTimeRange.end >= System.currentTimeMillis() / 1000
            ) {
                //上课中
                binding.coursePgTime.isVisible = true
                binding.coursePgTime.progressDrawable = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.course_top_progressbar
                )
            } else if (classTimeRange.end < System.currentTimeMillis() / 1000) {
                //下课
                binding.coursePgTime.isVisible = true
                // Fills the bar once the class is over; a later timeProgress emission still
                // overwrites this value.
                binding.coursePgTime.progress = 100
                binding.coursePgTime.progressDrawable = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.course_top_progress_timeout
                )

            }
        }

        //课程信号指示
        (activity as RoomBoxClassActivity).courseInfoViewModel.classInfo.signalSource.observe(
            viewLifecycleOwner
        ) {
            // Source values 1 to 3 pick matching icons; any other value falls back to the first
            // icon.
            val resource = when (it) {
                1 -> R.drawable.rb_navbar_icon_signalsource1
                2 -> R.drawable.rb_navbar_icon_signalsource2
                3 -> R.drawable.rb_navbar_icon_signalsource3
                else -> R.drawable.rb_navbar_icon_signalsource1
            }
            binding.courseIvSignalSource.setImageResource(resource)
        }

        //课程时间文字
        (activity as RoomBoxClassActivity).courseInfoViewModel.timeInfoText.observe(
            viewLifecycleOwner
        ) {
            binding.courseTvTime.text = it
        }

        //倒计时下课进度
        (activity as RoomBoxClassActivity).courseInfoViewModel.timeProgress.observe(
            viewLifecycleOwner
        ) {
            binding.coursePgTime.progress = it
        }

        //网络延迟
        (activity as RoomBoxClassActivity).rtcStateViewModel.rtcMileDelay.observe(
            viewLifecycleOwner
        ) {
            // The raw value is shown with an ms suffix and no formatting or bounds.
            binding.courseTvBitrate.text = "${it}ms"
        }

        //设备信号
        (activity as RoomBoxClassActivity).rtcStateViewModel.rtcQuality.observe(
            viewLifecycleOwner
        ) {
            // Quality 1 or 2 shows signal3, 3 shows signal2, 4 shows signal1, 5 or 6 shows
            // signal0, and any other value, such as 0, shows signal4.
            when (it) {
                1,
                2,
                -> {
                    binding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal3)
                }
                3 -> {
                    binding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal2)
                }
                4 -> {
                    binding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal1)
                }
                5,
                6,
                -> {
                    binding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal0)
                }

                else -> {
                    binding.courseIvSignal.setImageResource(R.drawable.rb_v1_icon_signal4)
                }
            }
        }

        // 设备状态
        (activity as RoomBoxClassActivity).deviceStateViewModel?.intelliSenseData?.observe(
            viewLifecycleOwner
        ) {
            // When deviceStateViewModel or intelliSenseData is null, the safe calls skip
            // registration entirely. The warning shows only for a non-empty list whose first entry
            // is not NORMAL; later entries are never checked.
            binding.courseIvIntelliWarning.isVisible = !(it.size <= 0 || it[0].deviceError == DeviceError.NORMAL)
        }

    }

    companion object
}
