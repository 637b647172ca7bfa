/*
 * Builds the classroom detail panel and wires its clicks. Tapping the scroll area asks the hosting
 * RoomBoxClassActivity to toggle its top bar. The copy button joins the displayed time, ids,
 * teacher, assistant and own-user texts into one string, puts it on the clipboard, shows a toast,
 * logs and reports the click.
 */
package com.briralin.course.ui.topbar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.toast.RoomBoxToastUtils
import com.briralin.course.ui.activity.RoomBoxClassActivity
import com.briralin.xdf.databinding.CourseViewCourseInfoBinding

class RoomBoxCourseInfo(val context: Context) {

  /**
   * Although lazy, the binding is inflated during construction because the init block reads it.
   */
  val binding by lazy { CourseViewCourseInfoBinding.inflate(LayoutInflater.from(context)) }

  init {
    // The cast needs the context to be RoomBoxClassActivity, or the click throws.
    binding.scView.setOnClickListener {
      (context as RoomBoxClassActivity).toggleTopBar()
    }
    binding.copyInfo.setOnClickListener {
      // The labels are read at click time, so the copy holds whatever the dialog fragment last
      // wrote into them.
      val text =
        "上课时间：${binding.courseClassTime.text}\n课程ID：${binding.courseClassId.text}\n主讲：${binding.courseClassTeacher.text}\n助教：${binding.courseClassAss.text}\n我的ID：${binding.courseClassMe.text}\n"
      // If the clipboard service is missing, nothing is copied but the toast still shows.
      val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
      val mClipData = ClipData.newPlainText("Label", text)
      cm?.setPrimaryClip(mClipData)
      RoomBoxToastUtils.show("复制成功")
      RoomBoxLog.ii("copy class info")
      RoomboxReport.report("RS3107", mutableMapOf("click" to "复制教室详情"))
    }
  }
}
